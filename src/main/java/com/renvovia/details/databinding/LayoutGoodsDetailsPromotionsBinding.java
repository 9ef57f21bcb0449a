/*
 * Holds direct references to the views of R.layout.layout_goods_details_promotions, whose root is
 * a LinearLayout containing a flash-sale block and a normal promotion block. A caller gets an
 * instance in one of two ways: inflate expands the layout and hands the new view to bind, or bind
 * is called on a view that already exists. bind looks up each required id in a fixed order and
 * wraps the two included price layouts in their own binding objects. If any required view is
 * absent it throws a NullPointerException that names the first missing id, so a returned instance
 * never holds a null reference.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

/**
 * Every field is final and filled once by the private constructor, so the references stay fixed
 * for the life of the instance; a rebuilt view hierarchy needs a fresh bind.
 */
public final class LayoutGoodsDetailsPromotionsBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot, which narrows the ViewBinding
     * return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clFlashSales;

    @NonNull
    public final ConstraintLayout clNormalPromotion;

    @NonNull
    public final ImageView ivFlashIcon;

    @NonNull
    public final ImageView ivRightArrow;

    /**
     * A nested binding rather than a plain view: the included price layout's own children are
     * reached through this object, for example layoutGoodsPriceOfFlashSale's fields, not by
     * searching this root again.
     */
    @NonNull
    public final LayoutGoodsPriceBinding layoutGoodsPriceOfFlashSale;

    @NonNull
    public final LayoutGoodsPriceRangeBinding layoutGoodsPriceRangeOfFlashSale;

    /**
     * This is the same object as rootView, because bind casts the root instead of looking up an
     * id, so changes made through either reference affect one view.
     */
    @NonNull
    public final LinearLayout layoutPromotions;

    @NonNull
    public final LinearLayout llvPricesOfFlashSale;

    @NonNull
    public final TextView tvEndIn;

    @NonNull
    public final TextView tvFlashTimeHour;

    @NonNull
    public final TextView tvFlashTimeMinute;

    @NonNull
    public final TextView tvFlashTimeSecond;

    @NonNull
    public final TextView tvPriceTips;

    @NonNull
    public final TextView tvPromoteLabel;

    @NonNull
    public final TextView tvPromoteTitle;

    @NonNull
    public final TextView tvShowMore;

    @NonNull
    public final TextView tvTimeSplit1;

    @NonNull
    public final TextView tvTimeSplit2;

    /**
     * Private so that bind is the only way to create an instance, and bind calls it only after
     * every lookup has succeeded.
     */
    private LayoutGoodsDetailsPromotionsBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clFlashSales, @NonNull ConstraintLayout clNormalPromotion,
            @NonNull ImageView ivFlashIcon, @NonNull ImageView ivRightArrow,
            @NonNull LayoutGoodsPriceBinding layoutGoodsPriceOfFlashSale,
            @NonNull LayoutGoodsPriceRangeBinding layoutGoodsPriceRangeOfFlashSale,
            @NonNull LinearLayout layoutPromotions, @NonNull LinearLayout llvPricesOfFlashSale,
            @NonNull TextView tvEndIn, @NonNull TextView tvFlashTimeHour,
            @NonNull TextView tvFlashTimeMinute, @NonNull TextView tvFlashTimeSecond,
            @NonNull TextView tvPriceTips, @NonNull TextView tvPromoteLabel,
            @NonNull TextView tvPromoteTitle, @NonNull TextView tvShowMore,
            @NonNull TextView tvTimeSplit1, @NonNull TextView tvTimeSplit2) {
        this.rootView = rootView;
        this.clFlashSales = clFlashSales;
        this.clNormalPromotion = clNormalPromotion;
        this.ivFlashIcon = ivFlashIcon;
        this.ivRightArrow = ivRightArrow;
        this.layoutGoodsPriceOfFlashSale = layoutGoodsPriceOfFlashSale;
        this.layoutGoodsPriceRangeOfFlashSale = layoutGoodsPriceRangeOfFlashSale;
        this.layoutPromotions = layoutPromotions;
        this.llvPricesOfFlashSale = llvPricesOfFlashSale;
        this.tvEndIn = tvEndIn;
        this.tvFlashTimeHour = tvFlashTimeHour;
        this.tvFlashTimeMinute = tvFlashTimeMinute;
        this.tvFlashTimeSecond = tvFlashTimeSecond;
        this.tvPriceTips = tvPriceTips;
        this.tvPromoteLabel = tvPromoteLabel;
        this.tvPromoteTitle = tvPromoteTitle;
        this.tvShowMore = tvShowMore;
        this.tvTimeSplit1 = tvTimeSplit1;
        this.tvTimeSplit2 = tvTimeSplit2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGoodsDetailsPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is left detached and gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoodsDetailsPromotionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can still build layout
        // parameters for the root from the parent; attaching is done separately below so bind
        // always receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.layout_goods_details_promotions, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise the addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGoodsDetailsPromotionsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the single error path after it, and
        // id always holds the id of the lookup just attempted, which is what the error message
        // reports.
        missingId: {
            id = R.id.cl_flash_sales;
            ConstraintLayout clFlashSales = ViewBindings.findChildViewById(rootView, id);
            if (clFlashSales == null) {
                break missingId;
            }

            id = R.id.cl_normal_promotion;
            ConstraintLayout clNormalPromotion = ViewBindings.findChildViewById(rootView, id);
            if (clNormalPromotion == null) {
                break missingId;
            }

            id = R.id.iv_flash_icon;
            ImageView ivFlashIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashIcon == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow;
            ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.layout_goods_price_of_flash_sale;
            View layoutGoodsPriceOfFlashSale = ViewBindings.findChildViewById(rootView, id);
            if (layoutGoodsPriceOfFlashSale == null) {
                break missingId;
            }
            // Runs only once the included view is known to be present; a failure inside the nested
            // bind comes from that class, not from the error path here.
            LayoutGoodsPriceBinding binding_layoutGoodsPriceOfFlashSale = LayoutGoodsPriceBinding.bind(layoutGoodsPriceOfFlashSale);

            id = R.id.layout_goods_price_range_of_flash_sale;
            View layoutGoodsPriceRangeOfFlashSale = ViewBindings.findChildViewById(rootView, id);
            if (layoutGoodsPriceRangeOfFlashSale == null) {
                break missingId;
            }
            LayoutGoodsPriceRangeBinding binding_layoutGoodsPriceRangeOfFlashSale = LayoutGoodsPriceRangeBinding.bind(layoutGoodsPriceRangeOfFlashSale);

            // No lookup is made for layout_promotions because that id belongs to the root itself,
            // which a search of the root's children would not return.
            LinearLayout layoutPromotions = (LinearLayout) rootView;

            id = R.id.llv_prices_of_flash_sale;
            LinearLayout llvPricesOfFlashSale = ViewBindings.findChildViewById(rootView, id);
            if (llvPricesOfFlashSale == null) {
                break missingId;
            }

            id = R.id.tv_end_in;
            TextView tvEndIn = ViewBindings.findChildViewById(rootView, id);
            if (tvEndIn == null) {
                break missingId;
            }

            id = R.id.tv_flash_time_hour;
            TextView tvFlashTimeHour = ViewBindings.findChildViewById(rootView, id);
            if (tvFlashTimeHour == null) {
                break missingId;
            }

            id = R.id.tv_flash_time_minute;
            TextView tvFlashTimeMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvFlashTimeMinute == null) {
                break missingId;
            }

            id = R.id.tv_flash_time_second;
            TextView tvFlashTimeSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvFlashTimeSecond == null) {
                break missingId;
            }

            id = R.id.tv_price_tips;
            TextView tvPriceTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTips == null) {
                break missingId;
            }

            id = R.id.tv_promote_label;
            TextView tvPromoteLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoteLabel == null) {
                break missingId;
            }

            id = R.id.tv_promote_title;
            TextView tvPromoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoteTitle == null) {
                break missingId;
            }

            id = R.id.tv_show_more;
            TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMore == null) {
                break missingId;
            }

            id = R.id.tv_time_split1;
            TextView tvTimeSplit1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSplit1 == null) {
                break missingId;
            }

            id = R.id.tv_time_split2;
            TextView tvTimeSplit2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSplit2 == null) {
                break missingId;
            }

            // Casting the root to LinearLayout requires the bound view to really be one; any other
            // root type throws ClassCastException here, after all lookups have passed.
            return new LayoutGoodsDetailsPromotionsBinding((LinearLayout) rootView, clFlashSales,
                    clNormalPromotion, ivFlashIcon, ivRightArrow, binding_layoutGoodsPriceOfFlashSale,
                    binding_layoutGoodsPriceRangeOfFlashSale, layoutPromotions, llvPricesOfFlashSale,
                    tvEndIn, tvFlashTimeHour, tvFlashTimeMinute, tvFlashTimeSecond, tvPriceTips,
                    tvPromoteLabel, tvPromoteTitle, tvShowMore, tvTimeSplit1, tvTimeSplit2);
        }
        // Reached only through a break, never after the return above. Checks stop at the first
        // miss, so if both tv_end_in and tv_show_more are absent, id still holds tv_end_in and the
        // message reads "Missing required view with ID: " followed by a name in the form
        // package:id/tv_end_in.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
