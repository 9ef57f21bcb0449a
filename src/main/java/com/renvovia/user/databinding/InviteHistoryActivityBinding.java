/*
 * Ties the invite history screen layout to fields for its toolbar, status bar view, tab strip and
 * ViewPager2 pager. The root LinearLayout is exposed twice, as getRoot and as rlRoot, because bind
 * takes rlRoot straight from the root instead of searching for it. The toolbar child is found as a
 * plain view and wrapped in its own IncludeToolbarBinding, so callers reach its inner views
 * through rlToolbar. An absent rlToolbar, statusBar, tabLayout or viewPager stops bind with an
 * exception naming that id.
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

public final class InviteHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private InviteHistoryActivityBinding(@NonNull LinearLayout rootView,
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
  public static InviteHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the inflated layout and not the parent; the parent
    // is joined by hand below and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.invite_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteHistoryActivityBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // rlRoot is the root itself, so no lookup can fail here and it is the same object getRoot
      // returns; a root of another type throws ClassCastException.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the toolbar view is found, before the later ids
      // are checked, so its own lookups run even if a later child turns out to be missing.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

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

      return new InviteHistoryActivityBinding((LinearLayout) rootView, rlRoot, binding_rlToolbar,
          statusBar, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
