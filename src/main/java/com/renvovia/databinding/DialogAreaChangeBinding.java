/*
 * Binds the dialog_area_change layout to typed fields. Either inflate overload inflates the layout
 * and passes its root to bind, which looks up six required children by ID in order and throws a
 * NullPointerException naming the first one missing. The areaContent field is not a child: it is
 * the root ConstraintLayout itself, so it and getRoot return the same object.
 */
package com.renvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.R;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;

public final class DialogAreaChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout areaContent;

  @NonNull
  public final RenvoviaSecondaryButton btnChange;

  @NonNull
  public final RenvoviaPrimaryButton btnConfirm;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvCountryOrRegion;

  @NonNull
  public final TextView tvCurrentArea;

  @NonNull
  public final TextView tvReminder;

  private DialogAreaChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout areaContent, @NonNull RenvoviaSecondaryButton btnChange,
      @NonNull RenvoviaPrimaryButton btnConfirm, @NonNull ImageView ivLocation,
      @NonNull TextView tvCountryOrRegion, @NonNull TextView tvCurrentArea,
      @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.areaContent = areaContent;
    this.btnChange = btnChange;
    this.btnConfirm = btnConfirm;
    this.ivLocation = ivLocation;
    this.tvCountryOrRegion = tvCountryOrRegion;
    this.tvCurrentArea = tvCurrentArea;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own top view; parent, if given, only supplies
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.dialog_area_change, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this block leaves id holding the ID of the first missing view, which the code
    // after the block uses for the message.
    missingId: {
      // The root doubles as areaContent, so no lookup is needed and absence cannot occur; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout areaContent = (ConstraintLayout) rootView;

      id = R.id.btn_change;
      // The generic lookup casts at assignment, so a view of another class under btn_change throws
      // ClassCastException rather than breaking out.
      RenvoviaSecondaryButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RenvoviaPrimaryButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_country_or_region;
      TextView tvCountryOrRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryOrRegion == null) {
        break missingId;
      }

      id = R.id.tv_current_area;
      TextView tvCurrentArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentArea == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // rootView and areaContent are the same object here, stored in two fields.
      return new DialogAreaChangeBinding((ConstraintLayout) rootView, areaContent, btnChange,
          btnConfirm, ivLocation, tvCountryOrRegion, tvCurrentArea, tvReminder);
    }
    // For example, if tv_reminder is absent, id still holds R.id.tv_reminder and the message ends
    // with its id/tv_reminder resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
