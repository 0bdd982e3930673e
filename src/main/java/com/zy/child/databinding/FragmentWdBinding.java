/*
 * Wraps the root of the fragment_wd layout, which exposes no child views: inflate builds the view
 * tree and hands its root to bind, and bind wraps that root.
 */
package com.zy.child.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.child.R;

public final class FragmentWdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentWdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached, with the parent used only for layout params, so
    // attaching happens in one place below whether or not a parent is given.
    View root = inflater.inflate(R.layout.fragment_wd, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException; the
      // one-argument inflate avoids that by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWdBinding bind(@NonNull View rootView) {
    // No view ids: the cast requires the passed view to be the layout's LinearLayout root.
    return new FragmentWdBinding((LinearLayout) rootView);
  }
}
