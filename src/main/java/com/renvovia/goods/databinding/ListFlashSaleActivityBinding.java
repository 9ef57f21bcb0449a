/*
 * Binds a LinearLayout-rooted screen with a nested toolbar binding, a status bar view, a TabLayout
 * and a ViewPager2. That is the same set as the action screen binding, without its ViewStub.
 * inflate leads to bind, which finds the four children in order and throws a NullPointerException
 * naming the first absent id.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvovia.business.databinding.IncludeToolbarListBinding;
import com.renvovia.goods.R;

public final class ListFlashSaleActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarListBinding includeToolbar;

  @NonNull
  public final View statusBar;

  /**
   * tabLayout and viewPager are only stored here; nothing in this class links the tabs to the
   * pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private. bind is the only caller shown, and it passes only views its lookups found.
   */
  private ListFlashSaleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarListBinding includeToolbar, @NonNull View statusBar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFlashSaleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFlashSaleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. With attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.list_flash_sale_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFlashSaleActivityBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // The labeled block lets break skip the return and go straight to the error path, with id on
    // the failing lookup. For example, the error reports R.id.viewPager when the pager is absent
    // after the other three were found.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarListBinding binding_includeToolbar = IncludeToolbarListBinding.bind(includeToolbar);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ListFlashSaleActivityBinding((LinearLayout) rootView, binding_includeToolbar,
          statusBar, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
