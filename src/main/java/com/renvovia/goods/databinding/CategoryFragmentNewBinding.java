/*
 * Binds the category_fragment_new layout: a RelativeLayout root with a loading include, a home
 * toolbar, a DslTabLayout, a RecyclerView and three ViewStubs. inflate creates the hierarchy and
 * passes the root to bind. bind looks up the seven children by id in a fixed order, wraps the
 * include in its own binding and builds the instance only when every lookup succeeds. Otherwise it
 * throws an exception carrying the resource name of the first missing id.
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

import com.angcyo.tablayout.DslTabLayout;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaHomeToolbar;
import com.renvovia.business.databinding.BusinessLoadLoadingLayoutBinding;
import com.renvovia.goods.R;

public final class CategoryFragmentNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BusinessLoadLoadingLayoutBinding includeLoading;

  @NonNull
  public final RenvoviaHomeToolbar rlToolbar;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * Held before inflation; after ViewStub.inflate the stub leaves its parent, so the view returned
   * by inflate, not this field, is the live one.
   */
  @NonNull
  public final ViewStub viewStubEmpty;

  @NonNull
  public final ViewStub viewStubErrorData;

  @NonNull
  public final ViewStub viewStubErrorNet;

  private CategoryFragmentNewBinding(@NonNull RelativeLayout rootView,
      @NonNull BusinessLoadLoadingLayoutBinding includeLoading,
      @NonNull RenvoviaHomeToolbar rlToolbar, @NonNull RecyclerView rvRight,
      @NonNull DslTabLayout tabLayout, @NonNull ViewStub viewStubEmpty,
      @NonNull ViewStub viewStubErrorData, @NonNull ViewStub viewStubErrorNet) {
    this.rootView = rootView;
    this.includeLoading = includeLoading;
    this.rlToolbar = rlToolbar;
    this.rvRight = rvRight;
    this.tabLayout = tabLayout;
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
  public static CategoryFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.category_fragment_new, parent, false);
    // This path calls addView on parent, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragmentNewBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break this holds the id that was not found.
    int id;
    missingId: {
      id = R.id.include_loading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // Only the include's top view is verified here; its inner views are resolved by that
      // binding's bind.
      BusinessLoadLoadingLayoutBinding binding_includeLoading = BusinessLoadLoadingLayoutBinding.bind(includeLoading);

      id = R.id.rl_toolbar;
      // findChildViewById is generic, so the result is assigned directly to the declared type; a
      // view of another type under this id throws ClassCastException at this assignment rather
      // than returning null.
      RenvoviaHomeToolbar rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // Reached only when all seven lookups returned non-null; the root cast throws
      // ClassCastException if the top view is not a RelativeLayout.
      return new CategoryFragmentNewBinding((RelativeLayout) rootView, binding_includeLoading,
          rlToolbar, rvRight, tabLayout, viewStubEmpty, viewStubErrorData, viewStubErrorNet);
    }
    // Example: if tab_layout and view_stub_empty are both absent, the block breaks at tab_layout
    // first, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
