/*
 * Gives typed access to the price details layout, the same layout BottomTotalPriceDialog shows: a
 * RelativeLayout root, a close icon, the title, and label and value texts for total, subtotal,
 * bag, coupon and VIP discount. inflate builds the tree and hands its root to bind, which resolves
 * all twelve children and returns them in one object, or throws naming the first child it cannot
 * find.
 */
package com.renvovia.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.cart.R;

public final class DialogPriceDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBagDiscount;

  @NonNull
  public final TextView tvBagDiscountTitle;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvCouponDiscountTitle;

  @NonNull
  public final TextView tvSubTotal;

  /**
   * tvSubTotalTitle, tvTitle and tvTotalTitle are bound here, although BottomTotalPriceDialog
   * never looks them up.
   */
  @NonNull
  public final TextView tvSubTotalTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvVipDiscount;

  @NonNull
  public final TextView tvVipDiscountTitle;

  /**
   * Private, so instances come only from bind, which passes every view already resolved and
   * non-null.
   */
  private DialogPriceDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvBagDiscount,
      @NonNull TextView tvBagDiscountTitle, @NonNull TextView tvCouponDiscount,
      @NonNull TextView tvCouponDiscountTitle, @NonNull TextView tvSubTotal,
      @NonNull TextView tvSubTotalTitle, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalTitle, @NonNull TextView tvVipDiscount,
      @NonNull TextView tvVipDiscountTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBagDiscount = tvBagDiscount;
    this.tvBagDiscountTitle = tvBagDiscountTitle;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCouponDiscountTitle = tvCouponDiscountTitle;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalTitle = tvSubTotalTitle;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvVipDiscount = tvVipDiscount;
    this.tvVipDiscountTitle = tvVipDiscountTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is typed as RelativeLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static DialogPriceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the root is added to parent here,
    // and parent then must not be null.
    View root = inflater.inflate(R.layout.dialog_price_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceDetailsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first and breaks out on null, so after the block id names the first
    // missing view. The checks run in field-name order, starting with iv_close and ending with
    // tv_vip_discount_title.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_bag_discount;
      TextView tvBagDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvBagDiscount == null) {
        break missingId;
      }

      id = R.id.tv_bag_discount_title;
      TextView tvBagDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBagDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount;
      TextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount_title;
      TextView tvCouponDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_total;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tv_sub_total_title;
      TextView tvSubTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_total is checked after tv_title, so a layout missing both reports tv_title.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount;
      TextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount_title;
      TextView tvVipDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscountTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new DialogPriceDetailsLayoutBinding((RelativeLayout) rootView, ivClose, tvBagDiscount,
          tvBagDiscountTitle, tvCouponDiscount, tvCouponDiscountTitle, tvSubTotal, tvSubTotalTitle,
          tvTitle, tvTotal, tvTotalTitle, tvVipDiscount, tvVipDiscountTitle);
    }
    // getResourceName turns the failed id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
