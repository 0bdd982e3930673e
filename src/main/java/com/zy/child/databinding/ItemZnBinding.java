/*
 * Abstract data-binding type for the item_zn layout, exposing its tvName TextView. The short
 * inflate and bind overloads fill in DataBindingUtil's default component and hand off to the
 * deprecated overloads, which take an explicit component and inflate or bind against
 * R.layout.item_zn. Because this class is abstract, the object returned is always a subclass
 * instance that supplies the binding behavior.
 */
package com.zy.child.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.child.R;

public abstract class ItemZnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Subclass constructors pass tvName already found in the inflated tree; the local field count
   * tells the base class how many observable fields to track.
   */
  public ItemZnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemZnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemZnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZnBinding>inflateInternal(inflater, R.layout.item_zn, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemZnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the view detached from any ViewGroup.
    return ViewDataBinding.<ItemZnBinding>inflateInternal(inflater, R.layout.item_zn, null, false, component);
  }

  @Deprecated
  public static ItemZnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZnBinding)bind(component, view, R.layout.item_zn);
  }
}
