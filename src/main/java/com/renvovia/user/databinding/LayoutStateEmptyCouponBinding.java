/*
 * Wraps the empty-coupon state layout, a LinearLayout holding an image and a text view, in a typed
 * holder. inflate builds the view tree and passes it to bind, which finds both children by ID and
 * throws a NullPointerException naming the first one that is missing, so an instance never holds a
 * null view.
 */
package com.renvovia.user.databinding;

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

import com.renvovia.user.R;

public final class LayoutStateEmptyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoDataImage;

  @NonNull
  public final TextView tvNoDataText;

  private LayoutStateEmptyCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoDataImage, @NonNull TextView tvNoDataText) {
    this.rootView = rootView;
    this.ivNoDataImage = ivNoDataImage;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateEmptyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateEmptyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand applies parent's layout
    // parameters and still returns the layout's own root; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_state_empty_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateEmptyCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's ID, and the code after the
    // block turns it into a resource name for the error.
    missingId: {
      id = R.id.ivNoDataImage;
      ImageView ivNoDataImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataImage == null) {
        break missingId;
      }

      id = R.id.tvNoDataText;
      TextView tvNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataText == null) {
        break missingId;
      }

      return new LayoutStateEmptyCouponBinding((LinearLayout) rootView, ivNoDataImage, tvNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
