/*
 * Wraps one inflated layout, details_item_head_layout, in an object that holds a typed reference
 * to each of its required views, so callers read fields instead of calling findViewById. The
 * inflate methods load the layout resource, optionally add it to a parent, and hand the root to
 * bind. bind looks up every required id under that root in a fixed order and passes the results to
 * the private constructor. If any lookup returns null, bind stops and throws a
 * NullPointerException naming that id's resource, so an instance exists only when every field is
 * non-null. One child is wrapped in its own nested binding object rather than kept as a raw view,
 * and all fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvovia.basemodule.databinding.BaseModuleItemNewPriceLayoutBinding;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.business.widget.sku.SkuSelectScrollView;
import com.renvovia.details.R;
import com.youth.banner.indicator.RectangleIndicator;

import per.wsj.library.AndRatingBar;

/**
 * Implements ViewBinding by returning the LinearLayout root from getRoot. There is no public
 * constructor, so the static inflate and bind methods are the only ways to get an instance. Each
 * instance keeps references to views of exactly one tree; inflating again produces a new tree and
 * a new object rather than updating this one.
 */
public final class DetailsItemHeadLayoutBinding implements ViewBinding {
    /**
     * Root of the tree, stored after bind casts it to LinearLayout; every other field refers to a
     * view found beneath it, so the root and its children come from one inflation. It is private
     * and reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the child with id details_item_price_layout_new, built by
     * BaseModuleItemNewPriceLayoutBinding.bind on that child rather than stored as a raw view.
     * Whatever checks that bind makes run in the middle of this class's bind, before any later
     * lookup.
     */
    @NonNull
    public final BaseModuleItemNewPriceLayoutBinding detailsItemPriceLayoutNew;

    @NonNull
    public final RelativeLayout detailsItemPriceLayoutOld;

    /**
     * Declared with the project's EditTextSuper type, so the view with id et_pin_code must be that
     * class or a subclass. bind assigns it without an explicit cast, and a different class in the
     * layout fails at that assignment with ClassCastException rather than with the missing-view
     * exception.
     */
    @NonNull
    public final EditTextSuper etPinCode;

    @NonNull
    public final FrameLayout flActivityContainer;

    /**
     * Typed by the RectangleIndicator class from the com.youth.banner library; bind requires the
     * goods_detail_indicator view to be that class.
     */
    @NonNull
    public final RectangleIndicator goodsDetailIndicator;

    /**
     * A ViewPager2 shows pages only through an adapter that callers set; bind only finds the view
     * and configures nothing on it.
     */
    @NonNull
    public final ViewPager2 goodsDetailViewpager;

    @NonNull
    public final ImageView ivDetailMoreRightArrow;

    @NonNull
    public final ImageView ivLeftIcon01;

    @NonNull
    public final ImageView ivLeftIcon02;

    @NonNull
    public final ImageView ivLeftIcon03;

    @NonNull
    public final ImageView ivLeftIcon04;

    @NonNull
    public final ImageView ivModelImage;

    @NonNull
    public final ImageView ivPinCodeRightIcon;

    @NonNull
    public final ImageView ivRightIcon01;

    @NonNull
    public final ImageView ivRightIcon02;

    @NonNull
    public final ImageView ivRightIcon03;

    @NonNull
    public final ImageView ivRightIcon04;

    @NonNull
    public final ImageView ivShare;

    /**
     * The line fields are typed as plain View, so the layout may use any View subclass for them
     * and bind accepts it; callers get only the View API without a cast.
     */
    @NonNull
    public final View lineBottom01;

    @NonNull
    public final View lineBottom02;

    @NonNull
    public final View lineBottom03;

    @NonNull
    public final View lineBottom04;

    @NonNull
    public final View lineBottomCm;

    @NonNull
    public final View lineBottomIn;

    @NonNull
    public final View lineCenterDetail;

    @NonNull
    public final View lineCenterSkuInfo;

    @NonNull
    public final View lineEnd01;

    @NonNull
    public final View lineEnd02;

    @NonNull
    public final View lineEnd03;

    @NonNull
    public final View lineEnd04;

    @NonNull
    public final View lineModelBottom;

    @NonNull
    public final View lineStart01;

    @NonNull
    public final View lineStart02;

    @NonNull
    public final View lineStart03;

    @NonNull
    public final View lineStart04;

    @NonNull
    public final View lineTop01;

    @NonNull
    public final LinearLayout llBust;

    @NonNull
    public final LinearLayout llCm;

    @NonNull
    public final LinearLayout llDetailTitle;

    @NonNull
    public final LinearLayout llHeight;

    @NonNull
    public final LinearLayout llHips;

    @NonNull
    public final LinearLayout llIn;

    @NonNull
    public final LinearLayout llModelContainer;

