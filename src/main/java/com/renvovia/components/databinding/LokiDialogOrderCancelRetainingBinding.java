/*
 * Binds the loki_dialog_order_cancel_retaining layout: a ConstraintLayout root with a negative
 * secondary button, a positive primary button, a close ImageButton and a content TextView.
 * Inflation goes through inflate, which delegates to bind; bind checks the four children in order
 * and either returns a fully populated instance or throws, naming the first absent id.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;
import com.renvovia.components.R;

public final class LokiDialogOrderCancelRetainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RenvoviaSecondaryButton btnNegative;

  @NonNull
  public final RenvoviaPrimaryButton btnPositive;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvContent;

  private LokiDialogOrderCancelRetainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenvoviaSecondaryButton btnNegative, @NonNull RenvoviaPrimaryButton btnPositive,
      @NonNull ImageButton ibClose, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ibClose = ibClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LokiDialogOrderCancelRetainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so root layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LokiDialogOrderCancelRetainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loki_dialog_order_cancel_retaining, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LokiDialogOrderCancelRetainingBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the error code, carrying the failing id in
    // id.
    missingId: {
      id = R.id.btn_negative;
      RenvoviaSecondaryButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      // The generic lookup infers RenvoviaPrimaryButton from the local. A different class under
      // this id raises ClassCastException.
      RenvoviaPrimaryButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root element, or ClassCastException is thrown.
      return new LokiDialogOrderCancelRetainingBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, ibClose, tvContent);
    }
    // If btn_positive were absent, id would hold R.id.btn_positive here and the message would end
    // with its entry name, btn_positive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
