/*
 * Binds the title, subtitle and recommend text plus two FlexboxLayout containers of
 * base_module_sku_item_linear, a layout inflated straight into a caller's parent. inflate attaches
 * the content to that parent and then binds the parent, so the binding's root is the parent view
 * and all five children are searched beneath it. bind checks the children in a fixed order and
 * throws on the first one absent.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.renvovia.android.infrastructure.component.biz.R;

public final class BaseModuleSkuItemLinearBinding implements ViewBinding {
    @NonNull
    public final FlexboxLayout skuItemLinearContent;
    @NonNull
    public final FlexboxLayout skuItemLinearFlex;
    @NonNull
    public final TextView skuItemLinearRecommend;
    @NonNull
    public final TextView skuItemLinearSubTitle;
    @NonNull
    public final TextView skuItemLinearTitle;
    /**
     * The view bind was given; after inflate this is the caller's parent, not a view created by
     * this layout.
     */
    @NonNull
    private final View rootView;

    private BaseModuleSkuItemLinearBinding(@NonNull View view, @NonNull FlexboxLayout flexboxLayout, @NonNull FlexboxLayout flexboxLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = view;
        this.skuItemLinearContent = flexboxLayout;
        this.skuItemLinearFlex = flexboxLayout2;
        this.skuItemLinearRecommend = textView;
        this.skuItemLinearSubTitle = textView2;
        this.skuItemLinearTitle = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Only a two-argument form exists, because the layout's content is always attached into the
     * given parent.
     */
    @NonNull
    public static BaseModuleSkuItemLinearBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Throws NullPointerException with the message parent before inflating, since inflation
        // and binding both depend on viewGroup.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this inflate call attaches the content to viewGroup.
        layoutInflater.inflate(R.layout.base_module_sku_item_linear, viewGroup);
        // Binds the parent itself, so getRoot later returns viewGroup.
        return bind(viewGroup);
    }

    @NonNull
    public static BaseModuleSkuItemLinearBinding bind(@NonNull View view) {
        // id always names the lookup in progress. If both flex containers and the recommend text
        // are found but sku_item_linear_subTitle is not, id holds that ID when control reaches the
        // throw, and the message names it.
        int id = R.id.sku_item_linear_content;
        FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, id);
        if (flexboxLayout != null) {
            id = R.id.sku_item_linear_flex;
            FlexboxLayout flexboxLayout2 = (FlexboxLayout) ViewBindings.findChildViewById(view, id);
            if (flexboxLayout2 != null) {
                id = R.id.sku_item_linear_recommend;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.sku_item_linear_subTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.sku_item_linear_title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            // Reached only when all five lookups succeed.
                            return new BaseModuleSkuItemLinearBinding(view, flexboxLayout, flexboxLayout2, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // getResourceName converts the tracked numeric ID into its resource name for the error
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
