/*
 * Binds dialog_center_notification_permission: a LinearLayout root holding a turn-on button, a
 * close image, a title image and a description text. inflate creates the tree and delegates to
 * bind. bind looks up the four children in order and stops at the first absent one, naming it in a
 * NullPointerException. A holder is built only with all four present, so each of its fields is
 * non-null.
 */
package com.renvovia.business.databinding;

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

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.business.R;

public final class DialogCenterNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RenvoviaPrimaryButton btnTurnOn;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvDescription;

  private DialogCenterNotificationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull RenvoviaPrimaryButton btnTurnOn, @NonNull ImageView ibClose,
      @NonNull ImageView ivTitle, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnTurnOn = btnTurnOn;
    this.ibClose = ibClose;
    this.ivTitle = ivTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent for layout params but not attached. The addView below
    // does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_center_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterNotificationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching. A break therefore leaves id on the view that was not
    // found, and the code after the block names that view.
    missingId: {
      id = R.id.btn_turn_on;
      // The result is cast to the declared type. A view under btn_turn_on that is not an
      // RenvoviaPrimaryButton throws ClassCastException instead of taking the missing-id path.
      RenvoviaPrimaryButton btnTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOn == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when the button, close image, title image and description are all found. The
      // root is cast to LinearLayout without a check, so a different root type throws
      // ClassCastException.
      return new DialogCenterNotificationPermissionBinding((LinearLayout) rootView, btnTurnOn,
          ibClose, ivTitle, tvDescription);
    }
    // The id is turned back into a resource name for the message. For example, a missing iv_title
    // yields that name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
