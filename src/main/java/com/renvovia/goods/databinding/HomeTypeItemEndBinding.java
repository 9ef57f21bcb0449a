/*
 * Gives typed access to the views of the home_type_item_end layout, whose root is a
 * BeeExposureLayout holding a "view more" LinearLayout and a spacer view. Both inflate overloads
 * build the tree and pass it to bind, and bind can also wrap a tree that already exists. bind
 * resolves each required child and throws if one is absent, so a returned binding always has every
 * field set.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;
import com.renvovia.library.expose.view.BeeExposureLayout;

public final class HomeTypeItemEndBinding implements ViewBinding {
  @NonNull
  private final BeeExposureLayout rootView;

  @NonNull
  public final BeeExposureLayout belRoot;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final View viewSpaceLeft;

  private HomeTypeItemEndBinding(@NonNull BeeExposureLayout rootView,
      @NonNull BeeExposureLayout belRoot, @NonNull LinearLayout llViewMore,
      @NonNull View viewSpaceLeft) {
    this.rootView = rootView;
    this.belRoot = belRoot;
    this.llViewMore = llViewMore;
    this.viewSpaceLeft = viewSpaceLeft;
  }

  @Override
  @NonNull
  public BeeExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTypeItemEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeItemEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params from it. Attaching happens in
    // the next step, so a true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_type_item_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypeItemEndBinding bind(@NonNull View rootView) {
    // findChildViewById searches below the root, so the root is cast rather than looked up.
    // getRoot and belRoot therefore return the same object.
    BeeExposureLayout belRoot = (BeeExposureLayout) rootView;

    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, a missing view_space_left gives a message ending in
    // id/view_space_left.
    missingId: {
      id = R.id.ll_view_more;
      LinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
      if (llViewMore == null) {
        break missingId;
      }

      id = R.id.view_space_left;
      View viewSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceLeft == null) {
        break missingId;
      }

      return new HomeTypeItemEndBinding((BeeExposureLayout) rootView, belRoot, llViewMore,
          viewSpaceLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
