/*
 * Binds the list_product_category_activity layout: a RelativeLayout with two included layouts (a
 * tab filter list and a list toolbar), a coupon icon, a refreshable RecyclerView and a status bar
 * view. Instances come only from bind, reached directly or through the inflate overloads. bind
 * checks each required id in a fixed order before building anything. Included layouts are wrapped
 * in their own binding objects, so their inner views are reached through includeTabFilter and
 * includeToolbar rather than as fields here.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.business.databinding.IncludeTabFilterListBinding;
import com.renvovia.business.databinding.IncludeToolbarListBinding;
import com.renvovia.goods.R;

public final class ListProductCategoryActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These are nested binding objects, not Views; each was produced by its own class's bind on the
   * included root.
   */
  @NonNull
  public final IncludeTabFilterListBinding includeTabFilter;

  @NonNull
  public final IncludeToolbarListBinding includeToolbar;

  @NonNull
  public final ImageView ivCouponRightIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBar;

  private ListProductCategoryActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTabFilterListBinding includeTabFilter,
      @NonNull IncludeToolbarListBinding includeToolbar, @NonNull ImageView ivCouponRightIcon,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.includeTabFilter = includeTabFilter;
    this.includeToolbar = includeToolbar;
    this.ivCouponRightIcon = ivCouponRightIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProductCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProductCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, when requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_product_category_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProductCategoryActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if include_toolbar is absent, include_tab_filter is found and already bound,
    // checking stops there, and the error names include_toolbar.
    missingId: {
      id = R.id.include_tab_filter;
      View includeTabFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeTabFilter == null) {
        break missingId;
      }
      // The tab filter binding is built right after its root is found, before the toolbar and
      // later views are checked, so any failure inside it comes first.
      IncludeTabFilterListBinding binding_includeTabFilter = IncludeTabFilterListBinding.bind(includeTabFilter);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarListBinding binding_includeToolbar = IncludeToolbarListBinding.bind(includeToolbar);

      id = R.id.iv_coupon_right_icon;
      ImageView ivCouponRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponRightIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded; the RelativeLayout cast then applies
      // to the root.
      return new ListProductCategoryActivityBinding((RelativeLayout) rootView,
          binding_includeTabFilter, binding_includeToolbar, ivCouponRightIcon, recyclerView,
          refreshLayout, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
