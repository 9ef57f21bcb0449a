/*
 * Wraps the item_order_cancel_application_sku layout, whose root is a ConstraintLayout, with five
 * required children: a FlexboxLayout, an ImageView and three TextViews. Both inflate overloads end
 * in bind, which resolves the children by id and returns an instance only when all five exist,
 * otherwise throwing with the first missing id.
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

public final class ItemOrderCancelApplicationSkuBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FlexboxLayout comes from the Google flexbox library, not the Android framework.
   */
  @NonNull
  public final FlexboxLayout fblSkuValues;

  @NonNull
  public final ImageView ivSkuCover;

  @NonNull
  public final TextView tvSkuNumber;

  @NonNull
  public final TextView tvSkuPrice;

  @NonNull
  public final TextView tvSkuTitle;

  private ItemOrderCancelApplicationSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout fblSkuValues, @NonNull ImageView ivSkuCover,
      @NonNull TextView tvSkuNumber, @NonNull TextView tvSkuPrice, @NonNull TextView tvSkuTitle) {
    this.rootView = rootView;
    this.fblSkuValues = fblSkuValues;
    this.ivSkuCover = ivSkuCover;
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
  public static ItemOrderCancelApplicationSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelApplicationSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so inflate returns it directly for bind.
    View root = inflater.inflate(R.layout.item_order_cancel_application_sku, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelApplicationSkuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // fblSkuValues is checked first and tvSkuTitle last; the first null in that order decides
      // the reported id.
      id = R.id.fblSkuValues;
      FlexboxLayout fblSkuValues = ViewBindings.findChildViewById(rootView, id);
      if (fblSkuValues == null) {
        break missingId;
      }

      id = R.id.ivSkuCover;
      ImageView ivSkuCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuCover == null) {
        break missingId;
      }

      id = R.id.tvSkuNumber;
      TextView tvSkuNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuNumber == null) {
        break missingId;
      }

      id = R.id.tvSkuPrice;
      TextView tvSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuPrice == null) {
        break missingId;
      }

      id = R.id.tvSkuTitle;
      TextView tvSkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout, such as a LinearLayout.
      return new ItemOrderCancelApplicationSkuBinding((ConstraintLayout) rootView, fblSkuValues,
          ivSkuCover, tvSkuNumber, tvSkuPrice, tvSkuTitle);
    }
    // id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
