/*
 * Binds the search_result_activity layout: a toolbar with search field and two side views, a
 * status bar view, a tab filter include, and a refreshable list. The inflate methods create the
 * tree and call bind. bind looks up each child in a fixed order and throws NullPointerException
 * naming the first one absent. Otherwise it passes everything to the private constructor and
 * returns a holder of final references.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.business.databinding.IncludeTabFilterListBinding;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.goods.R;

public final class SearchResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextSuper etToolbarSearch;

  /**
   * A nested binding for the included tab filter layout, created in bind from the view whose ID is
   * include_tab_filter.
   */
  @NonNull
  public final IncludeTabFilterListBinding includeTabFilter;

  @NonNull
  public final ImageView ivToolbarLeft;

  /**
   * Declared as TextView despite its ID prefix. Because the lookup result is assigned to a
   * TextView, the generic return is cast at that point, and any other view type under
   * iv_toolbar_right throws ClassCastException in bind.
   */
  @NonNull
  public final TextView ivToolbarRight;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so any view type carrying the status_bar ID satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  private SearchResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextSuper etToolbarSearch,
      @NonNull IncludeTabFilterListBinding includeTabFilter, @NonNull ImageView ivToolbarLeft,
      @NonNull TextView ivToolbarRight, @NonNull LinearLayout llToolbar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.etToolbarSearch = etToolbarSearch;
    this.includeTabFilter = includeTabFilter;
    this.ivToolbarLeft = ivToolbarLeft;
    this.ivToolbarRight = ivToolbarRight;
    this.llToolbar = llToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; the parent only shapes layout
    // parameters, and attaching on the next line requires parent to be non-null.
    View root = inflater.inflate(R.layout.search_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id is assigned before every lookup; after a break it still holds the missing ID, and no
    // later views are searched.
    missingId: {
      id = R.id.et_toolbar_search;
      EditTextSuper etToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (etToolbarSearch == null) {
        break missingId;
      }

      id = R.id.include_tab_filter;
      View includeTabFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeTabFilter == null) {
        break missingId;
      }
      // The nested bind runs only after include_tab_filter is found. Any exception from it is not
      // caught here, so it leaves bind directly rather than producing the missing-ID message.
      IncludeTabFilterListBinding binding_includeTabFilter = IncludeTabFilterListBinding.bind(includeTabFilter);

      id = R.id.iv_toolbar_left;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right;
      // The assignment to TextView forces a checked cast of the generic result, so the view's
      // actual type must be TextView or a subclass.
      TextView ivToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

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

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all eight children are found, so a wrong root type
      // is reported as ClassCastException rather than as a missing view.
      return new SearchResultActivityBinding((LinearLayout) rootView, etToolbarSearch,
          binding_includeTabFilter, ivToolbarLeft, ivToolbarRight, llToolbar, recyclerView,
          refreshLayout, statusBar);
    }
    // getResourceName yields the "package:type/entry" form of the recorded id, giving a readable
    // name for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
