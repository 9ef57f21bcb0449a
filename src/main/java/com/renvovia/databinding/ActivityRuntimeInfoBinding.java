/*
 * Binds the views of the activity_runtime_info layout to typed fields so callers can reach them
 * without findViewById. Either inflate overload inflates the layout and hands its root to bind.
 * bind looks up fourteen required child views by ID in a fixed order and stops at the first one
 * missing. When all are found, the private constructor stores them with the root; otherwise bind
 * throws a NullPointerException naming the missing resource. getRoot returns the root
 * LinearLayout.
 */
package com.renvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.R;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;

public final class ActivityRuntimeInfoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, the same object passed to bind; every public field is a
   * descendant found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RenvoviaToolbar clToolBar;

  @NonNull
  public final TextView configContent;

  @NonNull
  public final ImageView configCopy;

  @NonNull
  public final TextView configInfo;

  @NonNull
  public final TextView headerContent;

  @NonNull
  public final ImageView headerCopy;

  @NonNull
  public final TextView headerInfo;

  @NonNull
  public final TextView remoteConfigContent;

  @NonNull
  public final ImageView remoteConfigCopy;

  @NonNull
  public final TextView remoteConfigInfo;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView userContent;

  @NonNull
  public final ImageView userCopy;

  @NonNull
  public final TextView userInfo;

  private ActivityRuntimeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RenvoviaToolbar clToolBar, @NonNull TextView configContent,
      @NonNull ImageView configCopy, @NonNull TextView configInfo,
      @NonNull TextView headerContent, @NonNull ImageView headerCopy,
      @NonNull TextView headerInfo, @NonNull TextView remoteConfigContent,
      @NonNull ImageView remoteConfigCopy, @NonNull TextView remoteConfigInfo,
      @NonNull View statusBar, @NonNull TextView userContent, @NonNull ImageView userCopy,
      @NonNull TextView userInfo) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.configContent = configContent;
    this.configCopy = configCopy;
    this.configInfo = configInfo;
    this.headerContent = headerContent;
    this.headerCopy = headerCopy;
    this.headerInfo = headerInfo;
    this.remoteConfigContent = remoteConfigContent;
    this.remoteConfigCopy = remoteConfigCopy;
    this.remoteConfigInfo = remoteConfigInfo;
    this.statusBar = statusBar;
    this.userContent = userContent;
    this.userCopy = userCopy;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuntimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the inflater builds no layout params for
    // the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuntimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own top view, not parent;
    // a non-null parent still lets the inflater build layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_runtime_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuntimeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found, and later IDs are never checked.
    missingId: {
      id = R.id.cl_tool_bar;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of another class under this ID throws ClassCastException instead of breaking out.
      RenvoviaToolbar clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.config_content;
      TextView configContent = ViewBindings.findChildViewById(rootView, id);
      if (configContent == null) {
        break missingId;
      }

      id = R.id.config_copy;
      ImageView configCopy = ViewBindings.findChildViewById(rootView, id);
      if (configCopy == null) {
        break missingId;
      }

      id = R.id.config_info;
      TextView configInfo = ViewBindings.findChildViewById(rootView, id);
      if (configInfo == null) {
        break missingId;
      }

      id = R.id.header_content;
      TextView headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.header_copy;
      ImageView headerCopy = ViewBindings.findChildViewById(rootView, id);
      if (headerCopy == null) {
        break missingId;
      }

      id = R.id.header_info;
      TextView headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.remote_config_content;
      TextView remoteConfigContent = ViewBindings.findChildViewById(rootView, id);
      if (remoteConfigContent == null) {
        break missingId;
      }

      id = R.id.remote_config_copy;
      ImageView remoteConfigCopy = ViewBindings.findChildViewById(rootView, id);
      if (remoteConfigCopy == null) {
        break missingId;
      }

      id = R.id.remote_config_info;
      TextView remoteConfigInfo = ViewBindings.findChildViewById(rootView, id);
      if (remoteConfigInfo == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.user_content;
      TextView userContent = ViewBindings.findChildViewById(rootView, id);
      if (userContent == null) {
        break missingId;
      }

      id = R.id.user_copy;
      ImageView userCopy = ViewBindings.findChildViewById(rootView, id);
      if (userCopy == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root itself is never looked up and
      // must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRuntimeInfoBinding((LinearLayout) rootView, clToolBar, configContent,
          configCopy, configInfo, headerContent, headerCopy, headerInfo, remoteConfigContent,
          remoteConfigCopy, remoteConfigInfo, statusBar, userContent, userCopy, userInfo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // user_info yields a message ending in id/user_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
