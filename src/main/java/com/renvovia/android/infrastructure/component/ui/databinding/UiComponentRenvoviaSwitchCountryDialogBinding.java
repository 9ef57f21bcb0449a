/*
 * Binds the switch-country dialog layout. Either inflate overload builds the tree and passes its
 * root to bind. bind casts the root to LinearLayout for areaContent and then resolves five
 * children by id. Lookup halts at the first absent id and throws with that id's resource name. The
 * two buttons use the app's own primary and secondary button types, so the layout must declare
 * exactly those classes.
 */
package com.renvovia.android.infrastructure.component.ui.databinding;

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

import com.renvovia.android.infrastructure.component.ui.R;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;

/**
 * Binds ui_component_renvovia_switch_country_dialog. areaContent and getRoot() are the same
 * LinearLayout, so changes made through either apply to the whole dialog content.
 */
public final class UiComponentRenvoviaSwitchCountryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaContent;

  /**
   * This field is a RenvoviaSecondaryButton and btnConfirm is a RenvoviaPrimaryButton. Swapping
   * the classes in the layout makes the generic lookup throw ClassCastException on assignment.
   */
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

  private UiComponentRenvoviaSwitchCountryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaContent, @NonNull RenvoviaSecondaryButton btnCancel,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiComponentRenvoviaSwitchCountryDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's XML layout params. Callers that need
    // those params should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiComponentRenvoviaSwitchCountryDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.ui_component_renvovia_switch_country_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiComponentRenvoviaSwitchCountryDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException at
      // once, even when children are also missing.
      LinearLayout areaContent = (LinearLayout) rootView;

      id = R.id.btn_cancel;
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

      // rootView is cast again; it cannot fail here because the cast above already succeeded, so
      // areaContent and the root field are one object.
      return new UiComponentRenvoviaSwitchCountryDialogBinding((LinearLayout) rootView, areaContent,
          btnCancel, btnConfirm, ivLocation, switchCountryRemindContent, switchCountryTitle);
    }
    // Example: if iv_location is absent, btn_cancel and btn_confirm resolve and id holds
    // R.id.iv_location. The message then ends with that id's name in package:type/entry form, for
    // example <package>:id/iv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
