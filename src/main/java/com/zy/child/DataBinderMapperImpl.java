/*
 * Maps three data binding layouts to their binding classes for the merged mapper set up in
 * androidx.databinding.DataBinderMapperImpl. getLayoutId turns a root view tag into a layout id,
 * and getDataBinder checks the view's tag against the requested layout before building the
 * binding. The multi-view overload, BR names and dependencies give null or an empty list.
 */
package com.zy.child;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.child.databinding.ActivityAboResultBindingImpl;
import com.zy.child.databinding.ItemZnBindingImpl;
import com.zy.child.databinding.ItemZnListBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Written in the form the data binding compiler generates: layout id -> binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.activity_abo_result && layoutId != R.layout.item_zn
                && layoutId != R.layout.item_zn_list) {
            // Null means this mapper has no binding for the layout.
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // For one of the three known layouts, a view without a tag throws instead of returning
            // null.
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.activity_abo_result) {
            if ("layout/activity_abo_result_0".equals(tag)) {
                return new ActivityAboResultBindingImpl(component, view);
            }
            // The tag must be exactly "layout/activity_abo_result_0"; any other tag throws, with
            // the received value in the message.
            throw new IllegalArgumentException("The tag for activity_abo_result is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_zn) {
            if ("layout/item_zn_0".equals(tag)) {
                return new ItemZnBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_zn is invalid. Received: " + tag);
        }
        // Only item_zn_list can reach this point, since the first check returned null for every
        // other id.
        if ("layout/item_zn_list_0".equals(tag)) {
            return new ItemZnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zn_list is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag gives 0, the same as an unknown tag.
            return 0;
        }
        switch (tag) {
            case "layout/activity_abo_result_0":
                return R.layout.activity_abo_result;
            case "layout/item_zn_0":
                return R.layout.item_zn;
            case "layout/item_zn_list_0":
                return R.layout.item_zn_list;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>();
    }
}
