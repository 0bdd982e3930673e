/*
 * Binds the fragment_home layout, whose root is a ScrollView, to seven required children: a
 * FrameLayout, five LinearLayouts and a RelativeLayout. Both inflate overloads load the layout and
 * hand the root to bind. bind looks up the ids in a fixed order and constructs an instance only
 * when every one is present; the first absent id ends the checks and is named in the thrown
 * NullPointerException.
 */
package com.zy.child.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.child.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed ScrollView because bind casts the given view to it; passing any other root fails before
   * construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout llCenter3;

  @NonNull
  public final LinearLayout llCenter4;

  @NonNull
  public final LinearLayout llCenter5;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Private: instances come only from bind, after all seven lookups returned non-null.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout llCenter3, @NonNull LinearLayout llCenter4,
      @NonNull LinearLayout llCenter5, @NonNull LinearLayout llTop1, @NonNull LinearLayout llTop2,
      @NonNull RelativeLayout rl1) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.llCenter3 = llCenter3;
    this.llCenter4 = llCenter4;
    this.llCenter5 = llCenter5;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.rl1 = rl1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the root's layout_ attributes then have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added below only if asked; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw after the root was already added to parent, leaving it attached without a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block can name the one that failed.
    int id;
    // Leaving this block by break skips the return and reports which required view id was absent.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.llCenter3;
      LinearLayout llCenter3 = ViewBindings.findChildViewById(rootView, id);
      if (llCenter3 == null) {
        break missingId;
      }

      id = R.id.llCenter4;
      LinearLayout llCenter4 = ViewBindings.findChildViewById(rootView, id);
      if (llCenter4 == null) {
        break missingId;
      }

      id = R.id.llCenter5;
      LinearLayout llCenter5 = ViewBindings.findChildViewById(rootView, id);
      if (llCenter5 == null) {
        break missingId;
      }

      // Order decides the report: if llTop1 and rl1 are both missing, this check breaks first and
      // the message names R.id.llTop1.
      id = R.id.llTop1;
      LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.llTop2;
      LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's ScrollView root.
      return new FragmentHomeBinding((ScrollView) rootView, adContainer, llCenter3, llCenter4,
          llCenter5, llTop1, llTop2, rl1);
    }
    // getResourceName gives the id's package:type/name form, or throws Resources.NotFoundException
    // if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
