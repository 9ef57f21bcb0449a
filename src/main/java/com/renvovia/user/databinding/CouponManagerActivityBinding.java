/*
 * Gives typed access to the views of the coupon_manager_activity layout, so callers use fields
 * instead of repeated ID lookups. Both inflate overloads end in bind, which finds each required
 * child, wraps the included toolbar in its own binding and builds the instance. If any child is
 * missing, a NullPointerException names that child's resource.
 */
package com.renvovia.user.databinding;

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
import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.user.R;

public final class CouponManagerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, obtained by casting it in bind; the root itself is never
   * searched for by ID.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private CouponManagerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlRoot, @NonNull IncludeToolbarBinding rlToolbar,
      @NonNull View statusBar, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.rlToolbar = rlToolbar;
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
  public static CouponManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent and false. Here the inflater never attaches, so
   * the parent only supplies layout parameters. Attaching happens through addView, so parent must
   * be non-null whenever attachToParent is true.
   */
  @NonNull
  public static CouponManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponManagerActivityBinding bind(@NonNull View rootView) {
    // Each step stores its ID here before the lookup, so after a break it holds the first ID that
    // was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and then bound as its own binding type; its
      // children are reached through rlToolbar.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CouponManagerActivityBinding((LinearLayout) rootView, rlRoot, binding_rlToolbar,
          statusBar, tabLayout, viewPager);
    }
    // For example, if the status bar is absent, id is R.id.statusBar and the message ends with a
    // name of the form package:id/statusBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
