/*
 * View binding for the goods id search layout. It holds a result list, two toolbars, a state
 * layout and a status bar view under a LinearLayout root. inflate creates activity_goods_id_search
 * and delegates to bind. bind resolves the five ids in order and throws a NullPointerException
 * naming the first id that finds no view.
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

import com.drake.statelayout.StateLayout;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaSearchToolbar;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.goods.R;

public final class ActivityGoodsIdSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RenvoviaToolbar rlToolbar;

  @NonNull
  public final RenvoviaSearchToolbar searchBar;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final View statusBar;

  /**
   * Private constructor; the only path to an instance is a successful bind.
   */
  private ActivityGoodsIdSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RenvoviaToolbar rlToolbar,
      @NonNull RenvoviaSearchToolbar searchBar, @NonNull StateLayout stateLayout,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.searchBar = searchBar;
    this.stateLayout = stateLayout;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsIdSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout parameters apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsIdSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so that inflate returns the layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_goods_id_search, parent, false);
    if (attachToParent) {
      // Manual attach; passing attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsIdSearchBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a failure can report the id being searched.
    int id;
    // The labelled block gives one shared exit for every missing view instead of five separate
    // throws.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      // The recycler view is looked up first, so when it is missing the later ids are never tried.
      if (recyclerView == null) {
        break missingId;
      }

      // Both toolbars are looked up separately: rl_toolbar as RenvoviaToolbar and search_bar as
      // RenvoviaSearchToolbar.
      id = R.id.rl_toolbar;
      RenvoviaToolbar rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RenvoviaSearchToolbar searchBar = ViewBindings.findChildViewById(rootView, id);
      // The search bar is bound with the search toolbar type, so a view of another class at this
      // id fails at assignment rather than returning null.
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

      // The cast to LinearLayout holds only if the layout's root element is one.
      return new ActivityGoodsIdSearchBinding((LinearLayout) rootView, recyclerView, rlToolbar,
          searchBar, stateLayout, statusBar);
    }
    // Only runs after a break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
