/*
 * Holds typed references to the views of the comp_order_preview_switch_option layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, and callers can also pass an already
 * inflated root straight to bind. bind looks up six child views by ID in a fixed order. It builds
 * the binding only when every lookup succeeds; otherwise it throws with the resource name of the
 * first ID it could not find.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;

public final class CompOrderPreviewSwitchOptionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; callers reach it through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ConstraintLayout contentRl;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout rlContent;

  /**
   * Only bind calls this, and only after all six lookups returned a view, so every field is
   * non-null for the life of the binding.
   */
  private CompOrderPreviewSwitchOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox, @NonNull ConstraintLayout contentRl, @NonNull TextView desc,
      @NonNull ImageView divider, @NonNull ImageView icon, @NonNull LinearLayout rlContent) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.contentRl = contentRl;
    this.desc = desc;
    this.divider = divider;
    this.icon = icon;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderPreviewSwitchOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderPreviewSwitchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; that root is what bind needs, and attaching is done separately below.
    View root = inflater.inflate(R.layout.comp_order_preview_switch_option, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderPreviewSwitchOptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content_rl;
      ConstraintLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The cast assumes the view passed in is this layout's LinearLayout root.
      return new CompOrderPreviewSwitchOptionBinding((LinearLayout) rootView, checkbox, contentRl,
          desc, divider, icon, rlContent);
    }
    // id still holds the last ID tried, so the message names the first missing view; if desc is
    // absent, the lookups for divider, icon and rl_content never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
