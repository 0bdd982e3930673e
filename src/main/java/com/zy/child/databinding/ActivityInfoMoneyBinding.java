/*
 * Binds the activity_info_money layout to typed final references: a LinearLayout root holding
 * three EditText fields, two LinearLayout sections, an image and three text views. inflate loads
 * the layout unattached, optionally adds it to a parent, and hands the root to bind. bind checks
 * the nine child ids one after another. It either returns a fully populated instance or throws a
 * NullPointerException carrying the resource name of the first id it could not find.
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
 * Holds view references only; values typed into etPrice1 to etPrice3 are read from those views,
 * not stored here.
 */
public final class ActivityInfoMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice1;

  @NonNull
  public final EditText etPrice2;

  @NonNull
  public final EditText etPrice3;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvResultPrice;

  @NonNull
  public final TextView tvResultPrice1;

  private ActivityInfoMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice1,
      @NonNull EditText etPrice2, @NonNull EditText etPrice3, @NonNull ImageView ivL,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llResult, @NonNull TextView tvPost,
      @NonNull TextView tvResultPrice, @NonNull TextView tvResultPrice1) {
    this.rootView = rootView;
    this.etPrice1 = etPrice1;
    this.etPrice2 = etPrice2;
    this.etPrice3 = etPrice3;
    this.ivL = ivL;
    this.llDay = llDay;
    this.llResult = llResult;
    this.tvPost = tvPost;
    this.tvResultPrice = tvResultPrice;
    this.tvResultPrice1 = tvResultPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach; the returned root must
    // then be placed in a window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added below only if asked; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_info_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoMoneyBinding bind(@NonNull View rootView) {
    // Written before each lookup so that, after a break, it names the view whose lookup just
    // failed.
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

      id = R.id.ivL;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.llDay;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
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

      id = R.id.tvResultPrice;
      TextView tvResultPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPrice == null) {
        break missingId;
      }

      // Last of the nine checks: its id is reported only when the eight earlier lookups succeeded
      // and this one alone failed.
      id = R.id.tvResultPrice1;
      TextView tvResultPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPrice1 == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's LinearLayout root.
      return new ActivityInfoMoneyBinding((LinearLayout) rootView, etPrice1, etPrice2, etPrice3,
          ivL, llDay, llResult, tvPost, tvResultPrice, tvResultPrice1);
    }
    // getResourceName maps the int id to its package:type/name form. If these resources do not
    // know the id, it throws Resources.NotFoundException in place of the intended exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
