/*
 * Binds dialog_request_renvovia so callers reach its buttons and text through typed fields.
 * inflate produces the view tree from that layout and hands its root to bind. bind looks up each
 * child in a fixed order and returns a holder only when every lookup succeeds. The first id that
 * is not found is named in a NullPointerException.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;
import com.renvovia.android.infrastructure.component.ui.widget.UucBrandTextView;
import com.renvovia.business.R;

/**
 * Holds the views of dialog_request_renvovia. It has both a cancel and a confirm button plus a
 * close button and a content text, all required.
 */
public final class DialogRequestRenvoviaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RenvoviaSecondaryButton btnCancel;

  @NonNull
  public final RenvoviaPrimaryButton btnConfirm;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final UucBrandTextView tvContent;

  private DialogRequestRenvoviaBinding(@NonNull RelativeLayout rootView,
      @NonNull RenvoviaSecondaryButton btnCancel, @NonNull RenvoviaPrimaryButton btnConfirm,
      @NonNull ImageButton ibClose, @NonNull UucBrandTextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ibClose = ibClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestRenvoviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestRenvoviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build the root's layout params, and addView below does
    // the attaching. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_request_renvovia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestRenvoviaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup the same exit, and id keeps the value that
    // failed.
    missingId: {
      id = R.id.btn_cancel;
      // The found view is cast to the secondary button type. A view with this id of another type
      // throws ClassCastException rather than taking the missing-id path.
      RenvoviaSecondaryButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RenvoviaPrimaryButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      UucBrandTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only with all four children present. The root cast to RelativeLayout is unchecked,
      // so a different root type throws ClassCastException.
      return new DialogRequestRenvoviaBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          ibClose, tvContent);
    }
    // getResourceName maps the integer id back to its name. For example, a missing ib_close is
    // reported by name after both buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
