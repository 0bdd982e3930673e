/*
 * Binds the activity_time_result layout: a LinearLayout root with four EditText fields, an image,
 * two LinearLayout sections, and five text views, four of them tvResult1 to tvResult4. The inflate
 * overloads load the layout and pass its root to bind. bind checks the twelve child ids strictly
 * in declaration order and constructs an instance only after all twelve are found. The first
 * failing lookup ends the checks and is reported by resource name in a NullPointerException; every
 * reference is final and set once.
 */
package com.zy.child.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.child.R;

/**
 * Stores views, not values: results shown in tvResult1 to tvResult4 or typed into etPrice1 to
 * etPrice4 live in those views.
 */
public final class ActivityTimeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice1;

  @NonNull
  public final EditText etPrice2;

  @NonNull
  public final EditText etPrice3;

  @NonNull
  public final EditText etPrice4;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvResult1;

  @NonNull
  public final TextView tvResult2;

  @NonNull
  public final TextView tvResult3;

  @NonNull
  public final TextView tvResult4;

  /**
   * Private; bind calls it with all twelve children already checked non-null. A new layout child
   * needs a parameter here, a field above and a lookup in bind before it is bound.
   */
  private ActivityTimeResultBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice1,
      @NonNull EditText etPrice2, @NonNull EditText etPrice3, @NonNull EditText etPrice4,
      @NonNull ImageView ivL, @NonNull LinearLayout llImg, @NonNull LinearLayout llResult,
      @NonNull TextView tvPost, @NonNull TextView tvResult1, @NonNull TextView tvResult2,
      @NonNull TextView tvResult3, @NonNull TextView tvResult4) {
    this.rootView = rootView;
    this.etPrice1 = etPrice1;
    this.etPrice2 = etPrice2;
    this.etPrice3 = etPrice3;
    this.etPrice4 = etPrice4;
    this.ivL = ivL;
    this.llImg = llImg;
    this.llResult = llResult;
    this.tvPost = tvPost;
    this.tvResult1 = tvResult1;
    this.tvResult2 = tvResult2;
    this.tvResult3 = tvResult3;
    this.tvResult4 = tvResult4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout_ attributes go unresolved until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added below only if asked; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_time_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeResultBinding bind(@NonNull View rootView) {
    // Updated before each lookup; a break leaves it on the failing id, which the code after the
    // block turns into a name.
    int id;
    // Leaving this block by break skips the return and reports which required view id was absent.
    missingId: {
      id = R.id.etPrice1;
      EditText etPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (etPrice1 == null) {
        break missingId;
      }

      id = R.id.etPrice2;
      EditText etPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (etPrice2 == null) {
        break missingId;
      }

      id = R.id.etPrice3;
      EditText etPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (etPrice3 == null) {
        break missingId;
      }

      id = R.id.etPrice4;
      EditText etPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (etPrice4 == null) {
        break missingId;
      }

      id = R.id.ivL;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.llImg;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // If tvResult1 and tvResult3 are both missing, the break happens here and tvResult3 is never
      // looked up, so only tvResult1 is named.
      id = R.id.tvResult1;
      TextView tvResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult1 == null) {
        break missingId;
      }

      id = R.id.tvResult2;
      TextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult2 == null) {
        break missingId;
      }

      id = R.id.tvResult3;
      TextView tvResult3 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult3 == null) {
        break missingId;
      }

      id = R.id.tvResult4;
      TextView tvResult4 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult4 == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's LinearLayout root.
      return new ActivityTimeResultBinding((LinearLayout) rootView, etPrice1, etPrice2, etPrice3,
          etPrice4, ivL, llImg, llResult, tvPost, tvResult1, tvResult2, tvResult3, tvResult4);
    }
    // getResourceName gives the package:type/name form of the id. If these resources do not know
    // the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
