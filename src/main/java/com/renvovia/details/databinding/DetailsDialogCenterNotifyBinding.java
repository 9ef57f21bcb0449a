/*
 * Binds the details_dialog_center_notify layout: a RelativeLayout root and eight child views,
 * among them two TextView buttons, an EditTextSuper input, an ImageView and four further
 * TextViews. inflate builds the layout unattached, adds it to the parent only when asked, and
 * hands the root to bind. bind resolves the children by id in field order and stops at the first
 * absent one, throwing a NullPointerException that names its resource. The private constructor
 * sets every final field once, so a binding exists only when all eight views were found.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.details.R;

public final class DetailsDialogCenterNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNotifyMe;

  /**
   * The view carrying this id must be an EditTextSuper or a subclass, since the typed lookup casts
   * it and throws ClassCastException otherwise.
   */
  @NonNull
  public final EditTextSuper etInputPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDialog;

  @NonNull
  public final TextView tvTitleDialogSub;

  private DetailsDialogCenterNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnNotifyMe,
      @NonNull EditTextSuper etInputPhone, @NonNull ImageView ivClose,
      @NonNull TextView tvErrorTip, @NonNull TextView tvTitle, @NonNull TextView tvTitleDialog,
      @NonNull TextView tvTitleDialogSub) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNotifyMe = btnNotifyMe;
    this.etInputPhone = etInputPhone;
    this.ivClose = ivClose;
    this.tvErrorTip = tvErrorTip;
    this.tvTitle = tvTitle;
    this.tvTitleDialog = tvTitleDialog;
    this.tvTitleDialogSub = tvTitleDialogSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsDialogCenterNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; attachToParent false keeps parent from being touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsDialogCenterNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape layout params while inflate still returns the
    // layout's own root. addView below attaches the root only when requested, and that path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.details_dialog_center_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsDialogCenterNotifyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break leaves id at the first missing view, so later views
    // are never searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_notify_me;
      TextView btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyMe == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditTextSuper etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog_sub;
      TextView tvTitleDialogSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogSub == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DetailsDialogCenterNotifyBinding((RelativeLayout) rootView, btnCancel, btnNotifyMe,
          etInputPhone, ivClose, tvErrorTip, tvTitle, tvTitleDialog, tvTitleDialogSub);
    }
    // Example: if tv_error_tip is absent, the four earlier lookups succeed, id still holds
    // R.id.tv_error_tip, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
