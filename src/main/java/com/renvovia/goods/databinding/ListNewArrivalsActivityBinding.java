/*
 * Binds the list_new_arrivals_activity layout, whose LinearLayout root holds a status bar view, an
 * included toolbar, a TabLayout and a ViewPager2. bind resolves each child by id. The included
 * toolbar is found as a plain View and wrapped in its own IncludeToolbarListBinding, so callers
 * reach the toolbar's children through that nested binding. Both inflate overloads finish in bind,
 * which either returns a fully populated instance or throws with the missing id's name.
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

public final class ListNewArrivalsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final IncludeToolbarListBinding includeToolbar;

  /**
   * Typed only as View, so callers get no type-specific methods from this reference.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ListNewArrivalsActivityBinding(@NonNull LinearLayout rootView,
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
  public static ListNewArrivalsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewArrivalsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attachment is handled in the check that
    // follows.
    View root = inflater.inflate(R.layout.list_new_arrivals_activity, parent, false);
    if (attachToParent) {
      // Runs only when requested, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewArrivalsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break reports the first child missing in the order
    // includeToolbar, statusBar, tabLayout, viewPager.
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested binding is built from the found include root before statusBar is checked, so if
      // a later lookup fails, this binding is simply dropped along with the rest.
      IncludeToolbarListBinding binding_includeToolbar = IncludeToolbarListBinding.bind(includeToolbar);

      id = R.id.statusBar;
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

      // Only reached with every child found; the cast needs a LinearLayout root.
      return new ListNewArrivalsActivityBinding((LinearLayout) rootView, binding_includeToolbar,
          statusBar, tabLayout, viewPager);
    }
    // The exception message uses the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
