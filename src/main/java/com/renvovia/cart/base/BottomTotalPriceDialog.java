/*
 * Shows the price breakdown in a popup: the caller fills the public amount fields, and onCreate
 * binds the views of the price details layout and writes those amounts into them once. Total and
 * subtotal are always shown as prices, while the bag, coupon and VIP rows appear only for an
 * amount above zero and are written as discounts. setVipDiscount is the only way to change a shown
 * amount after creation.
 */
package com.renvovia.cart.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvovia.business.util.CurrencyFormatUtil;
import com.renvovia.business.widget.FixShadowPopupView;
import com.renvovia.cart.R;

/**
 * 底部价格展示
 */
public class BottomTotalPriceDialog extends FixShadowPopupView {


    /**
     * The amounts are read only in onCreate, so they must be set before the popup is first built;
     * assigning a field later does not touch the text.
     */
    public float totalPrice;

    public float bagDiscount;

    public float couponDiscount;

    public float vipDiscount;

    public float subTotalPrice;

    public TextView bagDiscountTitleView;

    public TextView couponDiscountTitleView;

    public TextView vipDiscountTitleView;

    public TextView totalPriceView;

    public TextView bagDiscountView;

    public TextView couponDiscountView;

    public TextView vipDiscountView;

    public TextView subTotalPriceView;

    public ImageView closeView;


    public BottomTotalPriceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_price_details_layout;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        bagDiscountTitleView = findViewById(R.id.tv_bag_discount_title);
        couponDiscountTitleView = findViewById(R.id.tv_coupon_discount_title);

        totalPriceView = findViewById(R.id.tv_total);

        bagDiscountView = findViewById(R.id.tv_bag_discount);
        couponDiscountView = findViewById(R.id.tv_coupon_discount);
        subTotalPriceView = findViewById(R.id.tv_sub_total);
        closeView = findViewById(R.id.iv_close);

        vipDiscountTitleView = findViewById(R.id.tv_vip_discount_title);
        vipDiscountView = findViewById(R.id.tv_vip_discount);

        totalPriceView.setText(CurrencyFormatUtil.formatPrice(totalPrice));
        // A zero or negative amount hides the row title; for the bag and coupon rows only the
        // title's visibility is changed, and the value text is set only when the amount is
        // positive.
        if (bagDiscount > 0) {
            bagDiscountTitleView.setVisibility(VISIBLE);
            bagDiscountView.setText(CurrencyFormatUtil.formatDiscount(bagDiscount));
        } else {
            bagDiscountTitleView.setVisibility(GONE);
        }

        if (couponDiscount > 0) {
            couponDiscountTitleView.setVisibility(VISIBLE);
            couponDiscountView.setText(CurrencyFormatUtil.formatDiscount(couponDiscount));
        } else {
            couponDiscountTitleView.setVisibility(GONE);
        }

        // The VIP row toggles both its title and its value, matching what setVipDiscount does.
        if(vipDiscount > 0){
            vipDiscountTitleView.setVisibility(VISIBLE);
            vipDiscountView.setVisibility(VISIBLE);
            vipDiscountView.setText(CurrencyFormatUtil.formatDiscount(vipDiscount));
        }else{
            vipDiscountTitleView.setVisibility(GONE);
            vipDiscountView.setVisibility(GONE);
        }


        subTotalPriceView.setText(CurrencyFormatUtil.formatPrice(subTotalPrice));
        closeView.setOnClickListener(v -> dismiss());

    }

    /**
     * Stores the value either way, but updates the views only once onCreate has bound them; before
     * that, onCreate applies the stored value later. For example 0 hides both VIP views, and any
     * positive amount shows them with the formatted discount.
     */
    public void setVipDiscount(float vipDiscount) {
        this.vipDiscount = vipDiscount;
        if(vipDiscountView != null && vipDiscountTitleView != null) {
            if (vipDiscount > 0) {
                vipDiscountTitleView.setVisibility(VISIBLE);
                vipDiscountView.setVisibility(VISIBLE);
                vipDiscountView.setText(CurrencyFormatUtil.formatDiscount(vipDiscount));
            } else {
                vipDiscountTitleView.setVisibility(GONE);
                vipDiscountView.setVisibility(GONE);
            }
        }
    }

}