    /**
     * Not every ll-prefixed field is a LinearLayout: this one is declared as RelativeLayout, so
     * code that casts its layout params or adds children to it must use that type.
     */
    @NonNull
    public final RelativeLayout llModelTitle;

    @NonNull
    public final LinearLayout llPinCodeInput;

    @NonNull
    public final LinearLayout llRatingBar;

    @NonNull
    public final LinearLayout llRightStockShare;

    @NonNull
    public final LinearLayout llWaist;

    @NonNull
    public final LinearLayout llWeight;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as AndRatingBar from the per.wsj library rather than the platform RatingBar, so its
     * methods are that library's.
     */
    @NonNull
    public final AndRatingBar ratingBar;

    /**
     * Both RecyclerViews are bound bare; a RecyclerView needs a layout manager and an adapter set
     * before it lays out any items.
     */
    @NonNull
    public final RecyclerView recyclerViewDetail;

    @NonNull
    public final RecyclerView recyclerViewSkuInfo;

    /**
     * rl01 to rl04 are ConstraintLayouts and, like the icon, tvName and line fields with the same
     * 01 to 04 suffixes, come in a set of four; code that handles them by index has to keep the
     * suffixes aligned across those groups.
     */
    @NonNull
    public final ConstraintLayout rl01;

    @NonNull
    public final ConstraintLayout rl02;

    @NonNull
    public final ConstraintLayout rl03;

    @NonNull
    public final ConstraintLayout rl04;

    @NonNull
    public final RelativeLayout rlDetailContainer;

    @NonNull
    public final RelativeLayout rlDetailMore;

    @NonNull
    public final RelativeLayout rlModelContainer;

    @NonNull
    public final RelativeLayout rlPinCode;

    /**
     * Declared as FrameLayout despite sharing the rl prefix with RelativeLayout fields, so
     * children added to it take FrameLayout layout params.
     */
    @NonNull
    public final FrameLayout rlPrice;

    @NonNull
    public final RelativeLayout rlSkuInfoContainer;

    /**
     * Typed as the project's SkuSelectScrollView, which the layout's sku_container view must be
     * for bind to succeed.
     */
    @NonNull
    public final SkuSelectScrollView skuContainer;

    /**
     * A Space draws nothing, so this field is useful only for its size and visibility.
     */
    @NonNull
    public final Space spaceRightIn;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvCm;

    @NonNull
    public final TextView tvDiscountNum;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPriceOriginalRange;

    @NonNull
    public final TextView tvGoodsPriceOriginalSingle;

    @NonNull
    public final TextView tvGoodsPriceSingle;

    @NonNull
    public final TextView tvIn;

    @NonNull
    public final TextView tvModelBust;

    @NonNull
    public final TextView tvModelBustValue;

    @NonNull
    public final TextView tvModelFitting;

    @NonNull
    public final TextView tvModelHeight;

    @NonNull
    public final TextView tvModelHeightValue;

    @NonNull
    public final TextView tvModelHips;

    @NonNull
    public final TextView tvModelHipsValue;

    @NonNull
    public final TextView tvModelName;

    @NonNull
    public final TextView tvModelWaist;

    @NonNull
    public final TextView tvModelWaistValue;

    @NonNull
    public final TextView tvModelWeight;

    @NonNull
    public final TextView tvModelWeightValue;

    @NonNull
    public final TextView tvName01;

    @NonNull
    public final TextView tvName02;

    @NonNull
    public final TextView tvName03;

    @NonNull
    public final TextView tvName04;

    @NonNull
    public final TextView tvPinCodeContent;

    @NonNull
    public final TextView tvPinCodeErrorTip;

    @NonNull
    public final TextView tvPinCodeTitle;

    @NonNull
    public final TextView tvRatingStarCount;

    @NonNull
    public final TextView tvServicePolicy;

    @NonNull
    public final TextView tvStockLeftCount;

