/*
 * Holds the views of widget_order_details_price_details under a LinearLayout root. Most of them
 * are key and value TextView pairs for each price line and the total. The rest are a tax tips
 * text, tv_invoice_to_view, a split line, an installment fee row and a second shipping value.
 * inflate builds the tree and hands it to bind, which finds all 27 views by id beneath the root
 * before calling the private constructor. Nothing here sets text or visibility; callers do that
 * through the public fields.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

/**
 * View binding for widget_order_details_price_details. Every listed view is required, so bind throws
 * instead of returning a binding with a null field.
 */
public final class WidgetOrderDetailsPriceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a LinearLayout, separate from the tvInstallmentFeeValue TextView below. Both ids must
   * be in the layout, and bind checks ll_installment_fee_value first.
   */
  @NonNull
  public final LinearLayout llInstallmentFeeValue;

  @NonNull
  public final TextView tvBagDiscountKey;

  @NonNull
  public final TextView tvBagDiscountValue;

  /**
   * tvBagKey pairs with tvBagTotalValue, while most other rows pair a Key field with a Value field
   * of the same stem.
   */
  @NonNull
  public final TextView tvBagKey;

  @NonNull
  public final TextView tvBagTotalValue;

  @NonNull
  public final TextView tvCodKey;

  @NonNull
  public final TextView tvCodValue;

  @NonNull
  public final TextView tvCouponDiscountKey;

  @NonNull
  public final TextView tvCouponDiscountValue;

  @NonNull
  public final TextView tvInstallmentFeeKey;

  @NonNull
  public final TextView tvInstallmentFeeValue;

  @NonNull
  public final TextView tvInvoiceToView;

  @NonNull
  public final TextView tvPaymentDiscountKey;

  @NonNull
  public final TextView tvPaymentDiscountValue;

  @NonNull
  public final TextView tvPointsDiscountKey;

  @NonNull
  public final TextView tvPointsDiscountValue;

  @NonNull
  public final TextView tvRewardsKey;

  @NonNull
  public final TextView tvRewardsValue;

  /**
   * Shipping has two value views, this one and tvShippingChargesValue, and both are required
   * alongside tvShippingKey. The binding does not choose which one is shown.
   */
  @NonNull
  public final TextView tvShippingChargeFree;

  @NonNull
  public final TextView tvShippingChargesValue;

  @NonNull
  public final TextView tvShippingKey;

  @NonNull
  public final TextView tvTaxTips;

  @NonNull
  public final TextView tvTotalKey;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvVipDiscountKey;

  @NonNull
  public final TextView tvVipDiscountValue;

  /**
   * Typed as a plain View, so any view class under v_split_line_invoice passes bind; every other
   * field needs a LinearLayout or a TextView.
   */
  @NonNull
  public final View vSplitLineInvoice;

  /**
   * Takes the views in the same alphabetical-by-id order in which bind looks them up. Being
   * private, it is reached only after all 27 views are found.
   */
  private WidgetOrderDetailsPriceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInstallmentFeeValue, @NonNull TextView tvBagDiscountKey,
      @NonNull TextView tvBagDiscountValue, @NonNull TextView tvBagKey,
      @NonNull TextView tvBagTotalValue, @NonNull TextView tvCodKey, @NonNull TextView tvCodValue,
      @NonNull TextView tvCouponDiscountKey, @NonNull TextView tvCouponDiscountValue,
      @NonNull TextView tvInstallmentFeeKey, @NonNull TextView tvInstallmentFeeValue,
      @NonNull TextView tvInvoiceToView, @NonNull TextView tvPaymentDiscountKey,
      @NonNull TextView tvPaymentDiscountValue, @NonNull TextView tvPointsDiscountKey,
      @NonNull TextView tvPointsDiscountValue, @NonNull TextView tvRewardsKey,
      @NonNull TextView tvRewardsValue, @NonNull TextView tvShippingChargeFree,
      @NonNull TextView tvShippingChargesValue, @NonNull TextView tvShippingKey,
      @NonNull TextView tvTaxTips, @NonNull TextView tvTotalKey, @NonNull TextView tvTotalValue,
      @NonNull TextView tvVipDiscountKey, @NonNull TextView tvVipDiscountValue,
      @NonNull View vSplitLineInvoice) {
    this.rootView = rootView;
    this.llInstallmentFeeValue = llInstallmentFeeValue;
    this.tvBagDiscountKey = tvBagDiscountKey;
    this.tvBagDiscountValue = tvBagDiscountValue;
    this.tvBagKey = tvBagKey;
    this.tvBagTotalValue = tvBagTotalValue;
    this.tvCodKey = tvCodKey;
    this.tvCodValue = tvCodValue;
    this.tvCouponDiscountKey = tvCouponDiscountKey;
    this.tvCouponDiscountValue = tvCouponDiscountValue;
    this.tvInstallmentFeeKey = tvInstallmentFeeKey;
    this.tvInstallmentFeeValue = tvInstallmentFeeValue;
    this.tvInvoiceToView = tvInvoiceToView;
    this.tvPaymentDiscountKey = tvPaymentDiscountKey;
    this.tvPaymentDiscountValue = tvPaymentDiscountValue;
    this.tvPointsDiscountKey = tvPointsDiscountKey;
    this.tvPointsDiscountValue = tvPointsDiscountValue;
    this.tvRewardsKey = tvRewardsKey;
    this.tvRewardsValue = tvRewardsValue;
    this.tvShippingChargeFree = tvShippingChargeFree;
    this.tvShippingChargesValue = tvShippingChargesValue;
    this.tvShippingKey = tvShippingKey;
    this.tvTaxTips = tvTaxTips;
    this.tvTotalKey = tvTotalKey;
    this.tvTotalValue = tvTotalValue;
    this.tvVipDiscountKey = tvVipDiscountKey;
    this.tvVipDiscountValue = tvVipDiscountValue;
    this.vSplitLineInvoice = vSplitLineInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received; bind's cast already guarantees it is a LinearLayout.
    return rootView;
  }

  @NonNull
  public static WidgetOrderDetailsPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, so
    // whoever adds the root later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderDetailsPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it generate the root's layout params without attaching. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.widget_order_details_price_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout that is missing a view throws with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static WidgetOrderDetailsPriceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id before its null check, so breaking out leaves id pointing at the first
    // view that is missing.
    int id;
    missingId: {
      // Lookups follow the constructor's order, and the message names the first id that is
      // missing. A layout lacking both tv_cod_key and tv_vip_discount_value therefore reports
      // tv_cod_key.
      id = R.id.ll_installment_fee_value;
      // findChildViewById returns its result cast to the declared type. A view of the wrong class
      // at an id, such as a TextView at ll_installment_fee_value, throws ClassCastException on
      // this assignment instead of raising the missing-view error.
      LinearLayout llInstallmentFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (llInstallmentFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_bag_discount_key;
      TextView tvBagDiscountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBagDiscountKey == null) {
        break missingId;
      }

      id = R.id.tv_bag_discount_value;
      TextView tvBagDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBagDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_bag_key;
      TextView tvBagKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBagKey == null) {
        break missingId;
      }

      id = R.id.tv_bag_total_value;
      TextView tvBagTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBagTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_cod_key;
      TextView tvCodKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCodKey == null) {
        break missingId;
      }

      id = R.id.tv_cod_value;
      TextView tvCodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCodValue == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount_key;
      TextView tvCouponDiscountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountKey == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount_value;
      TextView tvCouponDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_installment_fee_key;
      TextView tvInstallmentFeeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentFeeKey == null) {
        break missingId;
      }

      // This id is separate from ll_installment_fee_value above, and each must exist with its own
      // type.
      id = R.id.tv_installment_fee_value;
      TextView tvInstallmentFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_invoice_to_view;
      TextView tvInvoiceToView = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceToView == null) {
        break missingId;
      }

      id = R.id.tv_payment_discount_key;
      TextView tvPaymentDiscountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDiscountKey == null) {
        break missingId;
      }

      id = R.id.tv_payment_discount_value;
      TextView tvPaymentDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_points_discount_key;
      TextView tvPointsDiscountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDiscountKey == null) {
        break missingId;
      }

      id = R.id.tv_points_discount_value;
      TextView tvPointsDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_rewards_key;
      TextView tvRewardsKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsKey == null) {
        break missingId;
      }

      id = R.id.tv_rewards_value;
      TextView tvRewardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsValue == null) {
        break missingId;
      }

      // tv_shipping_charge_free is checked before tv_shipping_charges_value and tv_shipping_key,
      // following the alphabetical order of ids used throughout.
      id = R.id.tv_shipping_charge_free;
      TextView tvShippingChargeFree = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingChargeFree == null) {
        break missingId;
      }

      id = R.id.tv_shipping_charges_value;
      TextView tvShippingChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingChargesValue == null) {
        break missingId;
      }

      id = R.id.tv_shipping_key;
      TextView tvShippingKey = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingKey == null) {
        break missingId;
      }

      id = R.id.tv_tax_tips;
      TextView tvTaxTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTips == null) {
        break missingId;
      }

      id = R.id.tv_total_key;
      TextView tvTotalKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKey == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount_key;
      TextView tvVipDiscountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscountKey == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount_value;
      TextView tvVipDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscountValue == null) {
        break missingId;
      }

      // The only lookup typed as View, so no class check applies and only absence can make it
      // fail.
      id = R.id.v_split_line_invoice;
      View vSplitLineInvoice = ViewBindings.findChildViewById(rootView, id);
      if (vSplitLineInvoice == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Because nearly all
      // arguments are TextView, swapping two would still compile and bind the wrong views to the
      // fields.
      return new WidgetOrderDetailsPriceDetailsBinding((LinearLayout) rootView,
          llInstallmentFeeValue, tvBagDiscountKey, tvBagDiscountValue, tvBagKey, tvBagTotalValue,
          tvCodKey, tvCodValue, tvCouponDiscountKey, tvCouponDiscountValue, tvInstallmentFeeKey,
          tvInstallmentFeeValue, tvInvoiceToView, tvPaymentDiscountKey, tvPaymentDiscountValue,
          tvPointsDiscountKey, tvPointsDiscountValue, tvRewardsKey, tvRewardsValue,
          tvShippingChargeFree, tvShippingChargesValue, tvShippingKey, tvTaxTips, tvTotalKey,
          tvTotalValue, tvVipDiscountKey, tvVipDiscountValue, vSplitLineInvoice);
    }
    // Reached only through a break. If tv_tax_tips alone is missing, id holds R.id.tv_tax_tips
    // here, and the message ends in its package:type/entry name, id/tv_tax_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
