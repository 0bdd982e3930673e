/*
 * Inflates a tab fragment's view through its ViewBinding type and runs one-time loading on the
 * first resume. onCreateView reads the binding class from the subclass's generic superclass and
 * calls its static inflate by reflection. onViewCreated passes the root to init, and the first
 * onResume calls loadData and shows a native ad when getNativeView returns a container.
 */
package com.zy.child.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import ads.NativeAdHelper;

/**
 * Base for tab fragments: the subclass names its ViewBinding type directly in its extends clause.
 * loadData runs once, at the first resume (only the shown page is resumed by FragAdapter).
 */
public abstract class BaseLazyFragment<T extends ViewBinding> extends Fragment {
    public T viewBinding;
    private boolean isLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 通过反射调用泛型参数 ViewBinding 的 inflate 方法
        ParameterizedType superClass = (ParameterizedType) getClass().getGenericSuperclass();
        // Needs the concrete class to extend BaseLazyFragment<SomeBinding> directly; otherwise
        // this cast or the one above throws ClassCastException.
        Class<?> curClass = (Class<?>) superClass.getActualTypeArguments()[0];
        try {
            Method method = curClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // The null receiver works because inflate is static; false leaves attaching the view
            // to the fragment.
            viewBinding = (T) method.invoke(null, inflater, container, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            // isLoaded is never reset, so recreating the view does not run loadData again while
            // this instance lives.
            isLoaded = true;
            loadData();
            if (getNativeView() != null) {
                // The ad key is the lowercased class name without "fragment", e.g. HomeFragment
                // gives "home".
                NativeAdHelper.show(getActivity(), getNativeView(), getClass().getSimpleName().toLowerCase().replace("fragment", ""));
            }
        }
    }

    public FrameLayout getNativeView() {
        return null;
    }

    public abstract void init(View rootView);

    public abstract void loadData();
}
