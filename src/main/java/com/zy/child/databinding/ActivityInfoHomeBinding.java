/*
 * Binds the activity_info_home layout to typed references to seven required child views and its
 * LinearLayout root. Both inflate overloads load the layout and pass its root to bind. bind looks
 * up each child id in a fixed order and constructs an instance only when every lookup succeeds;
 * otherwise it throws with the name of the first id not found. The references are final, so a
 * binding stays tied to the view tree it was built from.
 */
package com.zy.child.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.child.R;

public final class ActivityInfoHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTxt;

  private ActivityInfoHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivL,
      @NonNull LinearLayout llTime, @NonNull TextView tvInfo, @NonNull TextView tvPost,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.ivL = ivL;
    this.llTime = llTime;
    this.tvInfo = tvInfo;
    this.tvPost = tvPost;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added below only if asked; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_info_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws and attachToParent was true, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInfoHomeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reports which required view id was absent.
    missingId: {
      id = R.id.ivL;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      // Lookups run in declaration order. If llTime and tvTxt are both absent, id still holds
      // R.id.llTime at the break, so only that name is reported.
      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTxt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's LinearLayout root.
      return new ActivityInfoHomeBinding((LinearLayout) rootView, ivL, llTime, tvInfo, tvPost,
          tvPrice, tvTime, tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
