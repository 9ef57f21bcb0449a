/*
 * Binds the invoice dialog layout, which differs from the centered variant by using Button widgets
 * for cancel and confirm and by adding a phone area code text view. Inflation and binding are
 * split: the inflate overloads create the view tree, and bind walks seven required ids in a fixed
 * order and builds the binding only if all are present. Callers reach the root through getRoot and
 * the children through the public final fields.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.order.R;

public final class OrderDialogInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditTextSuper editText;

  @NonNull
  public final View etLine;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvPhoneAreaCode;

  @NonNull
  public final TextView tvTitle;

  private OrderDialogInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditTextSuper editText, @NonNull View etLine,
      @NonNull TextView tvErrorTip, @NonNull TextView tvPhoneAreaCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editText = editText;
    this.etLine = etLine;
    this.tvErrorTip = tvErrorTip;
    this.tvPhoneAreaCode = tvPhoneAreaCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the manual addView below is what attaches
    // the view, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.order_dialog_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogInvoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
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

      // This check sits between tv_error_tip and tv_title, so when both it and tv_title are
      // missing, the reported name is tv_phone_area_code.
      id = R.id.tv_phone_area_code;
      TextView tvPhoneAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor is private, so this line is the only place an instance is created, and
      // only after seven non-null lookups.
      return new OrderDialogInvoiceBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          editText, etLine, tvErrorTip, tvPhoneAreaCode, tvTitle);
    }
    // Only reached through a break, so id here is the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
