/*
 * Binds the new_main_fragment layout: an app bar, banner, coordinator, tab layout, view pager,
 * three ViewStubs and two included layouts. The inflate methods create the tree and pass it to
 * bind, which checks the children in a fixed order. bind throws NullPointerException naming the
 * first absent ID, or otherwise builds the holder through the private constructor. Each included
 * layout takes two steps: its root view is found by ID, then that layout's own binding class wraps
 * it, so the fields expose nested bindings rather than plain views.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvovia.business.databinding.BusinessLoadLoadingLayoutBinding;
import com.renvovia.business.databinding.IncludeToolbarListBinding;
import com.renvovia.goods.R;
import com.youth.banner.Banner;

public final class NewMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Holds the binding object of the included loading layout, not a View; its root is the child
   * whose ID is include_loading.
   */
  @NonNull
  public final BusinessLoadLoadingLayoutBinding includeLoading;

  @NonNull
  public final IncludeToolbarListBinding rlToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * These three fields keep ViewStub references. A ViewStub removes itself from its parent when
   * inflated, so after inflation these fields still point at the detached stub rather than the
   * inflated content.
   */
  @NonNull
  public final ViewStub viewStubEmpty;

  @NonNull
  public final ViewStub viewStubErrorData;

  @NonNull
  public final ViewStub viewStubErrorNet;

  /**
   * Private so only bind can create an instance, after every lookup has succeeded.
   */
  private NewMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner,
      @NonNull CoordinatorLayout coordinator,
      @NonNull BusinessLoadLoadingLayoutBinding includeLoading,
      @NonNull IncludeToolbarListBinding rlToolbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull ViewStub viewStubEmpty,
      @NonNull ViewStub viewStubErrorData, @NonNull ViewStub viewStubErrorNet) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.coordinator = coordinator;
    this.includeLoading = includeLoading;
    this.rlToolbar = rlToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewStubEmpty = viewStubEmpty;
    this.viewStubErrorData = viewStubErrorData;
    this.viewStubErrorNet = viewStubErrorNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens on the next line and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMainFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID that was not found;
    // later children are then never looked up.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.include_loading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // The include's root is checked first, so an absent include is reported as include_loading.
      // The nested bind call is not guarded by this block, so any exception it throws leaves bind
      // unchanged instead of reaching the message below.
      BusinessLoadLoadingLayoutBinding binding_includeLoading = BusinessLoadLoadingLayoutBinding.bind(includeLoading);

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Same two-step pattern for the toolbar include: locate its root by rl_toolbar, then let
      // IncludeToolbarListBinding bind from that view.
      IncludeToolbarListBinding binding_rlToolbar = IncludeToolbarListBinding.bind(rlToolbar);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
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

      // The root is cast to LinearLayout only after all children are found, so a wrong root type
      // shows up here as ClassCastException rather than as a missing ID.
      return new NewMainFragmentBinding((LinearLayout) rootView, appbarLayout, banner, coordinator,
          binding_includeLoading, binding_rlToolbar, tabLayout, viewPager, viewStubEmpty,
          viewStubErrorData, viewStubErrorNet);
    }
    // Reached only through a break; getResourceName converts the last assigned id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
