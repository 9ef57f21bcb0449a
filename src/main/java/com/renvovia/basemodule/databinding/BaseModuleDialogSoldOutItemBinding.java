/*
 * Binds one row layout: a RelativeLayout root with a FrameLayout image container, a
 * ThmGoodsImgCard and four TextViews. inflate produces the view tree and passes it to bind, which
 * resolves each child by id and stores them through the private constructor. For use as a
 * RecyclerView item view, call the three-argument inflate with the list as parent and
 * attachToParent false. The row then gets layout params from the list without being added to it,
 * as RecyclerView expects of item views it attaches itself.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class BaseModuleDialogSoldOutItemBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final FrameLayout flGoodsImage;

/**
 * Looked up like the plain widgets. Whatever view carries gic_goods is cast to ThmGoodsImgCard, so
 * a different class under that id fails with ClassCastException.
 */
@NonNull
public final ThmGoodsImgCard gicGoods;

@NonNull
public final TextView tvDiscountNum;

@NonNull
public final TextView tvGoodsNum;

@NonNull
public final TextView tvGoodsTitle;

@NonNull
public final TextView tvSku;

private BaseModuleDialogSoldOutItemBinding(@NonNull RelativeLayout rootView,
        @NonNull FrameLayout flGoodsImage, @NonNull ThmGoodsImgCard gicGoods,
        @NonNull TextView tvDiscountNum, @NonNull TextView tvGoodsNum,
        @NonNull TextView tvGoodsTitle, @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.flGoodsImage = flGoodsImage;
    this.gicGoods = gicGoods;
    this.tvDiscountNum = tvDiscountNum;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvSku = tvSku;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance bind received, so changes made through it show in
    // the inflated tree.
    return rootView;
}

@NonNull
public static BaseModuleDialogSoldOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static BaseModuleDialogSoldOutItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_module_dialog_sold_out_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static BaseModuleDialogSoldOutItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: with fl_goods_image and gic_goods present but tv_discount_num absent, the break
    // leaves id at tv_discount_num and jumps past the return. tv_goods_num, tv_goods_title and
    // tv_sku are never searched.
    missingId: {
        id = R.id.fl_goods_image;
        FrameLayout flGoodsImage = ViewBindings.findChildViewById(rootView, id);
        if (flGoodsImage == null) {
            break missingId;
        }

        id = R.id.gic_goods;
        ThmGoodsImgCard gicGoods = ViewBindings.findChildViewById(rootView, id);
        if (gicGoods == null) {
            break missingId;
        }

        id = R.id.tv_discount_num;
        TextView tvDiscountNum = ViewBindings.findChildViewById(rootView, id);
        if (tvDiscountNum == null) {
            break missingId;
        }

        id = R.id.tv_goods_num;
        TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
        if (tvGoodsNum == null) {
            break missingId;
        }

        id = R.id.tv_goods_title;
        TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvGoodsTitle == null) {
            break missingId;
        }

        id = R.id.tv_sku;
        TextView tvSku = ViewBindings.findChildViewById(rootView, id);
        if (tvSku == null) {
            break missingId;
        }

        return new BaseModuleDialogSoldOutItemBinding((RelativeLayout) rootView, flGoodsImage,
                gicGoods, tvDiscountNum, tvGoodsNum, tvGoodsTitle, tvSku);
    }
    // Runs only after a break, when id names the missing child. The resource name makes the
    // message point at the id to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
