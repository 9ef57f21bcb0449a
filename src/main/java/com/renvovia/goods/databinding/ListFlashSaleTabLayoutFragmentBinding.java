/*
 * Binds a RelativeLayout-rooted layout that includes a countdown layout, bound with
 * ListFlashSaleTypeTimeBinding from this package, together with a RecyclerView and a
 * SmartRefreshLayout. bind looks up include_countdown, recyclerView and refresh_layout in that
 * order. It either returns the holder or throws with the name of the first missing id.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.goods.R;

public final class ListFlashSaleTabLayoutFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The include with id include_countdown is exposed as a ListFlashSaleTypeTimeBinding, so the
   * countdown's inner views are reached through its fields.
   */
  @NonNull
  public final ListFlashSaleTypeTimeBinding includeCountdown;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ListFlashSaleTabLayoutFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ListFlashSaleTypeTimeBinding includeCountdown, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeCountdown = includeCountdown;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFlashSaleTabLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout params out of
    // the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFlashSaleTabLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_flash_sale_tab_layout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFlashSaleTabLayoutFragmentBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_countdown;
      // Found as a plain View, then wrapped by ListFlashSaleTypeTimeBinding.bind in the next
      // statement.
      View includeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (includeCountdown == null) {
        break missingId;
      }
      ListFlashSaleTypeTimeBinding binding_includeCountdown = ListFlashSaleTypeTimeBinding.bind(includeCountdown);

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

      // Reached only after all three lookups succeed. Casting to RelativeLayout fails with
      // ClassCastException on a different root type.
      return new ListFlashSaleTabLayoutFragmentBinding((RelativeLayout) rootView,
          binding_includeCountdown, recyclerView, refreshLayout);
    }
    // Example: without recyclerView, the block exits with id equal to R.id.recyclerView,
    // refresh_layout is never searched, and the message carries recyclerView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
