/*
 * Gives typed access to the views of the coupon_manager_tab_layout_fragment layout: an apply
 * button inside its container, a search field, a list and the refresh layout. inflate creates the
 * layout and passes its root to bind. bind looks up the five children in a fixed order and stops
 * at the first one it cannot find. It reports that child by resource name in a
 * NullPointerException; otherwise it returns a binding whose final fields hold the found views.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.user.R;

public final class CouponManagerTabLayoutFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditTextSuper etToolbarSearch;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CouponManagerTabLayoutFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApply, @NonNull EditTextSuper etToolbarSearch,
      @NonNull LinearLayout llApply, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etToolbarSearch = etToolbarSearch;
    this.llApply = llApply;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponManagerTabLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponManagerTabLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout parameters only. The explicit
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_manager_tab_layout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponManagerTabLayoutFragmentBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on failure it names the first missing child, not the last one
    // checked.
    int id;
    missingId: {
      id = R.id.btn_apply;
      // findChildViewById returns a generic type, so a view with this ID that is not a Button
      // throws ClassCastException at this assignment.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_toolbar_search;
      EditTextSuper etToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (etToolbarSearch == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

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

      // The root is cast only after all five lookups succeed. A root of another type with every
      // child present therefore fails here with ClassCastException.
      return new CouponManagerTabLayoutFragmentBinding((LinearLayout) rootView, btnApply,
          etToolbarSearch, llApply, recyclerView, refreshLayout);
    }
    // getResourceName turns the stored ID into its package:id/entry form, for example ending in
    // id/refreshLayout when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
