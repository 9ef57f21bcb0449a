/*
 * Inflates or wraps user_main_tab_layout_fragment and resolves its twelve required children into
 * final fields: the returns list, its refresh layout, the filter bar, the options tabs and list,
 * three view stubs and a nested loading binding. Both inflate overloads end in bind, which looks
 * up the ids in a fixed order and throws on the first one missing. A binding is therefore either
 * complete or never created.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renvovia.business.databinding.BusinessLoadLoadingLayoutBinding;
import com.renvovia.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of user_main_tab_layout_fragment (the returns list with its filter
 * options). Construction succeeds only when every child view is found.
 */
public final class UserMainTabLayoutFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOptions;

  @NonNull
  public final BusinessLoadLoadingLayoutBinding includeLoading;

  @NonNull
  public final LinearLayout llFilterTopBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final View separatorMore;

  @NonNull
  public final TabLayout tlOptions;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewStub viewStubEmpty;

  @NonNull
  public final ViewStub viewStubErrorData;

  @NonNull
  public final ViewStub viewStubErrorNet;

  /**
   * The constructor is private, so bind is the only way to create a binding; its parameters come
   * in the same order in which bind looks the views up.
   */
  private UserMainTabLayoutFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flOptions, @NonNull BusinessLoadLoadingLayoutBinding includeLoading, @NonNull LinearLayout llFilterTopBar, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOptions, @NonNull View separatorMore, @NonNull TabLayout tlOptions, @NonNull TextView tvMore, @NonNull ViewStub viewStubEmpty, @NonNull ViewStub viewStubErrorData, @NonNull ViewStub viewStubErrorNet) {
    this.rootView = rootView;
    this.flOptions = flOptions;
    this.includeLoading = includeLoading;
    this.llFilterTopBar = llFilterTopBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvOptions = rvOptions;
    this.separatorMore = separatorMore;
    this.tlOptions = tlOptions;
    this.tvMore = tvMore;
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
  public static UserMainTabLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMainTabLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root instead of the parent; the
    // root is added to the parent afterwards only when requested.
    View root = inflater.inflate(R.layout.user_main_tab_layout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMainTabLayoutFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource id in id and breaks out of this block when the view is
    // null, so the code after the block reports exactly that id. For example, if tl_options is
    // absent but every earlier view exists, the exception names tl_options and the later lookups
    // never run.
    missingId: {
      id = R.id.fl_options;
      FrameLayout flOptions = ViewBindings.findChildViewById(rootView, id);
      if (flOptions == null) {
        break missingId;
      }

      id = R.id.include_loading;
      // The included loading layout is found as a plain View, and its own bind then turns it into
      // the nested binding that is exposed as includeLoading.
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      BusinessLoadLoadingLayoutBinding binding_includeLoading = BusinessLoadLoadingLayoutBinding.bind(includeLoading);

      id = R.id.ll_filter_top_bar;
      LinearLayout llFilterTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llFilterTopBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.separator_more;
      View separatorMore = ViewBindings.findChildViewById(rootView, id);
      if (separatorMore == null) {
        break missingId;
      }

      id = R.id.tl_options;
      TabLayout tlOptions = ViewBindings.findChildViewById(rootView, id);
      if (tlOptions == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The three stubs can only be found while they are still uninflated, because an inflated
      // ViewStub leaves the view hierarchy. bind must therefore run before any of them is
      // inflated.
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

      // The root is cast to LinearLayout, which holds only while the layout's root element is one.
      return new UserMainTabLayoutFragmentBinding((LinearLayout) rootView, flOptions, binding_includeLoading, llFilterTopBar, recyclerView, refreshLayout, rvOptions, separatorMore, tlOptions, tvMore, viewStubEmpty, viewStubErrorData, viewStubErrorNet);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_more yields a message
    // ending in something like com.renvovia.user:id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
