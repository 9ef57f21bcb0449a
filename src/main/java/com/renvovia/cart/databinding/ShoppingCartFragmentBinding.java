/*
 * Binds the shopping cart fragment layout. Its RelativeLayout root holds toolbar views, a
 * SmartRefreshLayout with a RecyclerView, bottom views for select-all, total and discount prices
 * and checkout, three ViewStubs, and an included loading layout. inflate builds the view tree and
 * hands its root to bind, which looks up every required view in a fixed order, wraps the included
 * loading view in its own binding, and passes everything to the private constructor. If any view
 * is absent, bind throws an exception naming its id, so a binding that is built has every field
 * set.
 */
package com.renvovia.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.business.databinding.BusinessLoadLoadingLayoutBinding;
import com.renvovia.cart.R;
import com.renvovia.theme.view.ThmPrimaryButton;

public final class ShoppingCartFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerShippingTip;

  @NonNull
  public final View dividerToolbar;

  @NonNull
  public final FrameLayout flToolbarWish;

  /**
   * Holds a binding object, not a raw view. bind finds the view under include_loading and wraps it
   * with BusinessLoadLoadingLayoutBinding.bind, so the included layout's children are reached
   * through this field.
   */
  @NonNull
  public final BusinessLoadLoadingLayoutBinding includeLoading;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivToolbarWish;

  @NonNull
  public final ImageView ivToolbarWishNum;

  @NonNull
  public final ImageView ivTotalPrice;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDiscountPrice;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final LinearLayout llTotalPriceContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ThmPrimaryButton tpbCheckout;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvFreeShippingTip;

  @NonNull
  public final TextView tvLabelDiscountPrice;

  @NonNull
  public final TextView tvLabelTotalPrice;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The three ViewStub fields keep the stub objects found during bind. Inflating a stub replaces
   * it in the view tree, so after that these fields still point at the stub, not at the layout it
   * produced.
   */
  @NonNull
  public final ViewStub viewStubEmpty;

  @NonNull
  public final ViewStub viewStubErrorData;

  @NonNull
  public final ViewStub viewStubErrorNet;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found in the
   * layout.
   */
  private ShoppingCartFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerShippingTip, @NonNull View dividerToolbar,
      @NonNull FrameLayout flToolbarWish, @NonNull BusinessLoadLoadingLayoutBinding includeLoading,
      @NonNull ImageView ivAllSelect, @NonNull ImageView ivToolbarWish,
      @NonNull ImageView ivToolbarWishNum, @NonNull ImageView ivTotalPrice,
      @NonNull LinearLayout llAllSelect, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDiscountPrice, @NonNull LinearLayout llTotalPrice,
      @NonNull LinearLayout llTotalPriceContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlToolbar,
      @NonNull ThmPrimaryButton tpbCheckout, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvFreeShippingTip, @NonNull TextView tvLabelDiscountPrice,
      @NonNull TextView tvLabelTotalPrice, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvTotalPrice, @NonNull ViewStub viewStubEmpty,
      @NonNull ViewStub viewStubErrorData, @NonNull ViewStub viewStubErrorNet) {
    this.rootView = rootView;
    this.dividerShippingTip = dividerShippingTip;
    this.dividerToolbar = dividerToolbar;
    this.flToolbarWish = flToolbarWish;
    this.includeLoading = includeLoading;
    this.ivAllSelect = ivAllSelect;
    this.ivToolbarWish = ivToolbarWish;
    this.ivToolbarWishNum = ivToolbarWishNum;
    this.ivTotalPrice = ivTotalPrice;
    this.llAllSelect = llAllSelect;
    this.llBottom = llBottom;
    this.llDiscountPrice = llDiscountPrice;
    this.llTotalPrice = llTotalPrice;
    this.llTotalPriceContent = llTotalPriceContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlToolbar = rlToolbar;
    this.tpbCheckout = tpbCheckout;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvFreeShippingTip = tvFreeShippingTip;
    this.tvLabelDiscountPrice = tvLabelDiscountPrice;
    this.tvLabelTotalPrice = tvLabelTotalPrice;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.viewStubEmpty = viewStubEmpty;
    this.viewStubErrorData = viewStubErrorData;
    this.viewStubErrorNet = viewStubErrorNet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ShoppingCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only supplies layout params, and addView below
    // does the attaching, so bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.shopping_cart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the first absent
    // view's id in the order below. For example, if both dividers are absent, only
    // divider_shipping_tip is reported.
    missingId: {
      id = R.id.divider_shipping_tip;
      View dividerShippingTip = ViewBindings.findChildViewById(rootView, id);
      if (dividerShippingTip == null) {
        break missingId;
      }

      id = R.id.divider_toolbar;
      View dividerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbar == null) {
        break missingId;
      }

      id = R.id.fl_toolbar_wish;
      FrameLayout flToolbarWish = ViewBindings.findChildViewById(rootView, id);
      if (flToolbarWish == null) {
        break missingId;
      }

      id = R.id.include_loading;
      // The include is first found as a plain View under the id given on the include tag, and
      // checked for null like any other view.
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // This runs only after the null check above, so this lookup never hands null to the nested
      // bind. It runs before the remaining lookups, so the nested bind runs even if a later view
      // turns out to be absent.
      BusinessLoadLoadingLayoutBinding binding_includeLoading = BusinessLoadLoadingLayoutBinding.bind(includeLoading);

      id = R.id.iv_all_select;
      ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_wish;
      ImageView ivToolbarWish = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarWish == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_wish_num;
      ImageView ivToolbarWishNum = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarWishNum == null) {
        break missingId;
      }

      id = R.id.iv_total_price;
      ImageView ivTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalPrice == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_discount_price;
      LinearLayout llDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountPrice == null) {
        break missingId;
      }

      id = R.id.ll_total_price;
      LinearLayout llTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.ll_total_price_content;
      LinearLayout llTotalPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPriceContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tpb_checkout;
      // The result is cast to ThmPrimaryButton at this assignment, so a view of another class
      // under tpb_checkout throws ClassCastException here rather than taking the missing-view
      // path.
      ThmPrimaryButton tpbCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tpbCheckout == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_free_shipping_tip;
      TextView tvFreeShippingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShippingTip == null) {
        break missingId;
      }

      id = R.id.tv_label_discount_price;
      TextView tvLabelDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_total_price;
      TextView tvLabelTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_stub_empty;
      ViewStub viewStubEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewStubEmpty == null) {
        break missingId;
      }

      id = R.id.view_stub_error_data;
      ViewStub viewStubErrorData = ViewBindings.findChildViewById(rootView, id);
      if (viewStubErrorData == null) {
        break missingId;
      }

      id = R.id.view_stub_error_net;
      ViewStub viewStubErrorNet = ViewBindings.findChildViewById(rootView, id);
      if (viewStubErrorNet == null) {
        break missingId;
      }

      // binding_includeLoading is passed in place of the raw included view; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ShoppingCartFragmentBinding((RelativeLayout) rootView, dividerShippingTip,
          dividerToolbar, flToolbarWish, binding_includeLoading, ivAllSelect, ivToolbarWish,
          ivToolbarWishNum, ivTotalPrice, llAllSelect, llBottom, llDiscountPrice, llTotalPrice,
          llTotalPriceContent, recyclerView, refreshLayout, rlToolbar, tpbCheckout, tvDiscountPrice,
          tvFreeShippingTip, tvLabelDiscountPrice, tvLabelTotalPrice, tvToolbarTitle, tvTotalPrice,
          viewStubEmpty, viewStubErrorData, viewStubErrorNet);
    }
    // Turns the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
