/*
 * Binds the views of the layout base_module_bottom_sku_pop into one object whose public fields
 * hold the add-bag view, close icon, color and size rows, flash banner, notify tips, price view,
 * size guide, tag group and title line. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up each child by ID and fails fast if any is absent. The instance holds no state beyond the view
 * references captured at construction.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.biz.R;
import com.renvovia.android.infrastructure.component.biz.sku.view.AddBagLinearView;
import com.renvovia.android.infrastructure.component.biz.sku.view.DetailFlashBanner;
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuItemLinearView;
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuPriceView;
import com.renvovia.android.infrastructure.component.biz.widget.BizTagGroup;

public final class BaseModuleBottomSkuPopBinding implements ViewBinding {
    /**
     * Holds the same object as skuPopRoot, because bind passes the inflated root for both
     * parameters.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AddBagLinearView skuPopAddBagView;
    @NonNull
    public final ImageView skuPopClose;
    @NonNull
    public final SkuItemLinearView skuPopColorLinear;
    @NonNull
    public final DetailFlashBanner skuPopFlashBanner;
    @NonNull
    public final TextView skuPopNotifyTips;
    @NonNull
    public final SkuPriceView skuPopPriceView;
    /**
     * Same instance as rootView; bind does no separate lookup for it and reuses the cast root.
     */
    @NonNull
    public final ConstraintLayout skuPopRoot;
    @NonNull
    public final TextView skuPopSizeGuide;
    @NonNull
    public final SkuItemLinearView skuPopSizeLinear;
    @NonNull
    public final BizTagGroup skuPopTagContainer;
    @NonNull
    public final View skuPopTitleLine;

    /**
     * Private so that instances come only from bind, which builds one only after every argument
     * has been found in the tree.
     */
    private BaseModuleBottomSkuPopBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AddBagLinearView addBagLinearView, @NonNull ImageView imageView, @NonNull SkuItemLinearView skuItemLinearView, @NonNull DetailFlashBanner detailFlashBanner, @NonNull TextView textView, @NonNull SkuPriceView skuPriceView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2, @NonNull SkuItemLinearView skuItemLinearView2, @NonNull BizTagGroup bizTagGroup, @NonNull View view) {
        this.rootView = constraintLayout;
        this.skuPopAddBagView = addBagLinearView;
        this.skuPopClose = imageView;
        this.skuPopColorLinear = skuItemLinearView;
        this.skuPopFlashBanner = detailFlashBanner;
        this.skuPopNotifyTips = textView;
        this.skuPopPriceView = skuPriceView;
        this.skuPopRoot = constraintLayout2;
        this.skuPopSizeGuide = textView2;
        this.skuPopSizeLinear = skuItemLinearView2;
        this.skuPopTagContainer = bizTagGroup;
        this.skuPopTitleLine = view;
    }

    /**
     * Returns the root that was passed to bind, typed as ConstraintLayout because bind casts it to
     * that type.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is
     * returned detached.
     */
    @NonNull
    public static BaseModuleBottomSkuPopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the new root is added to viewGroup, so viewGroup may be null only when z is
     * false.
     */
    @NonNull
    public static BaseModuleBottomSkuPopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so the parent only supplies layout params. Attaching
        // happens below under the caller's flag, which lets bind receive the layout's own root
        // rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.base_module_bottom_sku_pop, viewGroup, false);
        if (z) {
            // With z true and a null viewGroup, this call throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up the required children one at a time in a fixed order and builds the binding only
     * when all ten are found.
     */
    @NonNull
    public static BaseModuleBottomSkuPopBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup in progress, so when a lookup returns null the
        // exception below names that exact view. For example, if the close icon is absent, id is
        // still sku_pop_close when control falls through.
        int id = R.id.sku_pop_add_bag_view;
        AddBagLinearView addBagLinearView = (AddBagLinearView) ViewBindings.findChildViewById(view, id);
        if (addBagLinearView != null) {
            id = R.id.sku_pop_close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.sku_pop_color_linear;
                SkuItemLinearView skuItemLinearView = (SkuItemLinearView) ViewBindings.findChildViewById(view, id);
                if (skuItemLinearView != null) {
                    id = R.id.sku_pop_flash_banner;
                    DetailFlashBanner detailFlashBanner = (DetailFlashBanner) ViewBindings.findChildViewById(view, id);
                    if (detailFlashBanner != null) {
                        id = R.id.sku_pop_notify_tips;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.sku_pop_price_view;
                            SkuPriceView skuPriceView = (SkuPriceView) ViewBindings.findChildViewById(view, id);
                            if (skuPriceView != null) {
                                // The root itself is cast rather than looked up, so a root that is
                                // not a ConstraintLayout raises ClassCastException instead of the
                                // missing-view error.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                id = R.id.sku_pop_size_guide;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.sku_pop_size_linear;
                                    SkuItemLinearView skuItemLinearView2 = (SkuItemLinearView) ViewBindings.findChildViewById(view, id);
                                    if (skuItemLinearView2 != null) {
                                        id = R.id.sku_pop_tag_container;
                                        BizTagGroup bizTagGroup = (BizTagGroup) ViewBindings.findChildViewById(view, id);
                                        if (bizTagGroup != null) {
                                            id = R.id.sku_pop_title_line;
                                            View findChildViewById = ViewBindings.findChildViewById(view, id);
                                            if (findChildViewById != null) {
                                                // constraintLayout is passed twice, filling both
                                                // rootView and skuPopRoot.
                                                return new BaseModuleBottomSkuPopBinding(constraintLayout, addBagLinearView, imageView, skuItemLinearView, detailFlashBanner, textView, skuPriceView, constraintLayout, textView2, skuItemLinearView2, bizTagGroup, findChildViewById);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
