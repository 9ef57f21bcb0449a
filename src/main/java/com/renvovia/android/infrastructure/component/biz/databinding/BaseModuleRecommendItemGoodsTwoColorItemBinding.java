/*
 * Wraps a layout consisting of a single TextView, which bind returns both as the root and as
 * tvGoodsColor, with no child lookups.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.android.infrastructure.component.biz.R;

public final class BaseModuleRecommendItemGoodsTwoColorItemBinding implements ViewBinding {
    /**
     * Same object as tvGoodsColor.
     */
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvGoodsColor;

    private BaseModuleRecommendItemGoodsTwoColorItemBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.tvGoodsColor = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaseModuleRecommendItemGoodsTwoColorItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, without a parent to supply layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BaseModuleRecommendItemGoodsTwoColorItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params; the returned view is the TextView root, which is
        // attached below only when z is true.
        View inflate = layoutInflater.inflate(R.layout.base_module_recommend_item_goods_two_color_item, viewGroup, false);
        if (z) {
            // Requires a non-null viewGroup; with z true and null, this throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BaseModuleRecommendItemGoodsTwoColorItemBinding bind(@NonNull View view) {
        // A null root gives NullPointerException with the message rootView; a non-TextView root
        // fails at the cast with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new BaseModuleRecommendItemGoodsTwoColorItemBinding(textView, textView);
    }
}
