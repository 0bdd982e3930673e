/*
 * Binds the activity_info_cj layout. bind looks up twenty-four required views under the
 * LinearLayout root: three ImageViews, five LinearLayouts and sixteen TextViews. It builds the
 * binding only if every one exists. inflate creates the tree and calls bind, and getRoot hands
 * back the root. Lookups run in alphabetical field order, so the error reports the first absent id
 * in that order.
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

public final class ActivityInfoCjBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three ImageViews: ivL, ivTabSelect1 and ivTabSelect2.
   */
  @NonNull
  public final ImageView ivL;

  @NonNull
  public final ImageView ivTabSelect1;

  @NonNull
  public final ImageView ivTabSelect2;

  /**
   * Five LinearLayouts follow: llResult, llResult1, llTab1, llTab2 and llTime.
   */
  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llResult1;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The remaining sixteen fields, tvDay to tvTip, are TextViews.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDays1;

  @NonNull
  public final TextView tvEndDay;

  @NonNull
  public final TextView tvEndDay1;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab2Select1;

  @NonNull
  public final TextView tvTab2Select2;

  @NonNull
  public final TextView tvTabSelect4;

  @NonNull
  public final TextView tvTabSelect5;

  @NonNull
  public final TextView tvTabSelect6;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind after all twenty-four lookups succeed; every field
   * is then non-null and, being final, never changes.
   */
  private ActivityInfoCjBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivL,
      @NonNull ImageView ivTabSelect1, @NonNull ImageView ivTabSelect2,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llResult1, @NonNull LinearLayout llTab1,
      @NonNull LinearLayout llTab2, @NonNull LinearLayout llTime, @NonNull TextView tvDay,
      @NonNull TextView tvDay1, @NonNull TextView tvDays, @NonNull TextView tvDays1,
      @NonNull TextView tvEndDay, @NonNull TextView tvEndDay1, @NonNull TextView tvPost,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab2Select1,
      @NonNull TextView tvTab2Select2, @NonNull TextView tvTabSelect4,
      @NonNull TextView tvTabSelect5, @NonNull TextView tvTabSelect6, @NonNull TextView tvTime,
      @NonNull TextView tvTip) {
    // Arguments are stored in parameter order; swapping two of the same type, such as tvDay and
    // tvDay1, would not be caught by the compiler.
    this.rootView = rootView;
    this.ivL = ivL;
    this.ivTabSelect1 = ivTabSelect1;
    this.ivTabSelect2 = ivTabSelect2;
    this.llResult = llResult;
    this.llResult1 = llResult1;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTime = llTime;
    this.tvDay = tvDay;
    this.tvDay1 = tvDay1;
    this.tvDays = tvDays;
    this.tvDays1 = tvDays1;
    this.tvEndDay = tvEndDay;
    this.tvEndDay1 = tvEndDay1;
    this.tvPost = tvPost;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab2Select1 = tvTab2Select1;
    this.tvTab2Select2 = tvTab2Select2;
    this.tvTabSelect4 = tvTabSelect4;
    this.tvTabSelect5 = tvTabSelect5;
    this.tvTabSelect6 = tvTabSelect6;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityInfoCjBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without the layout
    // params its XML would take from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoCjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added below only if asked; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_info_cj, parent, false);
    if (attachToParent) {
      // Because this runs before bind, a throw from bind leaves the root in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoCjBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; its last value is the only thing the error path uses.
    int id;
    // Leaving this block by break skips the return and reports which required view id was absent.
    missingId: {
      id = R.id.ivL;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches.
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.ivTabSelect1;
      ImageView ivTabSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelect1 == null) {
        break missingId;
      }

      id = R.id.ivTabSelect2;
      ImageView ivTabSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelect2 == null) {
        break missingId;
      }

      id = R.id.llResult;
      // The LinearLayout lookups start here; a view with this id but another type fails the
      // implicit cast instead of returning null.
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.llResult1;
      LinearLayout llResult1 = ViewBindings.findChildViewById(rootView, id);
      if (llResult1 == null) {
        break missingId;
      }

      id = R.id.llTab1;
      LinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.llTab2;
      LinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvDay;
      // The sixteen TextView lookups start here and run in field order through tvTip.
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDay1;
      // tvDay1 is checked before tvDays, matching the field order, where '1' sorts before 's'.
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDays1;
      TextView tvDays1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDays1 == null) {
        break missingId;
      }

      id = R.id.tvEndDay;
      TextView tvEndDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDay == null) {
        break missingId;
      }

      id = R.id.tvEndDay1;
      TextView tvEndDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDay1 == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab2Select1;
      // tvTab2Select1 and tvTab2Select2 come before tvTabSelect4, tvTabSelect5 and tvTabSelect6,
      // again by name order.
      TextView tvTab2Select1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2Select1 == null) {
        break missingId;
      }

      id = R.id.tvTab2Select2;
      TextView tvTab2Select2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2Select2 == null) {
        break missingId;
      }

      id = R.id.tvTabSelect4;
      TextView tvTabSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSelect4 == null) {
        break missingId;
      }

      id = R.id.tvTabSelect5;
      TextView tvTabSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSelect5 == null) {
        break missingId;
      }

      id = R.id.tvTabSelect6;
      TextView tvTabSelect6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSelect6 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTip;
      // This is the last lookup; reaching the return below means all twenty-four views exist.
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's LinearLayout root.
      return new ActivityInfoCjBinding((LinearLayout) rootView, ivL, ivTabSelect1, ivTabSelect2,
          llResult, llResult1, llTab1, llTab2, llTime, tvDay, tvDay1, tvDays, tvDays1, tvEndDay,
          tvEndDay1, tvPost, tvTab1, tvTab2, tvTab2Select1, tvTab2Select2, tvTabSelect4,
          tvTabSelect5, tvTabSelect6, tvTime, tvTip);
    }
    // Example: if tvPost is missing, every view before it in order was found, id equals
    // R.id.tvPost, and the name ends in id/tvPost.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name, so removing or renaming any of these ids in the
    // layout fails at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
