/*
 * Binds the views of the list_personal_activity layout into typed final fields: a RelativeLayout
 * root holding a toolbar, a status bar, a tab indicator, a refreshable RecyclerView, a nested
 * loading layout and three ViewStubs. Callers either use an inflate overload or pass an already
 * inflated root to bind, and both paths end in bind. bind looks up every required view by id
 * before any instance exists. If a lookup fails, no object is built and a NullPointerException
 * names the first missing id, so a caller never gets a partly filled binding.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.renvovia.goods.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ListPersonalActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding object, not a View. Its own bind ran on the included root, so the
   * views inside the loading layout are reached through this field.
   */
  @NonNull
  public final BusinessLoadLoadingLayoutBinding includeLoading;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final ImageView ivToolbarSearch;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The three stubs are placeholders. Once a ViewStub is inflated it removes itself from the
   * hierarchy, so these fields then point to a detached stub that cannot be inflated again.
   */
  @NonNull
  public final ViewStub viewStubEmpty;

  @NonNull
  public final ViewStub viewStubErrorData;

  @NonNull
  public final ViewStub viewStubErrorNet;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every argument
   * reaching it has already been found and is non-null.
   */
  private ListPersonalActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull BusinessLoadLoadingLayoutBinding includeLoading, @NonNull ImageView ivToolbarLeft,
      @NonNull ImageView ivToolbarSearch, @NonNull LinearLayout llToolbar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusBar, @NonNull MagicIndicator tabLayout, @NonNull TextView tvToolbarTitle,
      @NonNull ViewStub viewStubEmpty, @NonNull ViewStub viewStubErrorData,
      @NonNull ViewStub viewStubErrorNet) {
    this.rootView = rootView;
    this.includeLoading = includeLoading;
    this.ivToolbarLeft = ivToolbarLeft;
    this.ivToolbarSearch = ivToolbarSearch;
    this.llToolbar = llToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tvToolbarTitle = tvToolbarTitle;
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
  public static ListPersonalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPersonalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below. If attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_personal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPersonalActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. The lookups run in
    // a fixed order and stop at the first failure. For example, if tab_layout is absent, the seven
    // views before it are found and then discarded, and the error names tab_layout.
    missingId: {
      id = R.id.includeLoading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // This runs as soon as the included root is found, so any failure inside the nested bind
      // surfaces before the remaining outer views are checked.
      BusinessLoadLoadingLayoutBinding binding_includeLoading = BusinessLoadLoadingLayoutBinding.bind(includeLoading);

      id = R.id.iv_toolbar_left;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_search;
      ImageView ivToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarSearch == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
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

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewStubEmpty;
      ViewStub viewStubEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewStubEmpty == null) {
        break missingId;
      }

      id = R.id.viewStubErrorData;
      ViewStub viewStubErrorData = ViewBindings.findChildViewById(rootView, id);
      if (viewStubErrorData == null) {
        break missingId;
      }

      id = R.id.viewStubErrorNet;
      ViewStub viewStubErrorNet = ViewBindings.findChildViewById(rootView, id);
      if (viewStubErrorNet == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded. A root that is not a RelativeLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new ListPersonalActivityBinding((RelativeLayout) rootView, binding_includeLoading,
          ivToolbarLeft, ivToolbarSearch, llToolbar, recyclerView, refreshLayout, statusBar,
          tabLayout, tvToolbarTitle, viewStubEmpty, viewStubErrorData, viewStubErrorNet);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // identifies exactly which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
