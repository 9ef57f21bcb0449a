/*
 * Binds one settings entry from user_settings_group_item, exposing its label and its arrow
 * indicator under a ConstraintLayout root. inflate creates the entry and hands its root to bind.
 * bind requires both views and reports the first missing one by resource name.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.theme.view.ThmArrow;
import com.renvovia.user.R;

public final class UserSettingsGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThmArrow arrow;

  @NonNull
  public final TextView tvLabel;

  private UserSettingsGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull ThmArrow arrow,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the entry's root comes back rather than
    // parent; addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_settings_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingsGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      // The arrow is looked up first, so when both views are missing the exception names arrow.
      id = R.id.arrow;
      ThmArrow arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only with both views found; a root other than a ConstraintLayout throws
      // ClassCastException at this cast.
      return new UserSettingsGroupItemBinding((ConstraintLayout) rootView, arrow, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
