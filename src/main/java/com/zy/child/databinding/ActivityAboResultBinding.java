/*
 * Abstract data-binding class for R.layout.activity_abo_result that exposes thirteen non-null view
 * references and static factories that inflate or bind that layout. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * hands the layout id to the ViewDataBinding base. A concrete subclass resolves the views and
 * calls the constructor. The one-argument inflate(LayoutInflater) has the signature
 * BasicBaseActivity looks up by reflection.
 */
package com.zy.child.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.child.R;

public abstract class ActivityAboResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivL;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llB;

    @NonNull
    public final LinearLayout llM;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final RelativeLayout rely;

    @NonNull
    public final TextView tvB;

    @NonNull
    public final TextView tvM;

    @NonNull
    public final TextView tvPost;

    @NonNull
    public final TextView tvResultA;

    @NonNull
    public final TextView tvResultC;

    @NonNull
    public final TextView tvResultD;

    /**
     * Stores the views in the order the subclass passes them; _localFieldCount goes to the base
     * unchanged.
     */
    public ActivityAboResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg, ImageView ivL, LinearLayout ll, LinearLayout llB, LinearLayout llM,
            LinearLayout llResult, RelativeLayout rely, TextView tvB, TextView tvM, TextView tvPost,
            TextView tvResultA, TextView tvResultC, TextView tvResultD) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivL = ivL;
        this.ll = ll;
        this.llB = llB;
        this.llM = llM;
        this.llResult = llResult;
        this.rely = rely;
        this.tvB = tvB;
        this.tvM = tvM;
        this.tvPost = tvPost;
        this.tvResultA = tvResultA;
        this.tvResultC = tvResultC;
        this.tvResultD = tvResultD;
    }

    @NonNull
    public static ActivityAboResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboResultBinding>inflateInternal(inflater, R.layout.activity_abo_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so no parent layout params apply; the
        // one-argument inflate takes this path.
        return ViewDataBinding.<ActivityAboResultBinding>inflateInternal(inflater, R.layout.activity_abo_result, null, false, component);
    }

    /**
     * Wraps a view that already shows this layout instead of inflating a new one.
     */
    public static ActivityAboResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id, and the result is cast to this
        // type.
        return (ActivityAboResultBinding)bind(component, view, R.layout.activity_abo_result);
    }
}
