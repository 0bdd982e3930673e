/*
 * Abstract data-binding type for the item_zn_list layout, exposing ivBg, tvContent and tvName. The
 * convenience inflate and bind overloads supply DataBindingUtil's default component and delegate
 * to the deprecated overloads, which inflate or bind against R.layout.item_zn_list. Because this
 * class is abstract, the instance returned is always a concrete subclass.
 */
package com.zy.child.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.child.R;

public abstract class ItemZnListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive already resolved from the inflated tree, and subclasses must pass them in the
   * order ivBg, tvContent, tvName.
   */
  public ItemZnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemZnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemZnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZnListBinding>inflateInternal(inflater, R.layout.item_zn_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemZnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached.
    return ViewDataBinding.<ItemZnListBinding>inflateInternal(inflater, R.layout.item_zn_list, null, false, component);
  }

  @Deprecated
  public static ItemZnListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was made for this layout.
    return (ItemZnListBinding)bind(component, view, R.layout.item_zn_list);
  }
}
