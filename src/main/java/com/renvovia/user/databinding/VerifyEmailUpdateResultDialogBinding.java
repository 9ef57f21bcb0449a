/*
 * Binds the verify_email_update_result_dialog layout, whose LinearLayout root holds a single
 * submit TextView. inflate builds the tree and passes it to bind. bind looks up btn_submit and
 * either pairs it with the root or throws a NullPointerException naming the missing id.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class VerifyEmailUpdateResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  private VerifyEmailUpdateResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyEmailUpdateResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyEmailUpdateResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the dialog's own root for bind; parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.verify_email_update_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyEmailUpdateResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so if the block is left early id can only be R.id.btn_submit.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds, so a root that is not a LinearLayout raises
      // ClassCastException rather than the missing-view error.
      return new VerifyEmailUpdateResultDialogBinding((LinearLayout) rootView, btnSubmit);
    }
    // Resolves btn_submit's id to its resource name so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
