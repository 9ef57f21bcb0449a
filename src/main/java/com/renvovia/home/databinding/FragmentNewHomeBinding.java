/*
 * Binds the views of the new home fragment's layout to typed fields. inflate builds the layout
 * without attaching it, adds the root to the parent itself when asked, and passes the root to
 * bind. bind looks up each required view by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. The root must be a RelativeLayout, because bind
 * casts it. Every field is set once in the private constructor and never changes after that.
 */
package com.renvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.renvovia.android.infrastructure.component.ui.recyclerview.ParentNestedRecyclerView;
import com.renvovia.android.infrastructure.component.ui.widget.UucSearchEntranceView;
import com.renvovia.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_new_home: the app bar with the search entrance over the home list (a
 * refresh layout inside a state layout) and the floating coupon pop-up with its right icon.
 */
public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; unlike the child views, it is kept private.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout contentParent;

  @NonNull
  public final ConstraintLayout floatPopContainer;

  @NonNull
  public final View hackHeader;

  @NonNull
  public final FrameLayout ivCouponRightIcon;

  @NonNull
  public final ParentNestedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final UucSearchEntranceView searchEntrance;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final View statusBar;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the fields
   * is null.
   */
  private FragmentNewHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout contentParent,
      @NonNull ConstraintLayout floatPopContainer, @NonNull View hackHeader, @NonNull FrameLayout ivCouponRightIcon,
      @NonNull ParentNestedRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull UucSearchEntranceView searchEntrance, @NonNull StateLayout stateLayout,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.contentParent = contentParent;
    this.floatPopContainer = floatPopContainer;
    this.hackHeader = hackHeader;
    this.ivCouponRightIcon = ivCouponRightIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchEntrance = searchEntrance;
    this.stateLayout = stateLayout;
    this.statusBar = statusBar;
  }

  /**
   * Returns the RelativeLayout type rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built with no parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the root can still be returned and bound; attaching
    // is done below. A non-null parent still lets the inflater create layout params for the root.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here, so callers must pass a parent in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error below; reaching the
    // return means every view was found.
    missingId: {
      id = R.id.appbar_layout;
      // Searches the root's descendants by id; a null result means the layout has no such view.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.content_parent;
      CoordinatorLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.float_pop_container;
      ConstraintLayout floatPopContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatPopContainer == null) {
        break missingId;
      }

      id = R.id.hack_header;
      View hackHeader = ViewBindings.findChildViewById(rootView, id);
      if (hackHeader == null) {
        break missingId;
      }

      id = R.id.iv_coupon_right_icon;
      FrameLayout ivCouponRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponRightIcon == null) {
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

      id = R.id.search_entrance;
      UucSearchEntranceView searchEntrance = ViewBindings.findChildViewById(rootView, id);
      if (searchEntrance == null) {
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

      // The cast works only when the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentNewHomeBinding((RelativeLayout) rootView, appbarLayout, contentParent,
          floatPopContainer, hackHeader, ivCouponRightIcon, recyclerView, refreshLayout, searchEntrance, stateLayout, statusBar);
    }
    // For example, if only the status bar is absent, id is still R.id.status_bar, and the message
    // ends with its full resource name in the form package:id/status_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
