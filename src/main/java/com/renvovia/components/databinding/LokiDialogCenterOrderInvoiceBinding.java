/*
 * Binds the loki_dialog_center_order_invoice layout, holding its RelativeLayout root plus six
 * typed children: two buttons, an EditTextSuper input, a plain View and two TextViews. The
 * one-argument inflate delegates with no parent, the three-argument inflate inflates and
 * optionally attaches, and both hand the root to bind. bind resolves the children in a fixed order
 * and throws on the first one absent, so a returned instance holds no null field.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.components.R;

public final class LokiDialogCenterOrderInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RenvoviaSecondaryButton btnCancel;

  @NonNull
  public final RenvoviaPrimaryButton btnConfirm;

  @NonNull
  public final EditTextSuper editText;

  @NonNull
  public final View etLine;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvTitle;

  private LokiDialogCenterOrderInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RenvoviaSecondaryButton btnCancel, @NonNull RenvoviaPrimaryButton btnConfirm,
      @NonNull EditTextSuper editText, @NonNull View etLine, @NonNull TextView tvErrorTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editText = editText;
    this.etLine = etLine;
    this.tvErrorTip = tvErrorTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LokiDialogCenterOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LokiDialogCenterOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself rather than the parent;
    // attaching is done just below, so the parent is only used for layout params here.
    View root = inflater.inflate(R.layout.loki_dialog_center_order_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LokiDialogCenterOrderInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id; the
    // code after the block runs only on a miss, since the success path returns inside it.
    missingId: {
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

      id = R.id.edit_text;
      EditTextSuper editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.et_line;
      View etLine = ViewBindings.findChildViewById(rootView, id);
      if (etLine == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LokiDialogCenterOrderInvoiceBinding((RelativeLayout) rootView, btnCancel,
          btnConfirm, editText, etLine, tvErrorTip, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so with edit_text missing the message
    // ends in :id/edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
