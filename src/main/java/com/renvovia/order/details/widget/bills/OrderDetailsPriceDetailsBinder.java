/*
 * Fills the order price breakdown widget. Each row looks up a PriceDescBean by integer key in the
 * view model's priceDescs map through getPriceDesc. A missing entry hides the row; a present one
 * shows it with its amount. Most rows go through setPriceRow, and discount rows get a minus sign.
 * Shipping and installment rows strike through the amount when showType is 3, and shipping then
 * also shows its free label. The tax tips line and the invoice link are shown or hidden from
 * taxTips and the view model's showInvoice flag.
 */
package com.renvovia.order.details.widget.bills;

import util.StringUtils;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.renvovia.business.bean.order.details.PriceDescBean;
import com.renvovia.common.mvvm.dynamicpage.MVVMAdapter;
import com.renvovia.common.mvvm.dynamicpage.DynamicBinder;
import com.renvovia.order.databinding.WidgetOrderDetailsPriceDetailsBinding;
import com.renvovia.order.dialog.CenterInvoiceDialog;

public final class OrderDetailsPriceDetailsBinder extends DynamicBinder {
    public CenterInvoiceDialog invoiceDialog;
    /**
     * Shown under the prices only when neither null nor empty; otherwise the tips view is hidden.
     */
    public String taxTips;

    public OrderDetailsPriceDetailsBinder(MVVMAdapter adapter) {
        super(adapter);
    }

    @Override  // com.renvovia.common.mvvm.dynamicpage.DynamicBinder
    public final int getType() {
        // Must equal OrderDetailsPriceDetailsCreator.getType().
        return 5;
    }

