/*
 * Binds a RelativeLayout-rooted screen that combines two included layouts, a tab-filter bar and a
 * toolbar, with an ImageView, a RecyclerView, a SmartRefreshLayout and a status bar view. bind
 * resolves the two includes first, turning each into its own nested binding, then finds the four
 * plain views. It throws naming the first id that has no matching view. Both inflate overloads
 * reach the same bind, so any returned instance has every field filled.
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
import com.renvovia.business.databinding.IncludeToolbarListBinding;
import com.renvovia.goods.R;

public final class ListCategoryNewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding of the included tab-filter layout; its type comes from this same package.
   */
  @NonNull
  public final IncludeTabFilterCategoryNewBinding includeTabFilter;

  /**
   * Same toolbar binding type that the action and flash sale screen bindings in this package use
   * for their include_toolbar.
   */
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

  private ListCategoryNewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTabFilterCategoryNewBinding includeTabFilter,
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
  public static ListCategoryNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCategoryNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_category_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCategoryNewActivityBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Order matters only for the error. The includes are checked before ivCouponRightIcon,
    // recyclerView, refreshLayout and statusBar, so if both include_toolbar and status_bar are
    // absent, the message names include_toolbar.
    missingId: {
      id = R.id.include_tab_filter;
      View includeTabFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeTabFilter == null) {
        break missingId;
      }
      IncludeTabFilterCategoryNewBinding binding_includeTabFilter = IncludeTabFilterCategoryNewBinding.bind(includeTabFilter);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarListBinding binding_includeToolbar = IncludeToolbarListBinding.bind(includeToolbar);

      id = R.id.ivCouponRightIcon;
      ImageView ivCouponRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponRightIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout root type. Both nested bindings are passed
      // in already built from their include views.
      return new ListCategoryNewActivityBinding((RelativeLayout) rootView, binding_includeTabFilter,
          binding_includeToolbar, ivCouponRightIcon, recyclerView, refreshLayout, statusBar);
    }
    // id still holds the value of the lookup that broke out, for example R.id.ivCouponRightIcon
    // when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
