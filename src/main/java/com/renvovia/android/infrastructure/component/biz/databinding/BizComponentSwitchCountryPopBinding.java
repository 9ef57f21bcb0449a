/*
 * Binds the biz_component_switch_country_pop layout: a ConstraintLayout root with a location icon,
 * a title, reminder text, and cancel and confirm buttons. inflate builds the view tree detached,
 * optionally adds it to a parent, and then calls bind. bind collects the children by id and throws
 * if any required child is absent. A binding that is returned therefore has every field filled,
 * with areaContent and the root sharing one object.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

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

import com.renvovia.android.infrastructure.component.biz.R;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;

public final class BizComponentSwitchCountryPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under a second name rather than found as a child.
   */
  @NonNull
  public final ConstraintLayout areaContent;

  @NonNull
  public final RenvoviaSecondaryButton btnCancel;

  @NonNull
  public final RenvoviaPrimaryButton btnConfirm;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView switchCountryRemindContent;

  @NonNull
  public final TextView switchCountryTitle;

  private BizComponentSwitchCountryPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout areaContent, @NonNull RenvoviaSecondaryButton btnCancel,
      @NonNull RenvoviaPrimaryButton btnConfirm, @NonNull ImageView ivLocation,
      @NonNull TextView switchCountryRemindContent, @NonNull TextView switchCountryTitle) {
    this.rootView = rootView;
    this.areaContent = areaContent;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivLocation = ivLocation;
    this.switchCountryRemindContent = switchCountryRemindContent;
    this.switchCountryTitle = switchCountryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizComponentSwitchCountryPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizComponentSwitchCountryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.biz_component_switch_country_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizComponentSwitchCountryPopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // The root itself is used as areaContent, so it gets no missing-id check. A root that is not
      // a ConstraintLayout throws ClassCastException before any child lookup.
      ConstraintLayout areaContent = (ConstraintLayout) rootView;

      // The order of checks sets which id is named when several are missing: btn_cancel is tried
      // first and switch_country_title last.
      id = R.id.btn_cancel;
      // findChildViewById searches the root's descendants through its children, never the root
      // itself.
      RenvoviaSecondaryButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = R.id.switch_country_remind_content;
      TextView switchCountryRemindContent = ViewBindings.findChildViewById(rootView, id);
      if (switchCountryRemindContent == null) {
        break missingId;
      }

      id = R.id.switch_country_title;
      TextView switchCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchCountryTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view; the root is cast again here for the
      // rootView field.
      return new BizComponentSwitchCountryPopBinding((ConstraintLayout) rootView, areaContent,
          btnCancel, btnConfirm, ivLocation, switchCountryRemindContent, switchCountryTitle);
    }
    // Converts the id of the first missing view into its resource name for the message. For
    // example, if btn_cancel and btn_confirm exist but iv_location does not, the message names
    // iv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
