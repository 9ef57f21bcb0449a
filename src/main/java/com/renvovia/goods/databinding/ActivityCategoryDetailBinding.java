/*
 * View binding for the category detail layout. It inflates activity_category_detail and resolves
 * nine child views by id, keeping them as final fields next to the LinearLayout root. Both inflate
 * overloads end in bind, which looks the ids up in a fixed order inside a labelled block. The
 * first missing view breaks out, and its id becomes a resource name in the thrown
 * NullPointerException. A caller therefore gets either a fully populated binding or an exception.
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
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.android.infrastructure.component.biz.filter.UbcFilterBar;
import com.renvovia.android.infrastructure.component.ui.recyclerview.ParentNestedRecyclerView;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.android.infrastructure.component.ui.widget.UucMarqueeTextView;
import com.renvovia.goods.R;

/**
 * Holds no state beyond the view references, which stay fixed for the binding's lifetime.
 */
public final class ActivityCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final UucMarqueeTextView marqueeTextView;

  @NonNull
  public final RecyclerView quickOptionRv;

  @NonNull
  public final ParentNestedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RenvoviaToolbar toolBar;

  @NonNull
  public final UbcFilterBar ubcFilterBar;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded.
   */
  private ActivityCategoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull UucMarqueeTextView marqueeTextView,
      @NonNull RecyclerView quickOptionRv, @NonNull ParentNestedRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout stateLayout,
      @NonNull View statusBar, @NonNull RenvoviaToolbar toolBar, @NonNull UbcFilterBar ubcFilterBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.marqueeTextView = marqueeTextView;
    this.quickOptionRv = quickOptionRv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.statusBar = statusBar;
    this.toolBar = toolBar;
    this.ubcFilterBar = ubcFilterBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated layout root, typed as the LinearLayout that bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_category_detail, parent, false);
    if (attachToParent) {
      // The root is added manually when requested, so a null parent combined with attachToParent
      // true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryDetailBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so the failure path below can name the view that was not
    // found.
    int id;
    // A break leaves this block and skips the return, landing on the exception code below it.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss: if app_bar_layout is absent, none of the later ids are
      // tried.
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.marquee_text_view;
      UucMarqueeTextView marqueeTextView = ViewBindings.findChildViewById(rootView, id);
      // Example: a layout without marquee_text_view breaks here with id still set to
      // R.id.marquee_text_view, and that name ends up in the exception message.
      if (marqueeTextView == null) {
        break missingId;
      }

      id = R.id.quick_option_rv;
      RecyclerView quickOptionRv = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionRv == null) {
        break missingId;
      }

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

      id = R.id.tool_bar;
      RenvoviaToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.ubc_filter_bar;
      UbcFilterBar ubcFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (ubcFilterBar == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCategoryDetailBinding((LinearLayout) rootView, appBarLayout,
          marqueeTextView, quickOptionRv, recyclerView, refreshLayout, stateLayout, statusBar,
          toolBar, ubcFilterBar);
    }
    // Reached only through a break, turning the failing numeric id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
