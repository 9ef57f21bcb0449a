/*
 * Binds the dialog_center_switch_otp layout, a LinearLayout root, to its confirm button and
 * content text view. The inflate overloads build the tree and defer to bind, which requires both
 * children before creating the holder and otherwise throws a NullPointerException naming the first
 * one it could not find.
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

public final class DialogCenterSwitchOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  private DialogCenterSwitchOtpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterSwitchOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflate: no parent, so the caller places getRoot() into a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterSwitchOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound;
    // attaching happens below only when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_center_switch_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterSwitchOtpBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a miss can report its name.
    int id;
    missingId: {
      // btn_confirm is checked before tv_content, so if both were absent only btn_confirm would be
      // reported.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new DialogCenterSwitchOtpBinding((LinearLayout) rootView, btnConfirm, tvContent);
    }
    // id holds the view whose lookup returned null; its resource name is appended to the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
