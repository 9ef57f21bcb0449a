/*
 * Holds typed references to the views of the comp_common_goods_item layout together with a
 * bindable CommonGoodsItemBean. A concrete subclass passes the views in through the constructor
 * and implements setData, which stores the bean in mData for getData to return. The static inflate
 * and bind overloads fall back to DataBindingUtil's default component when none is given. They
 * then pass this layout id to inflateInternal or to the base bind, and cast the result to this
 * type.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.android.infrastructure.component.biz.widget.BizTagGroup;
import com.renvovia.components.R;
import com.renvovia.components.bean.common.CommonGoodsItemBean;
import com.renvovia.theme.view.ThmPlaceholderView;

/**
 * The class is abstract because setData has no body here; instances come from the inflate and bind
 * factories, which return the implementation for this layout.
 */
public abstract class CompCommonGoodsItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout cartGoodsImageLayout;

    /**
     * 当前按钮状态        selected ( 选中, 未选中 )
     */

    @NonNull
    public final ImageView cartGoodsItemCheck;

    @NonNull
    public final ThmPlaceholderView cartGoodsItemImage;

    /**
     * 颜色
     */

    @NonNull
    public final ImageView cartGoodsItemIvColor;

    /**
     * 数量按钮
     */

    @NonNull
    public final FrameLayout cartGoodsItemLlNum;

    @NonNull
    public final LinearLayout cartGoodsItemLlPrice;

    /**
     * 当前数量
     */

    @NonNull
    public final TextView cartGoodsItemNum;

    /**
     * 商品数量减
     */

    @NonNull
    public final ImageView cartGoodsItemNumMinus;

    @NonNull
    public final ImageView cartGoodsItemNumPlus;

    /**
     * 移除按钮
     */

    @NonNull
    public final ImageView cartGoodsItemRemove;

    @NonNull
    public final LinearLayout cartGoodsItemSku;

    /**
     * sku显示按钮
     */

    @NonNull
    public final ImageView cartGoodsItemSkuArrow;

    @NonNull
    public final TextView cartGoodsItemSoldOut;

    @NonNull
    public final ImageView cartGoodsItemSoldOutMask;

    @NonNull
    public final TextView cartGoodsItemTitle;

    @NonNull
    public final TextView cartGoodsItemTvColor;

    @NonNull
    public final TextView cartGoodsItemTvSize;

    @NonNull
    public final TextView cartGoodsItemTvSlash;

    @NonNull
    public final TextView cartGoodsNumText;

    /**
     * 底部商品标签
     */

    @NonNull
    public final BizTagGroup cartTagContainer;

    /**
     * 正常显示第一个价格
     */

    @NonNull
    public final LinearLayout firstPriceContainer;

    @NonNull
    public final LinearLayout secondPriceContainer;

    /**
     * The field is protected so the subclass's setData can assign it, and getData hands back the
     * stored reference as it is.
     */
    @Bindable
    protected CommonGoodsItemBean mData;

    public CompCommonGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout cartGoodsImageLayout,
            ImageView cartGoodsItemCheck,
            ThmPlaceholderView cartGoodsItemImage,
            ImageView cartGoodsItemIvColor,
            FrameLayout cartGoodsItemLlNum,
            LinearLayout cartGoodsItemLlPrice,
            TextView cartGoodsItemNum,
            ImageView cartGoodsItemNumMinus,
            ImageView cartGoodsItemNumPlus,
            ImageView cartGoodsItemRemove,
            LinearLayout cartGoodsItemSku,
            ImageView cartGoodsItemSkuArrow,
            TextView cartGoodsItemSoldOut,
            ImageView cartGoodsItemSoldOutMask,
            TextView cartGoodsItemTitle,
            TextView cartGoodsItemTvColor,
            TextView cartGoodsItemTvSize,
            TextView cartGoodsItemTvSlash,
            TextView cartGoodsNumText,
            BizTagGroup cartTagContainer,
            LinearLayout firstPriceContainer,
            LinearLayout secondPriceContainer
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks. Every view field is final, so each one is assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.cartGoodsImageLayout = cartGoodsImageLayout;
        this.cartGoodsItemCheck = cartGoodsItemCheck;
        this.cartGoodsItemImage = cartGoodsItemImage;
        this.cartGoodsItemIvColor = cartGoodsItemIvColor;
        this.cartGoodsItemLlNum = cartGoodsItemLlNum;
        this.cartGoodsItemLlPrice = cartGoodsItemLlPrice;
        this.cartGoodsItemNum = cartGoodsItemNum;
        this.cartGoodsItemNumMinus = cartGoodsItemNumMinus;
        this.cartGoodsItemNumPlus = cartGoodsItemNumPlus;
        this.cartGoodsItemRemove = cartGoodsItemRemove;
        this.cartGoodsItemSku = cartGoodsItemSku;
        this.cartGoodsItemSkuArrow = cartGoodsItemSkuArrow;
        this.cartGoodsItemSoldOut = cartGoodsItemSoldOut;
        this.cartGoodsItemSoldOutMask = cartGoodsItemSoldOutMask;
        this.cartGoodsItemTitle = cartGoodsItemTitle;
        this.cartGoodsItemTvColor = cartGoodsItemTvColor;
        this.cartGoodsItemTvSize = cartGoodsItemTvSize;
        this.cartGoodsItemTvSlash = cartGoodsItemTvSlash;
        this.cartGoodsNumText = cartGoodsNumText;
        this.cartTagContainer = cartTagContainer;
        this.firstPriceContainer = firstPriceContainer;
        this.secondPriceContainer = secondPriceContainer;
    }

    /**
     * The subclass decides how the bean is pushed into the views; the annotation allows a null
     * bean.
     */
    public abstract void setData(@Nullable CommonGoodsItemBean Data);

    @Nullable
    public CommonGoodsItemBean getData() {
        return mData;
    }

    @NonNull
    public static CompCommonGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component here and delegates to the four-argument overload, so both
        // routes end in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompCommonGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and without
        // attaching, so the caller must place the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CompCommonGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<CompCommonGoodsItemBinding>inflateInternal(inflater, R.layout.comp_common_goods_item, null, false, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CompCommonGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Passes root and attachToRoot straight through together with this layout's id.
        return ViewDataBinding.<CompCommonGoodsItemBinding>inflateInternal(inflater, R.layout.comp_common_goods_item, root, attachToRoot, _bindingComponent);
    }

    public static CompCommonGoodsItemBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompCommonGoodsItemBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Asks the base bind for this layout id and casts whatever it returns to this type.
        return (CompCommonGoodsItemBinding)bind(_bindingComponent, view, R.layout.comp_common_goods_item);
    }
}
