/*
 * Holds typed references to the views of the action_main_activity layout: a loading include, a
 * toolbar include, a SmartRefreshLayout, a RecyclerView, a status bar view and three ViewStubs.
 * The inflate overloads create the hierarchy and pass its top view to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up every required child by id in a fixed order.
 * It builds the instance only when all of them are found, and otherwise throws an exception naming
 * the first missing id.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.business.databinding.BusinessLoadLoadingLayoutBinding;
import com.renvovia.business.databinding.IncludeToolbarListBinding;
import com.renvovia.goods.R;

public final class ActionMainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BusinessLoadLoadingLayoutBinding includeLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeToolbarListBinding rlToolbarList;

  /**
   * Refers to the same RelativeLayout object as rootView (see the cast in bind), so this field and
   * getRoot always return the same view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View statusBar;

  /**
   * The stub is held before it is inflated; once ViewStub.inflate runs, the stub is removed from
   * its parent, so this field then points to a detached view and the view returned by inflate must
   * be used instead.
   */
  @NonNull
  public final ViewStub viewStubEmpty;

  @NonNull
  public final ViewStub viewStubErrorData;

  @NonNull
  public final ViewStub viewStubErrorNet;

  private ActionMainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull BusinessLoadLoadingLayoutBinding includeLoading, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IncludeToolbarListBinding rlToolbarList,
      @NonNull RelativeLayout root, @NonNull View statusBar, @NonNull ViewStub viewStubEmpty,
      @NonNull ViewStub viewStubErrorData, @NonNull ViewStub viewStubErrorNet) {
    this.rootView = rootView;
    this.includeLoading = includeLoading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlToolbarList = rlToolbarList;
    this.root = root;
    this.statusBar = statusBar;
    this.viewStubEmpty = viewStubEmpty;
    this.viewStubErrorData = viewStubErrorData;
    this.viewStubErrorNet = viewStubErrorNet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top view of the layout, the one a caller adds to the screen.
    return rootView;
  }

  @NonNull
  public static ActionMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take that parent's layout params, but attachToRoot stays false
    // so inflate returns the layout root itself rather than the parent, and bind receives the
    // right view.
    View root = inflater.inflate(R.layout.action_main_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionMainActivityBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Breaking out of this labeled block is the failure path; the only normal exit is the return
    // at its end.
    missingId: {
      id = R.id.include_loading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // Only the include's top view is checked here; the included layout's own children are
      // resolved by its binding's bind.
      BusinessLoadLoadingLayoutBinding binding_includeLoading = BusinessLoadLoadingLayoutBinding.bind(includeLoading);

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

      id = R.id.rl_toolbar_list;
      View rlToolbarList = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarList == null) {
        break missingId;
      }
      IncludeToolbarListBinding binding_rlToolbarList = IncludeToolbarListBinding.bind(rlToolbarList);

      // There is no lookup for root because it is the layout's top view; if rootView is not a
      // RelativeLayout, this cast throws ClassCastException after the earlier lookups have already
      // succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      // Reached only when all eight lookups returned non-null views.
      return new ActionMainActivityBinding((RelativeLayout) rootView, binding_includeLoading,
          recyclerView, refreshLayout, binding_rlToolbarList, root, statusBar, viewStubEmpty,
          viewStubErrorData, viewStubErrorNet);
    }
    // Example: if recycler_view and status_bar are both absent, the block breaks at recycler_view
    // first, so the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
