/*
 * Wraps the order_confirm_item_prices layout, whose root is a LinearLayout, and exposes
 * thirty-four required child views as final fields. These are one ImageView, one plain View, ten
 * LinearLayouts and twenty-two TextViews. The inflate overloads hand the inflated root to bind.
 * bind checks the children in field declaration order and calls the constructor only when every
 * one is present. A binding therefore either holds all thirty-four references or is never created.
 * Fields are never reassigned, so one instance stays tied to one view tree.
 */
package com.renvovia.order.databinding;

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

import com.renvovia.order.R;

public final class OrderConfirmItemPricesBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its LinearLayout type is guaranteed by the cast at
   * the end of bind, not by the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView is the first lookup in bind, so it is the id reported when the layout is missing
   * every child.
   */
  @NonNull
  public final ImageView ivBottomPaymentIcon;

  @NonNull
  public final View lineSplit;

  /**
   * Each of the ten LinearLayout fields is required. A layout variant that leaves out even one of
   * them makes bind throw, rather than producing a binding with a null field.
   */
  @NonNull
  public final LinearLayout llBagDiscount;

  @NonNull
  public final LinearLayout llBagTotal;

  @NonNull
  public final LinearLayout llCouponDiscount;

  @NonNull
  public final LinearLayout llInstallmentFee;

  @NonNull
  public final LinearLayout llPaymentDiscount;

  @NonNull
  public final LinearLayout llPointsDiscount;

  @NonNull
  public final LinearLayout llRewardsBalanceApplied;

  @NonNull
  public final LinearLayout llShippingCharges;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llVipDiscount;

  /**
   * Most TextView fields come in Title and Values pairs that share a prefix. Each half is looked
   * up on its own, so if only one half is missing, only that half is named.
   */
  @NonNull
  public final TextView tvBagDiscountTitle;

  @NonNull
  public final TextView tvBagDiscountValues;

  @NonNull
  public final TextView tvBagTotalTitle;

  @NonNull
  public final TextView tvBagTotalValues;

  @NonNull
  public final TextView tvCouponDiscountTitle;

  @NonNull
  public final TextView tvCouponDiscountValues;

  /**
   * tvInstallmentFeeFreeValue is a separate view from tvInstallmentFeeValue. In bind it is checked
   * before both the title and the value, so it is the one named if all three are absent.
   */
  @NonNull
  public final TextView tvInstallmentFeeFreeValue;

  @NonNull
  public final TextView tvInstallmentFeeTitle;

  @NonNull
  public final TextView tvInstallmentFeeValue;

  @NonNull
  public final TextView tvPaymentDiscountTitle;

  @NonNull
  public final TextView tvPaymentDiscountValues;

  @NonNull
  public final TextView tvPointsDiscountTitle;

  @NonNull
  public final TextView tvPointsDiscountValues;

  /**
   * tvPointsEstimating has no Title or Values partner. Its lookup sits between
   * points_discount_values and rewards_balance_applied_title.
   */
  @NonNull
  public final TextView tvPointsEstimating;

  @NonNull
  public final TextView tvRewardsBalanceAppliedTitle;

  @NonNull
  public final TextView tvRewardsBalanceAppliedValues;

  @NonNull
  public final TextView tvShippingChargesTitle;

  @NonNull
  public final TextView tvShippingChargesValues;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvTotalValues;

  @NonNull
  public final TextView tvVipDiscountTitle;

  @NonNull
  public final TextView tvVipDiscountValues;

  /**
   * Takes the child views in the same order in which bind finds them. Many parameters share the
   * TextView or LinearLayout type, so swapping two arguments would still compile but would wire
   * the wrong view to a field.
   */
  private OrderConfirmItemPricesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomPaymentIcon, @NonNull View lineSplit,
      @NonNull LinearLayout llBagDiscount, @NonNull LinearLayout llBagTotal,
      @NonNull LinearLayout llCouponDiscount, @NonNull LinearLayout llInstallmentFee,
      @NonNull LinearLayout llPaymentDiscount, @NonNull LinearLayout llPointsDiscount,
      @NonNull LinearLayout llRewardsBalanceApplied, @NonNull LinearLayout llShippingCharges,
      @NonNull LinearLayout llTotal, @NonNull LinearLayout llVipDiscount,
      @NonNull TextView tvBagDiscountTitle, @NonNull TextView tvBagDiscountValues,
      @NonNull TextView tvBagTotalTitle, @NonNull TextView tvBagTotalValues,
      @NonNull TextView tvCouponDiscountTitle, @NonNull TextView tvCouponDiscountValues,
      @NonNull TextView tvInstallmentFeeFreeValue, @NonNull TextView tvInstallmentFeeTitle,
      @NonNull TextView tvInstallmentFeeValue, @NonNull TextView tvPaymentDiscountTitle,
      @NonNull TextView tvPaymentDiscountValues, @NonNull TextView tvPointsDiscountTitle,
      @NonNull TextView tvPointsDiscountValues, @NonNull TextView tvPointsEstimating,
      @NonNull TextView tvRewardsBalanceAppliedTitle, @NonNull TextView tvRewardsBalanceAppliedValues,
      @NonNull TextView tvShippingChargesTitle, @NonNull TextView tvShippingChargesValues,
      @NonNull TextView tvTotalTitle, @NonNull TextView tvTotalValues,
      @NonNull TextView tvVipDiscountTitle, @NonNull TextView tvVipDiscountValues) {
    this.rootView = rootView;
    this.ivBottomPaymentIcon = ivBottomPaymentIcon;
    this.lineSplit = lineSplit;
    this.llBagDiscount = llBagDiscount;
    this.llBagTotal = llBagTotal;
    this.llCouponDiscount = llCouponDiscount;
    this.llInstallmentFee = llInstallmentFee;
    this.llPaymentDiscount = llPaymentDiscount;
    this.llPointsDiscount = llPointsDiscount;
    this.llRewardsBalanceApplied = llRewardsBalanceApplied;
    this.llShippingCharges = llShippingCharges;
    this.llTotal = llTotal;
    this.llVipDiscount = llVipDiscount;
    this.tvBagDiscountTitle = tvBagDiscountTitle;
    this.tvBagDiscountValues = tvBagDiscountValues;
    this.tvBagTotalTitle = tvBagTotalTitle;
    this.tvBagTotalValues = tvBagTotalValues;
    this.tvCouponDiscountTitle = tvCouponDiscountTitle;
    this.tvCouponDiscountValues = tvCouponDiscountValues;
    this.tvInstallmentFeeFreeValue = tvInstallmentFeeFreeValue;
    this.tvInstallmentFeeTitle = tvInstallmentFeeTitle;
    this.tvInstallmentFeeValue = tvInstallmentFeeValue;
    this.tvPaymentDiscountTitle = tvPaymentDiscountTitle;
    this.tvPaymentDiscountValues = tvPaymentDiscountValues;
    this.tvPointsDiscountTitle = tvPointsDiscountTitle;
    this.tvPointsDiscountValues = tvPointsDiscountValues;
    this.tvPointsEstimating = tvPointsEstimating;
    this.tvRewardsBalanceAppliedTitle = tvRewardsBalanceAppliedTitle;
    this.tvRewardsBalanceAppliedValues = tvRewardsBalanceAppliedValues;
    this.tvShippingChargesTitle = tvShippingChargesTitle;
    this.tvShippingChargesValues = tvShippingChargesValues;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValues = tvTotalValues;
    this.tvVipDiscountTitle = tvVipDiscountTitle;
    this.tvVipDiscountValues = tvVipDiscountValues;
  }

  /**
   * Returns the root as a LinearLayout, narrowing ViewBinding's View type, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmItemPricesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root
    // element's layout_ attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmItemPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater while still giving it parent means parent only shapes the
    // LayoutParams. The separate addView keeps root pointing at the layout's own root, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.order_confirm_item_prices, parent, false);
    // Setting attachToParent to true assumes parent is non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view that was inflated elsewhere, for example by a list adapter, as long as that
   * view is a LinearLayout with all thirty-four ids somewhere below it.
   */
  @NonNull
  public static OrderConfirmItemPricesBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on the first one missing, id names it in the exception.
    int id;
    missingId: {
      // The lookups run in field declaration order: the icon, then line_split, then every ll_ id,
      // then every tv_ id. For example, if both ll_vip_discount and tv_bag_total_title are
      // missing, the exception names ll_vip_discount.
      id = R.id.iv_bottom_payment_icon;
      ImageView ivBottomPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomPaymentIcon == null) {
        break missingId;
      }

      // line_split is also an id in the payment item layout. findChildViewById only searches the
      // views under this rootView, so each binding finds its own divider.
      id = R.id.line_split;
      View lineSplit = ViewBindings.findChildViewById(rootView, id);
      if (lineSplit == null) {
        break missingId;
      }

      // The ten ll_ lookups run alphabetically. If, say, ll_coupon_discount and ll_total are both
      // absent, ll_coupon_discount is reported.
      id = R.id.ll_bag_discount;
      LinearLayout llBagDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llBagDiscount == null) {
        break missingId;
      }

      id = R.id.ll_bag_total;
      LinearLayout llBagTotal = ViewBindings.findChildViewById(rootView, id);
      if (llBagTotal == null) {
        break missingId;
      }

      id = R.id.ll_coupon_discount;
      LinearLayout llCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llCouponDiscount == null) {
        break missingId;
      }

      id = R.id.ll_installment_fee;
      LinearLayout llInstallmentFee = ViewBindings.findChildViewById(rootView, id);
      if (llInstallmentFee == null) {
        break missingId;
      }

      id = R.id.ll_payment_discount;
      LinearLayout llPaymentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentDiscount == null) {
        break missingId;
      }

      id = R.id.ll_points_discount;
      LinearLayout llPointsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llPointsDiscount == null) {
        break missingId;
      }

      id = R.id.ll_rewards_balance_applied;
      LinearLayout llRewardsBalanceApplied = ViewBindings.findChildViewById(rootView, id);
      if (llRewardsBalanceApplied == null) {
        break missingId;
      }

      id = R.id.ll_shipping_charges;
      LinearLayout llShippingCharges = ViewBindings.findChildViewById(rootView, id);
      if (llShippingCharges == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.ll_vip_discount;
      LinearLayout llVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llVipDiscount == null) {
        break missingId;
      }

      // The tv_ lookups also run alphabetically, so the title of each pair is checked before its
      // values.
      id = R.id.tv_bag_discount_title;
      TextView tvBagDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBagDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_bag_discount_values;
      TextView tvBagDiscountValues = ViewBindings.findChildViewById(rootView, id);
      if (tvBagDiscountValues == null) {
        break missingId;
      }

      id = R.id.tv_bag_total_title;
      TextView tvBagTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBagTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_bag_total_values;
      TextView tvBagTotalValues = ViewBindings.findChildViewById(rootView, id);
      if (tvBagTotalValues == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount_title;
      TextView tvCouponDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount_values;
      TextView tvCouponDiscountValues = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountValues == null) {
        break missingId;
      }

      // free_value sorts before title and value, so this lookup comes ahead of the other two
      // installment-fee TextViews.
      id = R.id.tv_installment_fee_free_value;
      TextView tvInstallmentFeeFreeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentFeeFreeValue == null) {
        break missingId;
      }

      id = R.id.tv_installment_fee_title;
      TextView tvInstallmentFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_installment_fee_value;
      TextView tvInstallmentFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_payment_discount_title;
      TextView tvPaymentDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_discount_values;
      TextView tvPaymentDiscountValues = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDiscountValues == null) {
        break missingId;
      }

      id = R.id.tv_points_discount_title;
      TextView tvPointsDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_points_discount_values;
      TextView tvPointsDiscountValues = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDiscountValues == null) {
        break missingId;
      }

      // The unpaired points_estimating view is checked before the rewards, shipping, total and vip
      // views.
      id = R.id.tv_points_estimating;
      TextView tvPointsEstimating = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsEstimating == null) {
        break missingId;
      }

      id = R.id.tv_rewards_balance_applied_title;
      TextView tvRewardsBalanceAppliedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsBalanceAppliedTitle == null) {
        break missingId;
      }

      id = R.id.tv_rewards_balance_applied_values;
      TextView tvRewardsBalanceAppliedValues = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsBalanceAppliedValues == null) {
        break missingId;
      }

      id = R.id.tv_shipping_charges_title;
      TextView tvShippingChargesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingChargesTitle == null) {
        break missingId;
      }

      id = R.id.tv_shipping_charges_values;
      TextView tvShippingChargesValues = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingChargesValues == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_values;
      TextView tvTotalValues = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValues == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount_title;
      TextView tvVipDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscountTitle == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, id still holds tv_vip_discount_values when control
      // reaches the throw.
      id = R.id.tv_vip_discount_values;
      TextView tvVipDiscountValues = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscountValues == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned views. The LinearLayout cast comes
      // after them, so a root of the wrong type throws ClassCastException even though every child
      // was found.
      return new OrderConfirmItemPricesBinding((LinearLayout) rootView, ivBottomPaymentIcon,
          lineSplit, llBagDiscount, llBagTotal, llCouponDiscount, llInstallmentFee,
          llPaymentDiscount, llPointsDiscount, llRewardsBalanceApplied, llShippingCharges, llTotal,
          llVipDiscount, tvBagDiscountTitle, tvBagDiscountValues, tvBagTotalTitle, tvBagTotalValues,
          tvCouponDiscountTitle, tvCouponDiscountValues, tvInstallmentFeeFreeValue,
          tvInstallmentFeeTitle, tvInstallmentFeeValue, tvPaymentDiscountTitle,
          tvPaymentDiscountValues, tvPointsDiscountTitle, tvPointsDiscountValues, tvPointsEstimating,
          tvRewardsBalanceAppliedTitle, tvRewardsBalanceAppliedValues, tvShippingChargesTitle,
          tvShippingChargesValues, tvTotalTitle, tvTotalValues, tvVipDiscountTitle,
          tvVipDiscountValues);
    }
    // The label block leaves id at the value whose lookup returned null. getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
