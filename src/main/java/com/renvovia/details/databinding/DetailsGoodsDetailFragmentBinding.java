/*
 * Binds the details_goods_detail_fragment layout: a ConstraintLayout root plus seven child views,
 * among them an AddBagLinearView, a ParentNestedRecyclerView, a StateLayout and a
 * GoodsDetailTitleView. inflate creates the layout without attaching it, adds it to the parent
 * only when attachToParent is true, and hands the root to bind. bind looks up each child by id in
 * field order. At the first absent child it throws a NullPointerException naming that id's
 * resource; otherwise the private constructor stores every view in a final field.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.renvovia.android.infrastructure.component.biz.sku.view.AddBagLinearView;
import com.renvovia.android.infrastructure.component.ui.recyclerview.ParentNestedRecyclerView;
import com.renvovia.details.R;
import com.renvovia.details.widget.GoodsDetailTitleView;

public final class DetailsGoodsDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailsAddCartAnim;

  @NonNull
  public final AddBagLinearView detailsBottomLayout;

  @NonNull
  public final FrameLayout detailsCouponIcon;

  @NonNull
  public final ParentNestedRecyclerView detailsRecyclerView;

  @NonNull
  public final StateLayout detailsStateLayout;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View detailsStatusBar;

  @NonNull
  public final GoodsDetailTitleView goodsTitleView;

  private DetailsGoodsDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailsAddCartAnim, @NonNull AddBagLinearView detailsBottomLayout,
      @NonNull FrameLayout detailsCouponIcon,
      @NonNull ParentNestedRecyclerView detailsRecyclerView, @NonNull StateLayout detailsStateLayout,
      @NonNull View detailsStatusBar, @NonNull GoodsDetailTitleView goodsTitleView) {
    this.rootView = rootView;
    this.detailsAddCartAnim = detailsAddCartAnim;
    this.detailsBottomLayout = detailsBottomLayout;
    this.detailsCouponIcon = detailsCouponIcon;
    this.detailsRecyclerView = detailsRecyclerView;
    this.detailsStateLayout = detailsStateLayout;
    this.detailsStatusBar = detailsStatusBar;
    this.goodsTitleView = goodsTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsGoodsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsGoodsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, which is what bind
    // expects. Attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.details_goods_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsGoodsDetailFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block exits only by return or by break, so the code after it runs only when a
    // lookup failed.
    missingId: {
      id = R.id.details_add_cart_anim;
      ImageView detailsAddCartAnim = ViewBindings.findChildViewById(rootView, id);
      if (detailsAddCartAnim == null) {
        break missingId;
      }

      id = R.id.details_bottom_layout;
      AddBagLinearView detailsBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsBottomLayout == null) {
        break missingId;
      }

      id = R.id.details_coupon_icon;
      FrameLayout detailsCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsCouponIcon == null) {
        break missingId;
      }

      id = R.id.details_recycler_view;
      // The declared type forces a cast, so a view with this id of another class throws
      // ClassCastException instead of reaching the missing-view message.
      ParentNestedRecyclerView detailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.details_state_layout;
      StateLayout detailsStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsStateLayout == null) {
        break missingId;
      }

      id = R.id.details_status_bar;
      View detailsStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (detailsStatusBar == null) {
        break missingId;
      }

      id = R.id.goods_title_view;
      GoodsDetailTitleView goodsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitleView == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout.
      return new DetailsGoodsDetailFragmentBinding((ConstraintLayout) rootView, detailsAddCartAnim,
          detailsBottomLayout, detailsCouponIcon, detailsRecyclerView, detailsStateLayout,
          detailsStatusBar, goodsTitleView);
    }
    // Example: if details_state_layout is missing, the four earlier lookups succeed and the last
    // two are never tried. id then holds R.id.details_state_layout, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