    @Override  // com.renvovia.common.mvvm.dynamicpage.DynamicBinder
    public final void bind(ViewBinding viewBinding, ViewModel viewModel, LifecycleOwner lifecycleOwner) {
        // Scratch holders for the current paint flags, shared by the shipping and installment
        // branches.
        int paintFlags;
        int paintFlags2;
        OrderDetailsPriceDetailsViewModel orderDetailsPriceDetailsViewModel = (OrderDetailsPriceDetailsViewModel) viewModel;
        WidgetOrderDetailsPriceDetailsBinding widgetOrderDetailsPriceDetailsBinding = (WidgetOrderDetailsPriceDetailsBinding) viewBinding;
        // Key 1 fills the bag total row without a minus sign.
        setPriceRow(widgetOrderDetailsPriceDetailsBinding.tvBagKey, widgetOrderDetailsPriceDetailsBinding.tvBagTotalValue, getPriceDesc(1), false);
        // Key 4 drives the shipping row; unlike setPriceRow it also controls the free label and
        // the strike-through.
        PriceDescBean priceDesc = getPriceDesc(4);
        if (priceDesc == null) {
            widgetOrderDetailsPriceDetailsBinding.tvShippingChargesValue.setVisibility(View.GONE);
            widgetOrderDetailsPriceDetailsBinding.tvShippingKey.setVisibility(View.GONE);
            widgetOrderDetailsPriceDetailsBinding.tvShippingChargeFree.setVisibility(View.GONE);
        } else {
            widgetOrderDetailsPriceDetailsBinding.tvShippingChargesValue.setVisibility(View.VISIBLE);
            widgetOrderDetailsPriceDetailsBinding.tvShippingKey.setVisibility(View.VISIBLE);
            // Made visible here, then overridden below by showType, so its final state depends
            // only on that value.
            widgetOrderDetailsPriceDetailsBinding.tvShippingChargeFree.setVisibility(View.VISIBLE);
            TextView tvShippingChargesValue = widgetOrderDetailsPriceDetailsBinding.tvShippingChargesValue;
            View tvShippingChargeFree = widgetOrderDetailsPriceDetailsBinding.tvShippingChargeFree;
            String showAmount = priceDesc.getShowAmount();
            tvShippingChargesValue.setText(showAmount);
            // With showType 3 the amount is struck through and the free label stays visible; any
            // other value removes the strike-through and hides the label.
            if (priceDesc.getShowType() == 3) {
                paintFlags2 = tvShippingChargesValue.getPaintFlags();
                tvShippingChargesValue.setPaintFlags(paintFlags2 | Paint.STRIKE_THRU_TEXT_FLAG);
                tvShippingChargeFree.setVisibility(View.VISIBLE);
            } else {
                paintFlags = tvShippingChargesValue.getPaintFlags();
                // -17 is the bitwise complement of 16, Paint.STRIKE_THRU_TEXT_FLAG, so this clears
                // only strike-through and keeps other flags. Clearing it matters for a view that
                // was struck through before.
                tvShippingChargesValue.setPaintFlags(paintFlags & (-17));
                tvShippingChargeFree.setVisibility(View.GONE);
            }
        }
        // Key 9 drives the installment fee row; visibility is toggled on the container, while the
        // text and strike-through go to the value view inside it.
        PriceDescBean priceDesc2 = getPriceDesc(9);
        if (priceDesc2 == null) {
            widgetOrderDetailsPriceDetailsBinding.llInstallmentFeeValue.setVisibility(View.GONE);
            widgetOrderDetailsPriceDetailsBinding.tvInstallmentFeeKey.setVisibility(View.GONE);
        } else {
            widgetOrderDetailsPriceDetailsBinding.llInstallmentFeeValue.setVisibility(View.VISIBLE);
            widgetOrderDetailsPriceDetailsBinding.tvInstallmentFeeKey.setVisibility(View.VISIBLE);
            TextView tvInstallmentFeeValue = widgetOrderDetailsPriceDetailsBinding.tvInstallmentFeeValue;
            String showAmount2 = priceDesc2.getShowAmount();
            tvInstallmentFeeValue.setText(showAmount2);
            if (priceDesc2.getShowType() == 3) {
                paintFlags2 = tvInstallmentFeeValue.getPaintFlags();
                tvInstallmentFeeValue.setPaintFlags(paintFlags2 | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                paintFlags = tvInstallmentFeeValue.getPaintFlags();
                tvInstallmentFeeValue.setPaintFlags(paintFlags & (-17));
            }
        }
        // The remaining rows go through setPriceRow: keys 5 and 6 fill the COD and total rows as
        // plain amounts, while keys 2, 3, 11, 8, 7 and 12 fill the discount rows with a minus
        // sign.
        setPriceRow(widgetOrderDetailsPriceDetailsBinding.tvCodKey, widgetOrderDetailsPriceDetailsBinding.tvCodValue, getPriceDesc(5), false);
        setPriceRow(widgetOrderDetailsPriceDetailsBinding.tvBagDiscountKey, widgetOrderDetailsPriceDetailsBinding.tvBagDiscountValue, getPriceDesc(2), true);
        setPriceRow(widgetOrderDetailsPriceDetailsBinding.tvCouponDiscountKey, widgetOrderDetailsPriceDetailsBinding.tvCouponDiscountValue, getPriceDesc(3), true);
        setPriceRow(widgetOrderDetailsPriceDetailsBinding.tvPointsDiscountKey, widgetOrderDetailsPriceDetailsBinding.tvPointsDiscountValue, getPriceDesc(11), true);
        setPriceRow(widgetOrderDetailsPriceDetailsBinding.tvPaymentDiscountKey, widgetOrderDetailsPriceDetailsBinding.tvPaymentDiscountValue, getPriceDesc(8), true);
        setPriceRow(widgetOrderDetailsPriceDetailsBinding.tvRewardsKey, widgetOrderDetailsPriceDetailsBinding.tvRewardsValue, getPriceDesc(7), true);
        setPriceRow(widgetOrderDetailsPriceDetailsBinding.tvVipDiscountKey, widgetOrderDetailsPriceDetailsBinding.tvVipDiscountValue, getPriceDesc(12), true);
        setPriceRow(widgetOrderDetailsPriceDetailsBinding.tvTotalKey, widgetOrderDetailsPriceDetailsBinding.tvTotalValue, getPriceDesc(6), false);
        if (!TextUtils.isEmpty(taxTips)) {
            widgetOrderDetailsPriceDetailsBinding.tvTaxTips.setVisibility(View.VISIBLE);
            widgetOrderDetailsPriceDetailsBinding.tvTaxTips.setText(taxTips);
        } else {
            widgetOrderDetailsPriceDetailsBinding.tvTaxTips.setVisibility(View.GONE);
        }
        // The flag comes from the binder's own model field, the same object getPriceDesc reads.
        if (((OrderDetailsPriceDetailsViewModel) this.model).showInvoice) {
            widgetOrderDetailsPriceDetailsBinding.vSplitLineInvoice.setVisibility(View.VISIBLE);
            widgetOrderDetailsPriceDetailsBinding.tvInvoiceToView.setVisibility(View.VISIBLE);
            // The listener gets this binder and the view binding so it can act on the widget when
            // the invoice link is tapped.
            widgetOrderDetailsPriceDetailsBinding.tvInvoiceToView.setOnClickListener(new invoiceaction.InvoiceClickListener(this, widgetOrderDetailsPriceDetailsBinding));
        } else {
            widgetOrderDetailsPriceDetailsBinding.vSplitLineInvoice.setVisibility(View.GONE);
            widgetOrderDetailsPriceDetailsBinding.tvInvoiceToView.setVisibility(View.GONE);
        }
    }

    /**
     * The int key is boxed for the raw HashMap lookup, so an absent key returns null and the
     * caller hides the row. A value that is not a PriceDescBean throws ClassCastException.
     */
    public final PriceDescBean getPriceDesc(int i) {
        return (PriceDescBean) ((OrderDetailsPriceDetailsViewModel) this.model).priceDescs.get(i);
    }

    /**
     * Hides both views for a null bean. Otherwise it shows both and writes only the value view,
     * leaving the key view's text untouched. The last argument chooses "-" or an empty string as
     * the first slot of the "%s %s" pattern, ahead of the amount.
     */
    public static void setPriceRow(TextView textView, TextView textView2, PriceDescBean priceDescBean, boolean z) {
        if (priceDescBean == null) {
            textView2.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            return;
        }
        textView2.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        Object[] objArr = new Object[2];
        objArr[0] = z ? "-" : "";
        objArr[1] = priceDescBean.getShowAmount();
        textView2.setText(StringUtils.format("%s %s", objArr));
    }
}
