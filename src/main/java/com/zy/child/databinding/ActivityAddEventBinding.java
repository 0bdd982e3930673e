/*
 * Abstract data-binding class for R.layout.activity_add_event, holding 29 non-null view
 * references: one EditText, one ImageView, eight RelativeLayouts, seven TextViews and twelve plain
 * Views. The constructor only stores them; a generated subclass resolves the views and calls it.
 * Static inflate and bind overloads create or attach the binding. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to a deprecated overload that
 * passes the layout id to ViewDataBinding.
 */
package com.zy.child.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.child.R;

public abstract class ActivityAddEventBinding extends ViewDataBinding {

    /**
     * The only EditText among the fields.
     */
    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivL;

    @NonNull
    public final RelativeLayout rely;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final RelativeLayout rlCf;

    @NonNull
    public final RelativeLayout rlDate;

    @NonNull
    public final RelativeLayout rlDateType;

    @NonNull
    public final RelativeLayout rlHomeType;

    @NonNull
    public final RelativeLayout rlNumType;

    @NonNull
    public final RelativeLayout rlTopType;

    @NonNull
    public final TextView tvBg;

    @NonNull
    public final TextView tvCf;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDate1;

    @NonNull
    public final TextView tvG;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * The twelve fields from here on are typed as plain View, so callers can use only View members
     * such as background and visibility without a cast.
     */
    @NonNull
    public final View viewDateBg;

    @NonNull
    public final View viewDateType;

    @NonNull
    public final View viewDateType1;

    @NonNull
    public final View viewHomeBg;

    @NonNull
    public final View viewHomeTopBg;

    @NonNull
    public final View viewHomeTopType;

    @NonNull
    public final View viewHomeTopType1;

    @NonNull
    public final View viewHomeType;

    @NonNull
    public final View viewHomeType1;

    @NonNull
    public final View viewNumBg;

    @NonNull
    public final View viewNumBgType;

    @NonNull
    public final View viewNumBgType1;

    /**
     * Each parameter is stored to the field of the same name, so the subclass must pass them in
     * exactly this order. Many share a type, so a swap would compile yet attach the wrong view.
     */
    public ActivityAddEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etName, ImageView ivL, RelativeLayout rely, RelativeLayout rlBg,
            RelativeLayout rlCf, RelativeLayout rlDate, RelativeLayout rlDateType,
            RelativeLayout rlHomeType, RelativeLayout rlNumType, RelativeLayout rlTopType,
            TextView tvBg, TextView tvCf, TextView tvDate, TextView tvDate1, TextView tvG,
            TextView tvSave, TextView tvTitle, View viewDateBg, View viewDateType,
            View viewDateType1, View viewHomeBg, View viewHomeTopBg, View viewHomeTopType,
            View viewHomeTopType1, View viewHomeType, View viewHomeType1, View viewNumBg,
            View viewNumBgType, View viewNumBgType1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.ivL = ivL;
        this.rely = rely;
        this.rlBg = rlBg;
        this.rlCf = rlCf;
        this.rlDate = rlDate;
        this.rlDateType = rlDateType;
        this.rlHomeType = rlHomeType;
        this.rlNumType = rlNumType;
        this.rlTopType = rlTopType;
        this.tvBg = tvBg;
        this.tvCf = tvCf;
        this.tvDate = tvDate;
        this.tvDate1 = tvDate1;
        this.tvG = tvG;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.viewDateBg = viewDateBg;
        this.viewDateType = viewDateType;
        this.viewDateType1 = viewDateType1;
        this.viewHomeBg = viewHomeBg;
        this.viewHomeTopBg = viewHomeTopBg;
        this.viewHomeTopType = viewHomeTopType;
        this.viewHomeTopType1 = viewHomeTopType1;
        this.viewHomeType = viewHomeType;
        this.viewHomeType1 = viewHomeType1;
        this.viewNumBg = viewNumBg;
        this.viewNumBgType = viewNumBgType;
        this.viewNumBgType1 = viewNumBgType1;
    }

    @NonNull
    public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated layout to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this factory to activity_add_event; inflateInternal creates the
        // matching binding for it.
        return ViewDataBinding.<ActivityAddEventBinding>inflateInternal(inflater, R.layout.activity_add_event, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form, used when no parent is known; it inflates without a root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attach false means no parent layout params are applied during
        // inflation.
        return ViewDataBinding.<ActivityAddEventBinding>inflateInternal(inflater, R.layout.activity_add_event, null, false, component);
    }

    public static ActivityAddEventBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddEventBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id, and the result is cast to this
        // type.
        return (ActivityAddEventBinding)bind(component, view, R.layout.activity_add_event);
    }
}
