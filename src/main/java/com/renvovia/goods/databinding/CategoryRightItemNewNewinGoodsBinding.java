/*
 * Wraps category_right_item_new_newin_goods, a RelativeLayout root containing a FrameLayout and an
 * image view, and exposes the root a second time as rlContent. Inflation always ends in bind,
 * which finds the two children in a fixed order. bind then either builds the binding from them and
 * the root, or throws naming the first child it could not find.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;

public final class CategoryRightItemNewNewinGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivImage;

  /**
   * Holds the same object as the private root, so changes made through rlContent apply to the view
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private CategoryRightItemNewNewinGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivImage = ivImage;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRightItemNewNewinGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRightItemNewNewinGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below so that bind is handed the inflated
    // RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.category_right_item_new_newin_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRightItemNewNewinGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // fl_content is checked before iv_image, so if both are absent only fl_content appears in the
    // exception message.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Needs no id lookup; the cast of the root to RelativeLayout is its only requirement.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new CategoryRightItemNewNewinGoodsBinding((RelativeLayout) rootView, flContent, ivImage,
          rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
