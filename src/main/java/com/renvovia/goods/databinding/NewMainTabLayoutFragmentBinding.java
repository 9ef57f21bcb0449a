/*
 * Binds the new_main_tab_layout_fragment layout: a refreshable list, a loading include and three
 * ViewStubs under a FrameLayout root. inflate builds the tree and passes it to bind, which looks
 * up each child in order. bind either throws naming the first missing ID or returns a holder built
 * by the private constructor; the loading include is wrapped in its own binding class.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.business.databinding.BusinessLoadLoadingLayoutBinding;
import com.renvovia.goods.R;

public final class NewMainTabLayoutFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, not a View: bind finds the include_loading root and wraps it with
   * BusinessLoadLoadingLayoutBinding.
   */
  @NonNull
  public final BusinessLoadLoadingLayoutBinding includeLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Kept as ViewStub references; once a stub is inflated it leaves the hierarchy, so these fields
   * continue to reference the detached stub.
   */
  @NonNull
  public final ViewStub viewStubEmpty;

  @NonNull
  public final ViewStub viewStubErrorData;

  @NonNull
  public final ViewStub viewStubErrorNet;

  private NewMainTabLayoutFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull BusinessLoadLoadingLayoutBinding includeLoading,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewStub viewStubEmpty, @NonNull ViewStub viewStubErrorData,
      @NonNull ViewStub viewStubErrorNet) {
    this.rootView = rootView;
    this.includeLoading = includeLoading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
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
  public static NewMainTabLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMainTabLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only provides layout parameters; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.new_main_tab_layout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMainTabLayoutFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each lookup first records its ID, so on a break id identifies the missing child; the order
    // of the steps decides which of several missing views is reported.
    missingId: {
      id = R.id.include_loading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // The nested binding is created only after include_loading is confirmed present; an
      // exception from that call propagates out of bind without passing through the message below.
      BusinessLoadLoadingLayoutBinding binding_includeLoading = BusinessLoadLoadingLayoutBinding.bind(includeLoading);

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

      // Casting the root to FrameLayout happens last, so a layout whose root is a different type
      // fails with ClassCastException after all child checks have passed.
      return new NewMainTabLayoutFragmentBinding((FrameLayout) rootView, binding_includeLoading,
          recyclerView, refreshLayout, viewStubEmpty, viewStubErrorData, viewStubErrorNet);
    }
    // Converts the recorded numeric ID into its resource name so the exception text says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
