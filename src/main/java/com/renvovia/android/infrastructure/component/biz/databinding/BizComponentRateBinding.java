/*
 * Binds a rating dialog under a ConstraintLayout root: title, description and image, a free-text
 * input, a content frame, a close icon, and confirm and cancel buttons of two different button
 * types. inflate builds the tree and delegates to bind, which resolves all eight children before
 * constructing the binding. The private constructor is called only from bind, so it receives only
 * views that were found.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class BizComponentRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RenvoviaSecondaryButton bizComponentRateCancel;

  @NonNull
  public final ImageView bizComponentRateClose;

  @NonNull
  public final RenvoviaPrimaryButton bizComponentRateConfirm;

  /**
   * This FrameLayout slot is exposed as is; the binding places nothing inside it.
   */
  @NonNull
  public final FrameLayout bizComponentRateContent;

  @NonNull
  public final TextView bizComponentRateDesc;

  @NonNull
  public final EditText bizComponentRateEdit;

  @NonNull
  public final ImageView bizComponentRateImg;

  @NonNull
  public final TextView bizComponentRateTitle;

  private BizComponentRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenvoviaSecondaryButton bizComponentRateCancel,
      @NonNull ImageView bizComponentRateClose,
      @NonNull RenvoviaPrimaryButton bizComponentRateConfirm,
      @NonNull FrameLayout bizComponentRateContent, @NonNull TextView bizComponentRateDesc,
      @NonNull EditText bizComponentRateEdit, @NonNull ImageView bizComponentRateImg,
      @NonNull TextView bizComponentRateTitle) {
    this.rootView = rootView;
    this.bizComponentRateCancel = bizComponentRateCancel;
    this.bizComponentRateClose = bizComponentRateClose;
    this.bizComponentRateConfirm = bizComponentRateConfirm;
    this.bizComponentRateContent = bizComponentRateContent;
    this.bizComponentRateDesc = bizComponentRateDesc;
    this.bizComponentRateEdit = bizComponentRateEdit;
    this.bizComponentRateImg = bizComponentRateImg;
    this.bizComponentRateTitle = bizComponentRateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is equivalent to inflate(inflater, null, false): the result is detached, and the caller
   * must add getRoot() to a hierarchy.
   */
  @NonNull
  public static BizComponentRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizComponentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false even when attachToParent is true. If the inflater attached
    // the view itself, it would return the parent instead of the layout root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.biz_component_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizComponentRateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and whichever of the eight ids is absent first ends the
    // block with id still pointing at it. For example, if both close and title are absent, the
    // message names biz_component_rate_close, because close is checked second and title last.
    missingId: {
      id = R.id.biz_component_rate_cancel;
      RenvoviaSecondaryButton bizComponentRateCancel = ViewBindings.findChildViewById(rootView, id);
      if (bizComponentRateCancel == null) {
        break missingId;
      }

      id = R.id.biz_component_rate_close;
      ImageView bizComponentRateClose = ViewBindings.findChildViewById(rootView, id);
      if (bizComponentRateClose == null) {
        break missingId;
      }

      id = R.id.biz_component_rate_confirm;
      // The generic lookup is cast to the variable's type, so a view under this id that is not an
      // RenvoviaPrimaryButton throws ClassCastException.
      RenvoviaPrimaryButton bizComponentRateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bizComponentRateConfirm == null) {
        break missingId;
      }

      id = R.id.biz_component_rate_content;
      FrameLayout bizComponentRateContent = ViewBindings.findChildViewById(rootView, id);
      if (bizComponentRateContent == null) {
        break missingId;
      }

      id = R.id.biz_component_rate_desc;
      TextView bizComponentRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (bizComponentRateDesc == null) {
        break missingId;
      }

      id = R.id.biz_component_rate_edit;
      EditText bizComponentRateEdit = ViewBindings.findChildViewById(rootView, id);
      if (bizComponentRateEdit == null) {
        break missingId;
      }

      id = R.id.biz_component_rate_img;
      ImageView bizComponentRateImg = ViewBindings.findChildViewById(rootView, id);
      if (bizComponentRateImg == null) {
        break missingId;
      }

      id = R.id.biz_component_rate_title;
      TextView bizComponentRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (bizComponentRateTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new BizComponentRateBinding((ConstraintLayout) rootView, bizComponentRateCancel,
          bizComponentRateClose, bizComponentRateConfirm, bizComponentRateContent,
          bizComponentRateDesc, bizComponentRateEdit, bizComponentRateImg, bizComponentRateTitle);
    }
    // getResourceName turns the int id into its qualified name, so the exception message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
