/*
 * Binds a LinearLayout-rooted layout made of an included filter-bar binding, a RecyclerView and a
 * SmartRefreshLayout. inflate always delegates to bind, which resolves the three children in
 * declaration order. If one cannot be found, bind throws a NullPointerException carrying that
 * view's resource name; otherwise it stores the found views in final fields.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.business.databinding.IncludeTabFilterListBinding;
import com.renvovia.goods.R;

public final class ListActionTabLayoutFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the included filter bar; its own children are exposed through its fields,
   * not through this class.
   */
  @NonNull
  public final IncludeTabFilterListBinding includeTabFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ListActionTabLayoutFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTabFilterListBinding includeTabFilter, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeTabFilter = includeTabFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to build layout params out of
   * the root's layout attributes.
   */
  @NonNull
  public static ListActionTabLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActionTabLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_action_tab_layout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActionTabLayoutFragmentBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_tab_filter;
      // The include is looked up as a plain View because its binding is built from it by
      // IncludeTabFilterListBinding.bind in the next statement.
      View includeTabFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeTabFilter == null) {
        break missingId;
      }
      IncludeTabFilterListBinding binding_includeTabFilter = IncludeTabFilterListBinding.bind(includeTabFilter);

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

      // Reached only when all three lookups returned non-null. The root is cast to LinearLayout,
      // so a different root type throws ClassCastException.
      return new ListActionTabLayoutFragmentBinding((LinearLayout) rootView,
          binding_includeTabFilter, recyclerView, refreshLayout);
    }
    // For example, a layout lacking refresh_layout exits the block with id equal to
    // R.id.refresh_layout, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
