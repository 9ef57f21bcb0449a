/*
 * Binds fragment_text_search_result, a RelativeLayout root holding a search toolbar, an app bar,
 * two filter bars of different types, a coordinator content area, a refresh layout, a nested
 * recycler view and a state layout. Callers create it through either inflate overload or by
 * passing an existing view to bind, and both routes end in bind. bind resolves the ten children in
 * alphabetical order of their ids and builds the object only when every one is present. All fields
 * are final, so the references never change after construction.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.android.infrastructure.component.biz.filter.UbcFilterBar;
import com.renvovia.android.infrastructure.component.ui.filter.UucFilterBar;
import com.renvovia.android.infrastructure.component.ui.recyclerview.ParentNestedRecyclerView;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaSearchToolbar;
import com.renvovia.goods.R;

public final class FragmentTextSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout contentParent;

  /**
   * filterBar and ubcFilterBar have separate ids and different types, UucFilterBar and
   * UbcFilterBar, and the layout must contain both.
   */
  @NonNull
  public final UucFilterBar filterBar;

  /**
   * Typed as a plain View, so any view class carrying hack_header satisfies the lookup.
   */
  @NonNull
  public final View hackHeader;

  @NonNull
  public final ParentNestedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RenvoviaSearchToolbar searchBar;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final UbcFilterBar ubcFilterBar;

  /**
   * Private; reached only from bind after all ten lookups succeed.
   */
  private FragmentTextSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout contentParent,
      @NonNull UucFilterBar filterBar, @NonNull View hackHeader,
      @NonNull ParentNestedRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RenvoviaSearchToolbar searchBar, @NonNull StateLayout stateLayout,
      @NonNull View statusBar, @NonNull UbcFilterBar ubcFilterBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentParent = contentParent;
    this.filterBar = filterBar;
    this.hackHeader = hackHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.stateLayout = stateLayout;
    this.statusBar = statusBar;
    this.ubcFilterBar = ubcFilterBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's own root instead of parent; attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextSearchResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Only the first missing id is reported. For example, if only ubc_filter_bar is absent, the
    // nine earlier lookups succeed and the last break leaves id at R.id.ubc_filter_bar. If both
    // search_bar and status_bar are absent, only search_bar is named.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_parent;
      CoordinatorLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.filter_bar;
      UucFilterBar filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.hack_header;
      View hackHeader = ViewBindings.findChildViewById(rootView, id);
      if (hackHeader == null) {
        break missingId;
      }

      // recycler_view and refresh_layout are also looked up by the page binding, but each lookup
      // only searches below its own rootView, so the shared id names do not clash.
      id = R.id.recycler_view;
      ParentNestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RenvoviaSearchToolbar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.ubc_filter_bar;
      UbcFilterBar ubcFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (ubcFilterBar == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException even
      // when all children were found.
      return new FragmentTextSearchResultBinding((RelativeLayout) rootView, appBar, contentParent,
          filterBar, hackHeader, recyclerView, refreshLayout, searchBar, stateLayout, statusBar,
          ubcFilterBar);
    }
    // getResourceName gives the package:id/name form of whichever id the failing step stored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
