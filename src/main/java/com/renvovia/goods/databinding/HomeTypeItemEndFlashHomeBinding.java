/*
 * Exposes the views of the home_type_item_end_flash_home layout as fields. Its root is a
 * BeeExposureLayout that contains a "view more" LinearLayout and a left spacer. bind expects the
 * root plus both children. inflate creates the tree from the layout resource and then calls bind,
 * so both ways to get a binding share one check that fails fast on a layout missing any of these
 * IDs.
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

public final class HomeTypeItemEndFlashHomeBinding implements ViewBinding {
  @NonNull
  private final BeeExposureLayout rootView;

  @NonNull
  public final BeeExposureLayout belRoot;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final View viewSpaceLeft;

  private HomeTypeItemEndFlashHomeBinding(@NonNull BeeExposureLayout rootView,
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
  public static HomeTypeItemEndFlashHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeItemEndFlashHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root. The optional manual addView after it
    // is the only place the tree joins the parent.
    View root = inflater.inflate(R.layout.home_type_item_end_flash_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypeItemEndFlashHomeBinding bind(@NonNull View rootView) {
    // belRoot is the root view under a second name. The cast throws ClassCastException before any
    // lookup if the root is another type.
    BeeExposureLayout belRoot = (BeeExposureLayout) rootView;

    int id;
    // The ID under search is kept in id outside the block. When either lookup returns null, the
    // code after the block turns that ID into its resource name for the exception text.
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

      return new HomeTypeItemEndFlashHomeBinding((BeeExposureLayout) rootView, belRoot, llViewMore,
          viewSpaceLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
