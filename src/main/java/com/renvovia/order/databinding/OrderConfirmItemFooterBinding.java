/*
 * Binds the views of the order_confirm_item_footer layout to typed final fields, so callers reach
 * the coupon, rewards balance, shipping charges, tips and trade-in views without repeated lookups.
 * The two inflate methods build the layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order, wraps the trade-in section in its own
 * OrderConfirmItemTradeInBinding, and only then calls the private constructor. If any child is
 * absent, bind throws a NullPointerException naming the first missing id, so every instance holds
 * all of its views.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. Every field is final, so the view references never change for the life of the binding.
 */
public final class OrderConfirmItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainerItems;

  @NonNull
  public final ImageView ivDeliveryNotice;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRewardsBalanceIcon;

  @NonNull
  public final ImageView ivRewardsBalanceSelect;

  @NonNull
  public final ImageView ivShippingChargesSelect;

  /**
   * Holds a nested binding rather than a plain View. Views inside the trade-in section are reached
   * through this object's own fields, and its root sits in this layout at the layout_tradeIn id.
   */
  @NonNull
  public final OrderConfirmItemTradeInBinding layoutTradeIn;

  @NonNull
  public final View lineSplitRewards;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llRewardsBalance;

  @NonNull
  public final ConstraintLayout llSeparateTips;

  @NonNull
  public final LinearLayout llShippingCharges;

  @NonNull
  public final View separatorTradeIn;

  @NonNull
  public final View splitUnderDeliveryNotice;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvRewardsBalance;

  @NonNull
  public final TextView tvRewardsBalanceAmount;

  @NonNull
  public final TextView tvShippingChargesValue;

  @NonNull
  public final TextView tvShippingCouponAmount;

  @NonNull
  public final TextView tvTips01;

  @NonNull
  public final TextView tvTips02;

  /**
   * Performs no checks of its own. It relies on bind having confirmed that each argument is
   * non-null and that the root is a LinearLayout.
   */
  private OrderConfirmItemFooterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainerItems, @NonNull ImageView ivDeliveryNotice,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRewardsBalanceIcon,
      @NonNull ImageView ivRewardsBalanceSelect, @NonNull ImageView ivShippingChargesSelect,
      @NonNull OrderConfirmItemTradeInBinding layoutTradeIn, @NonNull View lineSplitRewards,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llRewardsBalance,
      @NonNull ConstraintLayout llSeparateTips, @NonNull LinearLayout llShippingCharges,
      @NonNull View separatorTradeIn, @NonNull View splitUnderDeliveryNotice,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponAmount, @NonNull TextView tvMore,
      @NonNull TextView tvPaymentTitle, @NonNull TextView tvRewardsBalance,
      @NonNull TextView tvRewardsBalanceAmount, @NonNull TextView tvShippingChargesValue,
      @NonNull TextView tvShippingCouponAmount, @NonNull TextView tvTips01,
      @NonNull TextView tvTips02) {
    this.rootView = rootView;
    this.flContainerItems = flContainerItems;
    this.ivDeliveryNotice = ivDeliveryNotice;
    this.ivIcon = ivIcon;
    this.ivRewardsBalanceIcon = ivRewardsBalanceIcon;
    this.ivRewardsBalanceSelect = ivRewardsBalanceSelect;
    this.ivShippingChargesSelect = ivShippingChargesSelect;
    this.layoutTradeIn = layoutTradeIn;
    this.lineSplitRewards = lineSplitRewards;
    this.llCoupon = llCoupon;
    this.llRewardsBalance = llRewardsBalance;
    this.llSeparateTips = llSeparateTips;
    this.llShippingCharges = llShippingCharges;
    this.separatorTradeIn = separatorTradeIn;
    this.splitUnderDeliveryNotice = splitUnderDeliveryNotice;
    this.tvCoupon = tvCoupon;
    this.tvCouponAmount = tvCouponAmount;
    this.tvMore = tvMore;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvRewardsBalance = tvRewardsBalance;
    this.tvRewardsBalanceAmount = tvRewardsBalanceAmount;
    this.tvShippingChargesValue = tvShippingChargesValue;
    this.tvShippingCouponAmount = tvShippingCouponAmount;
    this.tvTips01 = tvTips01;
    this.tvTips02 = tvTips02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, after the cast done there, so it is the
    // root of the inflated layout and never a parent it was added to.
    return rootView;
  }

  @NonNull
  public static OrderConfirmItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. Without a parent, the inflater has nothing to build
    // layout params for the root, so the caller must add the view and supply params when attaching
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards. This keeps
    // root pointing at the layout's own top view; inflating with attach true would return the
    // parent instead. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_confirm_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failure in bind leaves the view already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static OrderConfirmItemFooterBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // A labeled block serves as a single exit for every failed lookup. Each break skips the
    // constructor call and lands on the error path with id still set to the lookup that failed.
    missingId: {
      // Because id is assigned before each lookup and the lookups run in this order, the first
      // missing id in the sequence is the one reported. For example, if both tv_coupon and
      // tv_tips02 are absent, only tv_coupon is named.
      id = R.id.fl_containerItems;
      FrameLayout flContainerItems = ViewBindings.findChildViewById(rootView, id);
      if (flContainerItems == null) {
        break missingId;
      }

      id = R.id.iv_deliveryNotice;
      ImageView ivDeliveryNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryNotice == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_rewardsBalanceIcon;
      ImageView ivRewardsBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsBalanceIcon == null) {
        break missingId;
      }

      id = R.id.iv_rewardsBalanceSelect;
      ImageView ivRewardsBalanceSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsBalanceSelect == null) {
        break missingId;
      }

      id = R.id.iv_shippingChargesSelect;
      ImageView ivShippingChargesSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingChargesSelect == null) {
        break missingId;
      }

      id = R.id.layout_tradeIn;
      // Fetched as a plain View, since the nested binding decides its real type when it binds it.
      View layoutTradeIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeIn == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups
      // run. Any failure inside it escapes from here instead of through this method's missingId
      // path.
      OrderConfirmItemTradeInBinding binding_layoutTradeIn = OrderConfirmItemTradeInBinding.bind(layoutTradeIn);

      id = R.id.line_splitRewards;
      View lineSplitRewards = ViewBindings.findChildViewById(rootView, id);
      if (lineSplitRewards == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_rewardsBalance;
      LinearLayout llRewardsBalance = ViewBindings.findChildViewById(rootView, id);
      if (llRewardsBalance == null) {
        break missingId;
      }

      id = R.id.ll_separateTips;
      ConstraintLayout llSeparateTips = ViewBindings.findChildViewById(rootView, id);
      if (llSeparateTips == null) {
        break missingId;
      }

      id = R.id.ll_shippingCharges;
      LinearLayout llShippingCharges = ViewBindings.findChildViewById(rootView, id);
      if (llShippingCharges == null) {
        break missingId;
      }

      id = R.id.separatorTradeIn;
      View separatorTradeIn = ViewBindings.findChildViewById(rootView, id);
      if (separatorTradeIn == null) {
        break missingId;
      }

      id = R.id.split_underDeliveryNotice;
      View splitUnderDeliveryNotice = ViewBindings.findChildViewById(rootView, id);
      if (splitUnderDeliveryNotice == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_couponAmount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_paymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_rewardsBalance;
      TextView tvRewardsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsBalance == null) {
        break missingId;
      }

      id = R.id.tv_rewardsBalanceAmount;
      TextView tvRewardsBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_shippingChargesValue;
      TextView tvShippingChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingChargesValue == null) {
        break missingId;
      }

      id = R.id.tv_shippingCouponAmount;
      TextView tvShippingCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_tips01;
      TextView tvTips01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips01 == null) {
        break missingId;
      }

      id = R.id.tv_tips02;
      TextView tvTips02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips02 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the given
      // root is not a LinearLayout, even though all children were found.
      return new OrderConfirmItemFooterBinding((LinearLayout) rootView, flContainerItems,
          ivDeliveryNotice, ivIcon, ivRewardsBalanceIcon, ivRewardsBalanceSelect,
          ivShippingChargesSelect, binding_layoutTradeIn, lineSplitRewards, llCoupon,
          llRewardsBalance, llSeparateTips, llShippingCharges, separatorTradeIn,
          splitUnderDeliveryNotice, tvCoupon, tvCouponAmount, tvMore, tvPaymentTitle,
          tvRewardsBalance, tvRewardsBalanceAmount, tvShippingChargesValue, tvShippingCouponAmount,
          tvTips01, tvTips02);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable. It runs only after a break, when id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing rather than by returning null, so callers never
    // receive a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
