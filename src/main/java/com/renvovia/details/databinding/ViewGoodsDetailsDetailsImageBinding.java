/*
 * Binds the view_goods_details_details_image layout, whose root is itself an ImageView, so the
 * binding holds only that root. The inflate overloads build the view, optionally add it to a
 * parent, and pass it to bind, which casts it without any child lookup.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.details.R;

public final class ViewGoodsDetailsDetailsImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewGoodsDetailsDetailsImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailsDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsDetailsDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without attaching the view, and
    // attaching happens only through addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.view_goods_details_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsDetailsDetailsImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails at this cast with a ClassCastException.
    return new ViewGoodsDetailsDetailsImageBinding((ImageView) rootView);
  }
}
