/*
 * Wraps category_right_item_goods, a LinearLayout root holding a RoundImageView and a text view,
 * exposing both children and the root itself as final fields. Both inflate overloads end in bind.
 * bind looks up the two children by id, reuses the root as rlContent and throws if a child is
 * absent.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.RoundImageView;
import com.renvovia.goods.R;

public final class CategoryRightItemGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivImage;

  /**
   * Bound from the iv_name id and typed as a TextView.
   */
  @NonNull
  public final TextView ivName;

  /**
   * Same object as the root. It has no lookup of its own, so it can never cause the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout rlContent;

  private CategoryRightItemGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivImage, @NonNull TextView ivName,
      @NonNull LinearLayout rlContent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivName = ivName;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRightItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRightItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_right_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRightItemGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_image;
      // The found view is assigned to a RoundImageView, so the iv_image view in this layout must
      // be that widget type or the assignment fails with a ClassCastException.
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      LinearLayout rlContent = (LinearLayout) rootView;

      // rootView and rlContent are passed as the same view, so getRoot and rlContent return one
      // object.
      return new CategoryRightItemGoodsBinding((LinearLayout) rootView, ivImage, ivName, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
