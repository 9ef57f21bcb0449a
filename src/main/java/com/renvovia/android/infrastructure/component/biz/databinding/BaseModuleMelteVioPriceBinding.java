/*
 * Binds the four price views of the layout base_module_goods_card_price: the VIP icon, the
 * discount view, and the original and sale prices. inflate adds the layout's content into a
 * caller's parent and hands that parent to bind, so getRoot returns the parent. bind can also be
 * called directly on any view that already holds these children. A missing child ends in a
 * NullPointerException naming its resource.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.biz.R;
import com.renvovia.android.infrastructure.component.ui.widget.UucDiscountView;

public final class BaseModuleMelteVioPriceBinding implements ViewBinding {
    @NonNull
    public final ImageView ivPriceIconVip;
    /**
     * The container the children were found in, not a view created for this layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final UucDiscountView tvDiscountPercent;
    @NonNull
    public final TextView tvGoodsPriceOriginal;
    @NonNull
    public final TextView tvGoodsPriceSale;

    private BaseModuleMelteVioPriceBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull UucDiscountView uucDiscountView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = view;
        this.ivPriceIconVip = imageView;
        this.tvDiscountPercent = uucDiscountView;
        this.tvGoodsPriceOriginal = textView;
        this.tvGoodsPriceSale = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Throws NullPointerException with the message parent when viewGroup is null, before any
     * inflation.
     */
    @NonNull
    public static BaseModuleMelteVioPriceBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The inflated content joins viewGroup, so the binding is built on viewGroup and the
        // children are searched beneath it.
        layoutInflater.inflate(R.layout.base_module_goods_card_price, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public static BaseModuleMelteVioPriceBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so the final exception names the first missing view.
        // With the icon and discount view present but tv_goods_price_original absent, id ends on
        // that ID.
        int id = R.id.iv_price_icon_vip;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tv_discount_percent;
            UucDiscountView uucDiscountView = (UucDiscountView) ViewBindings.findChildViewById(view, id);
            if (uucDiscountView != null) {
                id = R.id.tv_goods_price_original;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tv_goods_price_sale;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // Built only after all four lookups return non-null.
                        return new BaseModuleMelteVioPriceBinding(view, imageView, uucDiscountView, textView, textView2);
                    }
                }
            }
        }
        // getResourceName converts the tracked ID into its name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
