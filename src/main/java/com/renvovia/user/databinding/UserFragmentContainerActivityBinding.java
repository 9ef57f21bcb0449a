/*
 * Inflates or wraps the user_fragment_container_activity layout and keeps its two required
 * children as final fields, so callers reach them without further lookups. Both inflate overloads
 * end in bind, which looks up each id in turn and throws, naming the first one absent, before any
 * binding exists.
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

import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.user.R;

/**
 * Typed handles to the views of user_fragment_container_activity: its toolbar and status bar (the
 * hosted fragment goes into the container R.id.fragment).
 */
public final class UserFragmentContainerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RenvoviaToolbar rToolbar;

  @NonNull
  public final View statusBar;

  private UserFragmentContainerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RenvoviaToolbar rToolbar, @NonNull View statusBar) {
    this.rootView = rootView;
    this.rToolbar = rToolbar;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that inflate returns the layout's own
    // root rather than the parent; the root is then added to the parent by hand only when asked.
    View root = inflater.inflate(R.layout.user_fragment_container_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentContainerActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block checks each id in turn. A missing view breaks out while id still holds
    // its resource id, so the message after the block names it. For example, a layout lacking both
    // views reports r_toolbar, because it is checked first.
    missingId: {
      id = R.id.r_toolbar;
      RenvoviaToolbar rToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rToolbar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a LinearLayout.
      return new UserFragmentContainerActivityBinding((LinearLayout) rootView, rToolbar, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
