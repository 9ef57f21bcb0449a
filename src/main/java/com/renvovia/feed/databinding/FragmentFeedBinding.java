/*
 * Binds the feed fragment layout, a pager, a toolbar and a tab row, to typed fields. inflate
 * builds the view tree and hands it to bind, which requires all three children. The first one
 * missing, checked in the order pager, toolbar, tabs, ends binding with a NullPointerException
 * naming its id.
 */
package com.renvovia.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaHomeToolbar;
import com.renvovia.feed.R;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RenvoviaHomeToolbar rToolbar;

  @NonNull
  public final TabLayout tabs;

  private FragmentFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull RenvoviaHomeToolbar rToolbar, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.rToolbar = rToolbar;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a null parent fails at addView. A non-null parent still supplies layout params
   * when attachToParent is false.
   */
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result that breaks out leaves it naming the missing
    // view.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The generic lookup returns null only when no view has this id; a view with this id of
      // another type throws ClassCastException on assignment.
      id = R.id.r_toolbar;
      RenvoviaHomeToolbar rToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rToolbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentFeedBinding((ConstraintLayout) rootView, pager, rToolbar, tabs);
    }
    // A missing tab row gives a resource name ending in id/tabs in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
