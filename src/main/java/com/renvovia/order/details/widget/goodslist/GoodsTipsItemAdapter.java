/*
 * Shows each tip string as the whole text of one row, whose binding root is a text view.
 * OrderGoodsItemAdapter fills its items with one formatted after-sales line per positive count.
 */
package com.renvovia.order.details.widget.goodslist;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renvovia.order.base.ViewBindingAdapter;
import com.renvovia.order.databinding.ViewTipContentItemBinding;

final class GoodsTipsItemAdapter extends ViewBindingAdapter<ViewTipContentItemBinding, String> {
    private GoodsTipsItemAdapter() {}

    public GoodsTipsItemAdapter(int i) {
        this();
    }

    @Override
    public final Class<ViewTipContentItemBinding> getBindingClass() {
        return ViewTipContentItemBinding.class;
    }

    @Override
    public final void bindItem(@NonNull ViewTipContentItemBinding binding, @NonNull String item) {
        ViewTipContentItemBinding v = (ViewTipContentItemBinding) binding;
        String content = (String) item;
        // The root is reused when a row is recycled, so setting the text each bind replaces the
        // previous tip.
        v.getRoot().setText(content);
    }
}
