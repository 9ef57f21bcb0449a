/*
 * Binds the layout item_order_cancel_detail_sku, a ConstraintLayout root with a FlexboxLayout, a
 * cover ImageView and four text views. inflate builds the tree and passes its root to bind, which
 * resolves the six ids in order and constructs the holder once all are found, otherwise throwing
 * with the first missing id's name. FlexboxLayout comes from the Google flexbox library, so that
 * dependency must be present for both the layout and this class.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.renvovia.order.R;

public final class ItemOrderCancelDetailSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The FlexboxLayout lays out whatever children it holds in flowing rows; bind requires only that
   * the container exists, not any particular children inside it.
   */
  @NonNull
  public final FlexboxLayout fblSkuValues;

  @NonNull
  public final ImageView ivSkuCover;

  @NonNull
  public final TextView tvCancelApplicationDetails;

  @NonNull
  public final TextView tvSkuNumber;

  @NonNull
  public final TextView tvSkuPrice;

  @NonNull
  public final TextView tvSkuTitle;

  private ItemOrderCancelDetailSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout fblSkuValues, @NonNull ImageView ivSkuCover,
      @NonNull TextView tvCancelApplicationDetails, @NonNull TextView tvSkuNumber,
      @NonNull TextView tvSkuPrice, @NonNull TextView tvSkuTitle) {
    this.rootView = rootView;
    this.fblSkuValues = fblSkuValues;
    this.ivSkuCover = ivSkuCover;
    this.tvCancelApplicationDetails = tvCancelApplicationDetails;
    this.tvSkuNumber = tvSkuNumber;
    this.tvSkuPrice = tvSkuPrice;
    this.tvSkuTitle = tvSkuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancelDetailSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelDetailSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root parent-derived layout params while
    // leaving attachment to the addView branch; that branch dereferences parent, so it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_cancel_detail_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelDetailSkuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // First null wins: if iv_sku_cover and tv_sku_price are both absent, the break happens at
    // iv_sku_cover and the later lookups never run.
    missingId: {
      id = R.id.fbl_sku_values;
      FlexboxLayout fblSkuValues = ViewBindings.findChildViewById(rootView, id);
      if (fblSkuValues == null) {
        break missingId;
      }

      id = R.id.iv_sku_cover;
      ImageView ivSkuCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuCover == null) {
        break missingId;
      }

      id = R.id.tv_cancel_application_details;
      TextView tvCancelApplicationDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelApplicationDetails == null) {
        break missingId;
      }

      id = R.id.tv_sku_number;
      TextView tvSkuNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuNumber == null) {
        break missingId;
      }

      id = R.id.tv_sku_price;
      TextView tvSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_title;
      TextView tvSkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // even though every child was found.
      return new ItemOrderCancelDetailSkuBinding((ConstraintLayout) rootView, fblSkuValues,
          ivSkuCover, tvCancelApplicationDetails, tvSkuNumber, tvSkuPrice, tvSkuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
