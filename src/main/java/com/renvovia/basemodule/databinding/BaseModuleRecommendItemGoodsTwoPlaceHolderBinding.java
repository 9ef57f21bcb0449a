/*
 * Loads or binds a layout whose root is a RelativeLayout and keeps it with six required child
 * views, one CardView and five plain Views, in public final fields. Both inflate overloads inflate
 * the layout without attaching it and then pass the root to bind. bind looks up each child id in a
 * fixed order and builds an instance only once all six are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;

public final class BaseModuleRecommendItemGoodsTwoPlaceHolderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final View ivGoods;

    @NonNull
    public final View recyclerViewColor;

    @NonNull
    public final View tvGoodsPrice;

    @NonNull
    public final View tvGoodsPriceDiscount;

    @NonNull
    public final View tvStockLeftCount;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every child for null.
     */
    private BaseModuleRecommendItemGoodsTwoPlaceHolderBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardView, @NonNull View ivGoods, @NonNull View recyclerViewColor,
            @NonNull View tvGoodsPrice, @NonNull View tvGoodsPriceDiscount,
            @NonNull View tvStockLeftCount) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivGoods = ivGoods;
        this.recyclerViewColor = recyclerViewColor;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsPriceDiscount = tvGoodsPriceDiscount;
        this.tvStockLeftCount = tvStockLeftCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseModuleRecommendItemGoodsTwoPlaceHolderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no parent layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseModuleRecommendItemGoodsTwoPlaceHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself, which bind
        // needs; with true it would return the parent instead. A non-null parent still supplies
        // the layout params.
        View root = inflater.inflate(R.layout.base_module_recommend_item_goods_two_place_holder, parent, false);
        // Passing attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseModuleRecommendItemGoodsTwoPlaceHolderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Example: if card_view is found but iv_goods is not, id stays at R.id.iv_goods and
            // the exception reads "Missing required view with ID: " followed by a name of the form
            // package:id/iv_goods.
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.iv_goods;
            View ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.recycler_view_color;
            View recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewColor == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            View tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_price_discount;
            View tvGoodsPriceDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPriceDiscount == null) {
                break missingId;
            }

            id = R.id.tv_stock_left_count;
            View tvStockLeftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStockLeftCount == null) {
                break missingId;
            }

            // This cast throws a ClassCastException if the bound root is not a RelativeLayout.
            return new BaseModuleRecommendItemGoodsTwoPlaceHolderBinding((RelativeLayout) rootView,
                    cardView, ivGoods, recyclerViewColor, tvGoodsPrice, tvGoodsPriceDiscount,
                    tvStockLeftCount);
        }
        // getResourceName turns the int id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
