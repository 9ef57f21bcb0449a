/*
 * Binds the home fragment layout. Its FrameLayout root holds a floating coupon exposure layout, a
 * toolbar, a tab strip with a MagicIndicator, a SmartRefreshLayout with a RecyclerView, an
 * included loading layout and three ViewStubs for empty, data-error and network-error states.
 * inflate builds the view tree and passes it to bind. bind finds each child by id in a fixed order
 * and wraps the included loading layout in its own binding. It either returns an instance with
 * every field set or throws, naming the first missing id.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaHomeToolbar;
import com.renvovia.business.databinding.BusinessLoadLoadingLayoutBinding;
import com.renvovia.goods.R;
import com.renvovia.library.expose.view.BeeExposureLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeFragmentNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BeeExposureLayout belFloatingCoupon;

  /**
   * Not a view but the binding of the included loading layout, so its child views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final BusinessLoadLoadingLayoutBinding includeLoading;

  @NonNull
  public final ImageView ivCouponRightIcon;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RenvoviaHomeToolbar rlToolbar;

  @NonNull
  public final MagicIndicator tabLayout;

  /**
   * Holds the stub itself; once a ViewStub is inflated it is removed from the hierarchy, and this
   * field keeps pointing at the detached stub rather than at the view it became.
   */
  @NonNull
  public final ViewStub viewStubEmpty;

  @NonNull
  public final ViewStub viewStubErrorData;

  @NonNull
  public final ViewStub viewStubErrorNet;

  /**
   * Private; instances come only from bind, after all eleven child references have been resolved.
   */
  private HomeFragmentNewBinding(@NonNull FrameLayout rootView,
      @NonNull BeeExposureLayout belFloatingCoupon,
      @NonNull BusinessLoadLoadingLayoutBinding includeLoading,
      @NonNull ImageView ivCouponRightIcon, @NonNull LinearLayout llTabLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RenvoviaHomeToolbar rlToolbar, @NonNull MagicIndicator tabLayout,
      @NonNull ViewStub viewStubEmpty, @NonNull ViewStub viewStubErrorData,
      @NonNull ViewStub viewStubErrorNet) {
    this.rootView = rootView;
    this.belFloatingCoupon = belFloatingCoupon;
    this.includeLoading = includeLoading;
    this.ivCouponRightIcon = ivCouponRightIcon;
    this.llTabLayout = llTabLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlToolbar = rlToolbar;
    this.tabLayout = tabLayout;
    this.viewStubEmpty = viewStubEmpty;
    this.viewStubErrorData = viewStubErrorData;
    this.viewStubErrorNet = viewStubErrorNet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break leaves id pointing at the view that was not found and
    // the message names it.
    missingId: {
      id = R.id.bel_floating_coupon;
      BeeExposureLayout belFloatingCoupon = ViewBindings.findChildViewById(rootView, id);
      if (belFloatingCoupon == null) {
        break missingId;
      }

      id = R.id.include_loading;
      // Found as a plain View because it is the root of an included layout; it is bound separately
      // on the next line.
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // Runs only once the include was found and before the later lookups, so a failure inside the
      // nested bind surfaces before the remaining ids are checked.
      BusinessLoadLoadingLayoutBinding binding_includeLoading = BusinessLoadLoadingLayoutBinding.bind(includeLoading);

      id = R.id.iv_coupon_right_icon;
      ImageView ivCouponRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponRightIcon == null) {
        break missingId;
      }

      id = R.id.llTabLayout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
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

      id = R.id.rlToolbar;
      RenvoviaHomeToolbar rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_stub_empty;
      // The stubs are located like any other child, so bind must run before any of them is
      // inflated; an already inflated stub is no longer in the tree and would be reported as
      // missing.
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

      // The FrameLayout cast runs last, after every child was found.
      return new HomeFragmentNewBinding((FrameLayout) rootView, belFloatingCoupon,
          binding_includeLoading, ivCouponRightIcon, llTabLayout, recyclerView, refreshLayout,
          rlToolbar, tabLayout, viewStubEmpty, viewStubErrorData, viewStubErrorNet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
