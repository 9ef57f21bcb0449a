/*
 * Binds the home_type_top_selling_item layout, a single-slot set of views: an image card, a level
 * label, and discount, price and original-price texts, under a RelativeLayout root. inflate builds
 * the tree and calls bind, which looks up all five children by id and returns the binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class HomeTypeTopSellingItemBinding implements ViewBinding {

    @NonNull
    public final ThmGoodsImgCard ivGoods;

    /**
     * Typed as TextView despite the iv prefix, so only text calls apply; a different view type
     * under this id makes bind throw ClassCastException.
     */
    @NonNull
    public final TextView ivLabelLevel;

    @NonNull
    public final TextView tvDiscountNum;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsPriceOriginal;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private; the four TextView parameters after ivGoods share one type, so their order must
     * match bind's call or views get swapped silently.
     */
    private HomeTypeTopSellingItemBinding(@NonNull RelativeLayout rootView, @NonNull ThmGoodsImgCard ivGoods, @NonNull TextView ivLabelLevel, @NonNull TextView tvDiscountNum, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceOriginal) {
        this.rootView = rootView;
        this.ivGoods = ivGoods;
        this.ivLabelLevel = ivLabelLevel;
        this.tvDiscountNum = tvDiscountNum;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsPriceOriginal = tvGoodsPriceOriginal;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeTypeTopSellingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTypeTopSellingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is this layout's root, while a non-null
        // parent still supplies LayoutParams; attachToParent true needs that parent to be
        // non-null.
        View root = inflater.inflate(R.layout.home_type_top_selling_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTypeTopSellingItemBinding bind(@NonNull View rootView) {
        // Lookups run iv_goods, iv_label_level, tv_discount_num, tv_goods_price,
        // tv_goods_price_original; the first null ends the chain with id still set to the view
        // that was not found.
        int id = R.id.iv_goods;
        ThmGoodsImgCard ivGoods = (ThmGoodsImgCard) ViewBindings.findChildViewById(rootView, id);
        if (ivGoods != null) {
            id = R.id.iv_label_level;
            TextView ivLabelLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivLabelLevel != null) {
                id = R.id.tv_discount_num;
                TextView tvDiscountNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvDiscountNum != null) {
                    id = R.id.tv_goods_price;
                    TextView tvGoodsPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvGoodsPrice != null) {
                        id = R.id.tv_goods_price_original;
                        TextView tvGoodsPriceOriginal = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvGoodsPriceOriginal != null) {
                            // The root is cast to RelativeLayout only after all five children are
                            // found; a root of another type throws ClassCastException.
                            return new HomeTypeTopSellingItemBinding((RelativeLayout) rootView, ivGoods, ivLabelLevel, tvDiscountNum, tvGoodsPrice, tvGoodsPriceOriginal);
                        }
                    }
                }
            }
        }
        // Example: with tv_goods_price missing, the first three lookups succeed, id is
        // R.id.tv_goods_price, and its full resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
