/*
 * Binds a LinearLayout-rooted screen layout that holds a nested toolbar binding, a status bar
 * view, a TabLayout, a ViewPager2 and a ViewStub. Both inflate overloads end in bind. bind looks
 * up each required child by id in a fixed order and either builds the holder or throws, naming the
 * first id it could not find. Callers then reach the views through the public final fields and
 * getRoot.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvovia.business.databinding.IncludeToolbarListBinding;
import com.renvovia.goods.R;

public final class ListActionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included toolbar's own binding rather than a plain View, so the toolbar's children
   * are reached through includeToolbar's fields.
   */
  @NonNull
  public final IncludeToolbarListBinding includeToolbar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Once the stub is inflated it replaces itself in the hierarchy, but this field still points at
   * the stub object.
   */
  @NonNull
  public final ViewStub viewStubErrorData;

  private ListActionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarListBinding includeToolbar, @NonNull View statusBar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull ViewStub viewStubErrorData) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewStubErrorData = viewStubErrorData;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params and attaching
    // happens explicitly below. With attachToParent true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.list_action_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActionActivityBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the view that was absent.
    // For example, if tabLayout is not found, the block exits with id equal to R.id.tabLayout, and
    // viewPager and viewStubErrorData are never searched.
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

      id = R.id.viewStub_error_data;
      ViewStub viewStubErrorData = ViewBindings.findChildViewById(rootView, id);
      if (viewStubErrorData == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast assumes the layout root is
      // a LinearLayout, and a root of another type throws ClassCastException here.
      return new ListActionActivityBinding((LinearLayout) rootView, binding_includeToolbar,
          statusBar, tabLayout, viewPager, viewStubErrorData);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
