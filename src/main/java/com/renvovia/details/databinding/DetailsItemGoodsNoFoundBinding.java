/*
 * Binds the goods-not-found item layout. inflate builds the view tree and passes its root to bind,
 * which finds a button TextView and a text TextView by id and wraps them with the root in one
 * binding. The detailGoodsNoFoundRoot field is the root view itself, so it and getRoot() return
 * the same LinearLayout.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class DetailsItemGoodsNoFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailGoodsNoFoundBtn;

  @NonNull
  public final LinearLayout detailGoodsNoFoundRoot;

  @NonNull
  public final TextView detailGoodsNoFoundText;

  /**
   * Private, so a binding exists only after bind has found both looked-up children.
   */
  private DetailsItemGoodsNoFoundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailGoodsNoFoundBtn, @NonNull LinearLayout detailGoodsNoFoundRoot,
      @NonNull TextView detailGoodsNoFoundText) {
    this.rootView = rootView;
    this.detailGoodsNoFoundBtn = detailGoodsNoFoundBtn;
    this.detailGoodsNoFoundRoot = detailGoodsNoFoundRoot;
    this.detailGoodsNoFoundText = detailGoodsNoFoundText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemGoodsNoFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller must place getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemGoodsNoFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.details_item_goods_no_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemGoodsNoFoundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Only two lookups can fail here. The root field is not searched for, so it never leads to the
    // missing-view path.
    missingId: {
      id = R.id.detail_goods_no_found_btn;
      TextView detailGoodsNoFoundBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailGoodsNoFoundBtn == null) {
        break missingId;
      }

      // Taken from rootView without an id lookup, so this field and getRoot() are the same object.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout detailGoodsNoFoundRoot = (LinearLayout) rootView;

      id = R.id.detail_goods_no_found_text;
      TextView detailGoodsNoFoundText = ViewBindings.findChildViewById(rootView, id);
      if (detailGoodsNoFoundText == null) {
        break missingId;
      }

      return new DetailsItemGoodsNoFoundBinding((LinearLayout) rootView, detailGoodsNoFoundBtn,
          detailGoodsNoFoundRoot, detailGoodsNoFoundText);
    }
    // id holds whichever of the two lookups failed, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