    /**
     * Private, and called only from bind once every view has been found, which is what keeps the
     * NonNull annotations on the fields true. Parameters follow the field order, and many share a
     * type, so callers must match positions exactly.
     */
    private DetailsItemHeadLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull BaseModuleItemNewPriceLayoutBinding detailsItemPriceLayoutNew,
            @NonNull RelativeLayout detailsItemPriceLayoutOld, @NonNull EditTextSuper etPinCode,
            @NonNull FrameLayout flActivityContainer, @NonNull RectangleIndicator goodsDetailIndicator,
            @NonNull ViewPager2 goodsDetailViewpager, @NonNull ImageView ivDetailMoreRightArrow,
            @NonNull ImageView ivLeftIcon01, @NonNull ImageView ivLeftIcon02, @NonNull ImageView ivLeftIcon03,
            @NonNull ImageView ivLeftIcon04, @NonNull ImageView ivModelImage, @NonNull ImageView ivPinCodeRightIcon,
            @NonNull ImageView ivRightIcon01, @NonNull ImageView ivRightIcon02, @NonNull ImageView ivRightIcon03,
            @NonNull ImageView ivRightIcon04, @NonNull ImageView ivShare, @NonNull View lineBottom01,
            @NonNull View lineBottom02, @NonNull View lineBottom03, @NonNull View lineBottom04,
            @NonNull View lineBottomCm, @NonNull View lineBottomIn, @NonNull View lineCenterDetail,
            @NonNull View lineCenterSkuInfo, @NonNull View lineEnd01, @NonNull View lineEnd02, @NonNull View lineEnd03,
            @NonNull View lineEnd04, @NonNull View lineModelBottom, @NonNull View lineStart01,
            @NonNull View lineStart02, @NonNull View lineStart03, @NonNull View lineStart04, @NonNull View lineTop01,
            @NonNull LinearLayout llBust, @NonNull LinearLayout llCm, @NonNull LinearLayout llDetailTitle,
            @NonNull LinearLayout llHeight, @NonNull LinearLayout llHips, @NonNull LinearLayout llIn,
            @NonNull LinearLayout llModelContainer, @NonNull RelativeLayout llModelTitle,
            @NonNull LinearLayout llPinCodeInput, @NonNull LinearLayout llRatingBar,
            @NonNull LinearLayout llRightStockShare, @NonNull LinearLayout llWaist, @NonNull LinearLayout llWeight,
            @NonNull ProgressBar progressBar, @NonNull AndRatingBar ratingBar, @NonNull RecyclerView recyclerViewDetail,
            @NonNull RecyclerView recyclerViewSkuInfo, @NonNull ConstraintLayout rl01, @NonNull ConstraintLayout rl02,
            @NonNull ConstraintLayout rl03, @NonNull ConstraintLayout rl04, @NonNull RelativeLayout rlDetailContainer,
            @NonNull RelativeLayout rlDetailMore, @NonNull RelativeLayout rlModelContainer,
            @NonNull RelativeLayout rlPinCode, @NonNull FrameLayout rlPrice, @NonNull RelativeLayout rlSkuInfoContainer,
            @NonNull SkuSelectScrollView skuContainer, @NonNull Space spaceRightIn, @NonNull TextView tvCheck,
            @NonNull TextView tvCm, @NonNull TextView tvDiscountNum, @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsPriceOriginalRange, @NonNull TextView tvGoodsPriceOriginalSingle,
            @NonNull TextView tvGoodsPriceSingle, @NonNull TextView tvIn, @NonNull TextView tvModelBust,
            @NonNull TextView tvModelBustValue, @NonNull TextView tvModelFitting, @NonNull TextView tvModelHeight,
            @NonNull TextView tvModelHeightValue, @NonNull TextView tvModelHips, @NonNull TextView tvModelHipsValue,
            @NonNull TextView tvModelName, @NonNull TextView tvModelWaist, @NonNull TextView tvModelWaistValue,
            @NonNull TextView tvModelWeight, @NonNull TextView tvModelWeightValue, @NonNull TextView tvName01,
            @NonNull TextView tvName02, @NonNull TextView tvName03, @NonNull TextView tvName04,
            @NonNull TextView tvPinCodeContent, @NonNull TextView tvPinCodeErrorTip, @NonNull TextView tvPinCodeTitle,
            @NonNull TextView tvRatingStarCount, @NonNull TextView tvServicePolicy, @NonNull TextView tvStockLeftCount) {
        // Each argument is stored unchanged; no view is looked up, modified or attached here, so
        // building the object has no effect on the tree.
        this.rootView = rootView;
        this.detailsItemPriceLayoutNew = detailsItemPriceLayoutNew;
        this.detailsItemPriceLayoutOld = detailsItemPriceLayoutOld;
        this.etPinCode = etPinCode;
        this.flActivityContainer = flActivityContainer;
        this.goodsDetailIndicator = goodsDetailIndicator;
        this.goodsDetailViewpager = goodsDetailViewpager;
        this.ivDetailMoreRightArrow = ivDetailMoreRightArrow;
        this.ivLeftIcon01 = ivLeftIcon01;
        this.ivLeftIcon02 = ivLeftIcon02;
        this.ivLeftIcon03 = ivLeftIcon03;
        this.ivLeftIcon04 = ivLeftIcon04;
        this.ivModelImage = ivModelImage;
        this.ivPinCodeRightIcon = ivPinCodeRightIcon;
        this.ivRightIcon01 = ivRightIcon01;
        this.ivRightIcon02 = ivRightIcon02;
        this.ivRightIcon03 = ivRightIcon03;
        this.ivRightIcon04 = ivRightIcon04;
        this.ivShare = ivShare;
        this.lineBottom01 = lineBottom01;
        this.lineBottom02 = lineBottom02;
        this.lineBottom03 = lineBottom03;
        this.lineBottom04 = lineBottom04;
        this.lineBottomCm = lineBottomCm;
        this.lineBottomIn = lineBottomIn;
        this.lineCenterDetail = lineCenterDetail;
        this.lineCenterSkuInfo = lineCenterSkuInfo;
        this.lineEnd01 = lineEnd01;
        this.lineEnd02 = lineEnd02;
        this.lineEnd03 = lineEnd03;
        this.lineEnd04 = lineEnd04;
        this.lineModelBottom = lineModelBottom;
        this.lineStart01 = lineStart01;
        this.lineStart02 = lineStart02;
        this.lineStart03 = lineStart03;
        this.lineStart04 = lineStart04;
        this.lineTop01 = lineTop01;
        this.llBust = llBust;
        this.llCm = llCm;
        this.llDetailTitle = llDetailTitle;
        this.llHeight = llHeight;
        this.llHips = llHips;
        this.llIn = llIn;
        this.llModelContainer = llModelContainer;
        this.llModelTitle = llModelTitle;
        this.llPinCodeInput = llPinCodeInput;
        this.llRatingBar = llRatingBar;
        this.llRightStockShare = llRightStockShare;
        this.llWaist = llWaist;
        this.llWeight = llWeight;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.recyclerViewDetail = recyclerViewDetail;
        this.recyclerViewSkuInfo = recyclerViewSkuInfo;
        this.rl01 = rl01;
        this.rl02 = rl02;
        this.rl03 = rl03;
        this.rl04 = rl04;
        this.rlDetailContainer = rlDetailContainer;
        this.rlDetailMore = rlDetailMore;
        this.rlModelContainer = rlModelContainer;
        this.rlPinCode = rlPinCode;
        this.rlPrice = rlPrice;
        this.rlSkuInfoContainer = rlSkuInfoContainer;
        this.skuContainer = skuContainer;
        this.spaceRightIn = spaceRightIn;
        this.tvCheck = tvCheck;
        this.tvCm = tvCm;
        this.tvDiscountNum = tvDiscountNum;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPriceOriginalRange = tvGoodsPriceOriginalRange;
        this.tvGoodsPriceOriginalSingle = tvGoodsPriceOriginalSingle;
        this.tvGoodsPriceSingle = tvGoodsPriceSingle;
        this.tvIn = tvIn;
        this.tvModelBust = tvModelBust;
        this.tvModelBustValue = tvModelBustValue;
        this.tvModelFitting = tvModelFitting;
        this.tvModelHeight = tvModelHeight;
        this.tvModelHeightValue = tvModelHeightValue;
        this.tvModelHips = tvModelHips;
        this.tvModelHipsValue = tvModelHipsValue;
        this.tvModelName = tvModelName;
        this.tvModelWaist = tvModelWaist;
        this.tvModelWaistValue = tvModelWaistValue;
        this.tvModelWeight = tvModelWeight;
        this.tvModelWeightValue = tvModelWeightValue;
        this.tvName01 = tvName01;
        this.tvName02 = tvName02;
        this.tvName03 = tvName03;
        this.tvName04 = tvName04;
        this.tvPinCodeContent = tvPinCodeContent;
        this.tvPinCodeErrorTip = tvPinCodeErrorTip;
        this.tvPinCodeTitle = tvPinCodeTitle;
        this.tvRatingStarCount = tvRatingStarCount;
        this.tvServicePolicy = tvServicePolicy;
        this.tvStockLeftCount = tvStockLeftCount;
    }

    /**
     * Returns LinearLayout rather than View, narrowing ViewBinding's return type, so callers can
     * use LinearLayout methods such as setOrientation without a cast. Each call returns the same
     * object.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailsItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. Without a parent, LayoutInflater ignores the
        // root element's layout_ attributes, so when the caller later adds this root to a
        // container it has to supply layout params, or that container's defaults apply.
        return inflate(inflater, null, false);
    }

    /**
     * Form used when a parent container is known; parent affects only the root's layout params
     * and, when attachToParent is true, where the root is added.
     */
    @NonNull
    public static DetailsItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, even when the caller asks to
        // attach. Given a parent, LayoutInflater still uses it to build the root's layout params
        // from its layout_ attributes, and with attachToRoot false it returns the layout's own
        // root instead of the parent, which is the view bind must receive.
        View root = inflater.inflate(R.layout.details_item_head_layout, parent, false);
        // Attaching is done by hand with addView after inflation. parent may be null only when
        // attachToParent is false; with true and a null parent, this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the root has already been
        // added to parent when the exception is thrown and stays there unless the caller removes
        // it.
        return bind(root);
    }

    /**
     * Builds a binding over a tree already inflated from this layout. rootView must be a
     * LinearLayout whose descendants carry every id looked up below; the method either returns a
     * fully filled binding or throws, never a partial one.
     */
    @NonNull
    public static DetailsItemHeadLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The labeled block lets every failed lookup jump to one shared error path with a single
        // break instead of repeating the throw; the success path leaves the block by return, so
        // code after the block runs only on failure.
        missingId: {
            id = R.id.details_item_price_layout_new;
            // findChildViewById searches the views under rootView but not rootView itself, so an
            // id set on the root element would not be found here. When two descendants share an
            // id, the first one met in traversal order is returned.
            View detailsItemPriceLayoutNew = ViewBindings.findChildViewById(rootView, id);
            if (detailsItemPriceLayoutNew == null) {
                break missingId;
            }
            // The nested bind runs right after its lookup and before the later lookups, so if it
            // throws, its exception leaves this method directly and none of the later ids are
            // checked.
            BaseModuleItemNewPriceLayoutBinding binding_detailsItemPriceLayoutNew = BaseModuleItemNewPriceLayoutBinding.bind(detailsItemPriceLayoutNew);

            id = R.id.details_item_price_layout_old;
            // The local's declared type drives the generic return of findChildViewById, so the
            // check that the view really is a RelativeLayout happens at this assignment. A wrong
            // class throws ClassCastException, which does not go through the missingId break.
            RelativeLayout detailsItemPriceLayoutOld = ViewBindings.findChildViewById(rootView, id);
            if (detailsItemPriceLayoutOld == null) {
                break missingId;
            }

            id = R.id.et_pin_code;
            EditTextSuper etPinCode = ViewBindings.findChildViewById(rootView, id);
            if (etPinCode == null) {
                break missingId;
            }

            id = R.id.fl_activity_container;
            FrameLayout flActivityContainer = ViewBindings.findChildViewById(rootView, id);
            if (flActivityContainer == null) {
                break missingId;
            }

            id = R.id.goods_detail_indicator;
            RectangleIndicator goodsDetailIndicator = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailIndicator == null) {
                break missingId;
            }

            id = R.id.goods_detail_viewpager;
            ViewPager2 goodsDetailViewpager = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailViewpager == null) {
                break missingId;
            }

            id = R.id.iv_detail_more_right_arrow;
            ImageView ivDetailMoreRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailMoreRightArrow == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of the field names, and the first missing one ends
            // the search. For example, if a layout lacked both iv_share and tv_cm, the break would
            // happen at iv_share and the exception would name only that id; tv_cm would be
            // reported only once iv_share is present.
            id = R.id.iv_leftIcon_01;
            ImageView ivLeftIcon01 = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftIcon01 == null) {
                break missingId;
            }

            id = R.id.iv_leftIcon_02;
            ImageView ivLeftIcon02 = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftIcon02 == null) {
                break missingId;
            }

            id = R.id.iv_leftIcon_03;
            ImageView ivLeftIcon03 = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftIcon03 == null) {
                break missingId;
            }

            id = R.id.iv_leftIcon_04;
            ImageView ivLeftIcon04 = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftIcon04 == null) {
                break missingId;
            }

            id = R.id.iv_model_image;
            ImageView ivModelImage = ViewBindings.findChildViewById(rootView, id);
            if (ivModelImage == null) {
                break missingId;
            }

            id = R.id.iv_pin_code_right_icon;
            ImageView ivPinCodeRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPinCodeRightIcon == null) {
                break missingId;
            }

            id = R.id.iv_rightIcon_01;
            ImageView ivRightIcon01 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightIcon01 == null) {
                break missingId;
            }

            id = R.id.iv_rightIcon_02;
            ImageView ivRightIcon02 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightIcon02 == null) {
                break missingId;
            }

            id = R.id.iv_rightIcon_03;
            ImageView ivRightIcon03 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightIcon03 == null) {
                break missingId;
            }

            id = R.id.iv_rightIcon_04;
            ImageView ivRightIcon04 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightIcon04 == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            // Each check is a plain null test; a view that exists but is GONE or INVISIBLE is
            // still found and bound, so visibility in the layout does not affect whether bind
            // succeeds.
            id = R.id.line_bottom_01;
            View lineBottom01 = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom01 == null) {
                break missingId;
            }

            id = R.id.line_bottom_02;
            View lineBottom02 = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom02 == null) {
                break missingId;
            }

            id = R.id.line_bottom_03;
            View lineBottom03 = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom03 == null) {
                break missingId;
            }

            id = R.id.line_bottom_04;
            View lineBottom04 = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom04 == null) {
                break missingId;
            }

            id = R.id.line_bottom_cm;
            View lineBottomCm = ViewBindings.findChildViewById(rootView, id);
            if (lineBottomCm == null) {
                break missingId;
            }

            id = R.id.line_bottom_in;
            View lineBottomIn = ViewBindings.findChildViewById(rootView, id);
            if (lineBottomIn == null) {
                break missingId;
            }

            id = R.id.line_center_detail;
            View lineCenterDetail = ViewBindings.findChildViewById(rootView, id);
            if (lineCenterDetail == null) {
                break missingId;
            }

            id = R.id.line_center_sku_info;
            View lineCenterSkuInfo = ViewBindings.findChildViewById(rootView, id);
            if (lineCenterSkuInfo == null) {
                break missingId;
            }

            id = R.id.line_end_01;
            View lineEnd01 = ViewBindings.findChildViewById(rootView, id);
            if (lineEnd01 == null) {
                break missingId;
            }

            id = R.id.line_end_02;
            View lineEnd02 = ViewBindings.findChildViewById(rootView, id);
            if (lineEnd02 == null) {
                break missingId;
            }

            id = R.id.line_end_03;
            View lineEnd03 = ViewBindings.findChildViewById(rootView, id);
            if (lineEnd03 == null) {
                break missingId;
            }

            id = R.id.line_end_04;
            View lineEnd04 = ViewBindings.findChildViewById(rootView, id);
            if (lineEnd04 == null) {
                break missingId;
            }

            id = R.id.line_model_bottom;
            View lineModelBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineModelBottom == null) {
                break missingId;
            }

            id = R.id.line_start_01;
            View lineStart01 = ViewBindings.findChildViewById(rootView, id);
            if (lineStart01 == null) {
                break missingId;
            }

            id = R.id.line_start_02;
            View lineStart02 = ViewBindings.findChildViewById(rootView, id);
            if (lineStart02 == null) {
                break missingId;
            }

            id = R.id.line_start_03;
            View lineStart03 = ViewBindings.findChildViewById(rootView, id);
            if (lineStart03 == null) {
                break missingId;
            }

            id = R.id.line_start_04;
            View lineStart04 = ViewBindings.findChildViewById(rootView, id);
            if (lineStart04 == null) {
                break missingId;
            }

            id = R.id.line_top_01;
            View lineTop01 = ViewBindings.findChildViewById(rootView, id);
            if (lineTop01 == null) {
                break missingId;
            }

            id = R.id.ll_bust;
            LinearLayout llBust = ViewBindings.findChildViewById(rootView, id);
            if (llBust == null) {
                break missingId;
            }

            id = R.id.ll_cm;
            LinearLayout llCm = ViewBindings.findChildViewById(rootView, id);
            if (llCm == null) {
                break missingId;
            }

            id = R.id.ll_detail_title;
            LinearLayout llDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (llDetailTitle == null) {
                break missingId;
            }

            id = R.id.ll_height;
            LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
            if (llHeight == null) {
                break missingId;
            }

            id = R.id.ll_hips;
            LinearLayout llHips = ViewBindings.findChildViewById(rootView, id);
            if (llHips == null) {
                break missingId;
            }

            id = R.id.ll_in;
            LinearLayout llIn = ViewBindings.findChildViewById(rootView, id);
            if (llIn == null) {
                break missingId;
            }

            id = R.id.ll_model_container;
            LinearLayout llModelContainer = ViewBindings.findChildViewById(rootView, id);
            if (llModelContainer == null) {
                break missingId;
            }

            id = R.id.ll_model_title;
            RelativeLayout llModelTitle = ViewBindings.findChildViewById(rootView, id);
            if (llModelTitle == null) {
                break missingId;
            }

            id = R.id.ll_pin_code_input;
            LinearLayout llPinCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (llPinCodeInput == null) {
                break missingId;
            }

            id = R.id.ll_rating_bar;
            LinearLayout llRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (llRatingBar == null) {
                break missingId;
            }

            id = R.id.ll_right_stock_share;
            LinearLayout llRightStockShare = ViewBindings.findChildViewById(rootView, id);
            if (llRightStockShare == null) {
                break missingId;
            }

            id = R.id.ll_waist;
            LinearLayout llWaist = ViewBindings.findChildViewById(rootView, id);
            if (llWaist == null) {
                break missingId;
            }

            id = R.id.ll_weight;
            LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
            if (llWeight == null) {
                break missingId;
            }

            // Every id here is required in the same way; none of the lookups is optional, so a
            // layout variant that drops any one of these views cannot be bound with this class.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.recycler_view_detail;
            RecyclerView recyclerViewDetail = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewDetail == null) {
                break missingId;
            }

            id = R.id.recycler_view_sku_info;
            RecyclerView recyclerViewSkuInfo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSkuInfo == null) {
                break missingId;
            }

            id = R.id.rl_01;
            ConstraintLayout rl01 = ViewBindings.findChildViewById(rootView, id);
            if (rl01 == null) {
                break missingId;
            }

            id = R.id.rl_02;
            ConstraintLayout rl02 = ViewBindings.findChildViewById(rootView, id);
            if (rl02 == null) {
                break missingId;
            }

            id = R.id.rl_03;
            ConstraintLayout rl03 = ViewBindings.findChildViewById(rootView, id);
            if (rl03 == null) {
                break missingId;
            }

            id = R.id.rl_04;
            ConstraintLayout rl04 = ViewBindings.findChildViewById(rootView, id);
            if (rl04 == null) {
                break missingId;
            }

            id = R.id.rl_detail_container;
            RelativeLayout rlDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlDetailContainer == null) {
                break missingId;
            }

            id = R.id.rl_detail_more;
            RelativeLayout rlDetailMore = ViewBindings.findChildViewById(rootView, id);
            if (rlDetailMore == null) {
                break missingId;
            }

            id = R.id.rl_model_container;
            RelativeLayout rlModelContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlModelContainer == null) {
                break missingId;
            }

            id = R.id.rl_pin_code;
            RelativeLayout rlPinCode = ViewBindings.findChildViewById(rootView, id);
            if (rlPinCode == null) {
                break missingId;
            }

            id = R.id.rl_price;
            FrameLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlPrice == null) {
                break missingId;
            }

            id = R.id.rl_sku_info_container;
            RelativeLayout rlSkuInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlSkuInfoContainer == null) {
                break missingId;
            }

            id = R.id.sku_container;
            SkuSelectScrollView skuContainer = ViewBindings.findChildViewById(rootView, id);
            if (skuContainer == null) {
                break missingId;
            }

            id = R.id.space_right_in;
            Space spaceRightIn = ViewBindings.findChildViewById(rootView, id);
            if (spaceRightIn == null) {
                break missingId;
            }

            id = R.id.tv_check;
            TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_cm;
            TextView tvCm = ViewBindings.findChildViewById(rootView, id);
            if (tvCm == null) {
                break missingId;
            }

            id = R.id.tv_discount_num;
            TextView tvDiscountNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountNum == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_price_original_range;
            TextView tvGoodsPriceOriginalRange = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPriceOriginalRange == null) {
                break missingId;
            }

            id = R.id.tv_goods_price_original_single;
            TextView tvGoodsPriceOriginalSingle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPriceOriginalSingle == null) {
                break missingId;
            }

            id = R.id.tv_goods_price_single;
            TextView tvGoodsPriceSingle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPriceSingle == null) {
                break missingId;
            }

            id = R.id.tv_in;
            TextView tvIn = ViewBindings.findChildViewById(rootView, id);
            if (tvIn == null) {
                break missingId;
            }

            id = R.id.tv_model_bust;
            TextView tvModelBust = ViewBindings.findChildViewById(rootView, id);
            if (tvModelBust == null) {
                break missingId;
            }

            id = R.id.tv_model_bust_value;
            TextView tvModelBustValue = ViewBindings.findChildViewById(rootView, id);
            if (tvModelBustValue == null) {
                break missingId;
            }

            id = R.id.tv_model_fitting;
            TextView tvModelFitting = ViewBindings.findChildViewById(rootView, id);
            if (tvModelFitting == null) {
                break missingId;
            }

            id = R.id.tv_model_height;
            TextView tvModelHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvModelHeight == null) {
                break missingId;
            }

            id = R.id.tv_model_height_value;
            TextView tvModelHeightValue = ViewBindings.findChildViewById(rootView, id);
            if (tvModelHeightValue == null) {
                break missingId;
            }

            id = R.id.tv_model_hips;
            TextView tvModelHips = ViewBindings.findChildViewById(rootView, id);
            if (tvModelHips == null) {
                break missingId;
            }

            id = R.id.tv_model_hips_value;
            TextView tvModelHipsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvModelHipsValue == null) {
                break missingId;
            }

            id = R.id.tv_model_name;
            TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
            if (tvModelName == null) {
                break missingId;
            }

            id = R.id.tv_model_waist;
            TextView tvModelWaist = ViewBindings.findChildViewById(rootView, id);
            if (tvModelWaist == null) {
                break missingId;
            }

            id = R.id.tv_model_waist_value;
            TextView tvModelWaistValue = ViewBindings.findChildViewById(rootView, id);
            if (tvModelWaistValue == null) {
                break missingId;
            }

            id = R.id.tv_model_weight;
            TextView tvModelWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvModelWeight == null) {
                break missingId;
            }

            id = R.id.tv_model_weight_value;
            TextView tvModelWeightValue = ViewBindings.findChildViewById(rootView, id);
            if (tvModelWeightValue == null) {
                break missingId;
            }

            id = R.id.tv_name_01;
            TextView tvName01 = ViewBindings.findChildViewById(rootView, id);
            if (tvName01 == null) {
                break missingId;
            }

            id = R.id.tv_name_02;
            TextView tvName02 = ViewBindings.findChildViewById(rootView, id);
            if (tvName02 == null) {
                break missingId;
            }

            id = R.id.tv_name_03;
            TextView tvName03 = ViewBindings.findChildViewById(rootView, id);
            if (tvName03 == null) {
                break missingId;
            }

            id = R.id.tv_name_04;
            TextView tvName04 = ViewBindings.findChildViewById(rootView, id);
            if (tvName04 == null) {
                break missingId;
            }

            id = R.id.tv_pin_code_content;
            TextView tvPinCodeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPinCodeContent == null) {
                break missingId;
            }

            id = R.id.tv_pin_code_error_tip;
            TextView tvPinCodeErrorTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPinCodeErrorTip == null) {
                break missingId;
            }

            id = R.id.tv_pin_code_title;
            TextView tvPinCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPinCodeTitle == null) {
                break missingId;
            }

            id = R.id.tv_rating_star_count;
            TextView tvRatingStarCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingStarCount == null) {
                break missingId;
            }

            id = R.id.tv_service_policy;
            TextView tvServicePolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePolicy == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every id was found, so the constructor
            // never receives null for any argument.
            id = R.id.tv_stock_left_count;
            TextView tvStockLeftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStockLeftCount == null) {
                break missingId;
            }

            // The cast to LinearLayout comes only after all lookups, so a root of another class
            // throws ClassCastException here even when every child is present. Arguments are
            // passed in the constructor's parameter order; swapping two of the same type, such as
            // two TextViews, would compile and bind each field to the other view.
            return new DetailsItemHeadLayoutBinding((LinearLayout) rootView,
                    binding_detailsItemPriceLayoutNew, detailsItemPriceLayoutOld, etPinCode,
                    flActivityContainer, goodsDetailIndicator, goodsDetailViewpager,
                    ivDetailMoreRightArrow, ivLeftIcon01, ivLeftIcon02, ivLeftIcon03, ivLeftIcon04,
                    ivModelImage, ivPinCodeRightIcon, ivRightIcon01, ivRightIcon02, ivRightIcon03,
                    ivRightIcon04, ivShare, lineBottom01, lineBottom02, lineBottom03, lineBottom04,
                    lineBottomCm, lineBottomIn, lineCenterDetail, lineCenterSkuInfo, lineEnd01,
                    lineEnd02, lineEnd03, lineEnd04, lineModelBottom, lineStart01, lineStart02,
                    lineStart03, lineStart04, lineTop01, llBust, llCm, llDetailTitle, llHeight,
                    llHips, llIn, llModelContainer, llModelTitle, llPinCodeInput, llRatingBar,
                    llRightStockShare, llWaist, llWeight, progressBar, ratingBar, recyclerViewDetail,
                    recyclerViewSkuInfo, rl01, rl02, rl03, rl04, rlDetailContainer, rlDetailMore,
                    rlModelContainer, rlPinCode, rlPrice, rlSkuInfoContainer, skuContainer,
                    spaceRightIn, tvCheck, tvCm, tvDiscountNum, tvGoodsName,
                    tvGoodsPriceOriginalRange, tvGoodsPriceOriginalSingle, tvGoodsPriceSingle,
                    tvIn, tvModelBust, tvModelBustValue, tvModelFitting, tvModelHeight,
                    tvModelHeightValue, tvModelHips, tvModelHipsValue, tvModelName, tvModelWaist,
                    tvModelWaistValue, tvModelWeight, tvModelWeightValue, tvName01, tvName02,
                    tvName03, tvName04, tvPinCodeContent, tvPinCodeErrorTip, tvPinCodeTitle,
                    tvRatingStarCount, tvServicePolicy, tvStockLeftCount);
        }
        // Reached only through a break, with id holding the one whose lookup returned null.
        // getResourceName turns it into the package:type/entry form, for example a name ending in
        // id/tv_cm, which is readable where the raw integer is not. The String reuses the label's
        // name; Java keeps labels and variables in separate namespaces, so the two do not clash.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying that name is thrown instead of returning null, so
        // callers never get a binding with an unset field; the exception is unchecked, so bind
        // declares nothing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
