/*
 * Binds the category_fragment_old layout: a RelativeLayout root holding a Banner, a loading
 * include, a RecyclerViewIndicator, a RecyclerView, a home toolbar, a NestedScrollView and three
 * ViewStubs. The inflate overloads create the hierarchy and pass the top view to bind, and bind
 * may also be given a root inflated elsewhere. bind resolves the nine children by id in a fixed
 * order, starting with banner and ending with the network-error stub. It constructs the instance
 * only when every one is found, and otherwise throws an exception naming the first id that was not
 * found.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaHomeToolbar;
import com.renvovia.business.databinding.BusinessLoadLoadingLayoutBinding;
import com.renvovia.business.widget.RecyclerViewIndicator;
import com.renvovia.goods.R;
import com.youth.banner.Banner;

public final class CategoryFragmentOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BusinessLoadLoadingLayoutBinding includeLoading;

  @NonNull
  public final RecyclerViewIndicator indicatorContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RenvoviaHomeToolbar rlToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The stub is held before inflation; once ViewStub.inflate runs it is removed from its parent,
   * so the inflated view it returns must be used from then on.
   */
  @NonNull
  public final ViewStub viewStubEmpty;

  @NonNull
  public final ViewStub viewStubErrorData;

  @NonNull
  public final ViewStub viewStubErrorNet;

  private CategoryFragmentOldBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull BusinessLoadLoadingLayoutBinding includeLoading,
      @NonNull RecyclerViewIndicator indicatorContainer, @NonNull RecyclerView recyclerView,
      @NonNull RenvoviaHomeToolbar rlToolbar, @NonNull NestedScrollView scrollView,
      @NonNull ViewStub viewStubEmpty, @NonNull ViewStub viewStubErrorData,
      @NonNull ViewStub viewStubErrorNet) {
    this.rootView = rootView;
    this.banner = banner;
    this.includeLoading = includeLoading;
    this.indicatorContainer = indicatorContainer;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.scrollView = scrollView;
    this.viewStubEmpty = viewStubEmpty;
    this.viewStubErrorData = viewStubErrorData;
    this.viewStubErrorNet = viewStubErrorNet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back rather than parent, and bind receives
    // the right view; parent only supplies layout params.
    View root = inflater.inflate(R.layout.category_fragment_old, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragmentOldBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the block is left by break it still names the
    // missing view.
    int id;
    // A break from this labeled block skips the constructor and goes straight to building the
    // error; the return at its end is the only normal exit.
    missingId: {
      id = R.id.banner;
      // The generic lookup casts at this assignment, so a view under this id that is not a Banner
      // throws ClassCastException instead of being treated as missing.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.include_loading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // Only the include's own top view is required here; the views inside it are resolved by that
      // binding's bind.
      BusinessLoadLoadingLayoutBinding binding_includeLoading = BusinessLoadLoadingLayoutBinding.bind(includeLoading);

      id = R.id.indicator_container;
      RecyclerViewIndicator indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RenvoviaHomeToolbar rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Reached only after all nine lookups returned non-null; the cast of rootView throws
      // ClassCastException if the top view is not a RelativeLayout.
      return new CategoryFragmentOldBinding((RelativeLayout) rootView, banner,
          binding_includeLoading, indicatorContainer, recyclerView, rlToolbar, scrollView,
          viewStubEmpty, viewStubErrorData, viewStubErrorNet);
    }
    // Example: with banner present but include_loading and scroll_view both absent, the block
    // breaks at include_loading, so the message names that id and not scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
