/*
 * Binds the loki_dialog_qr_code layout, giving typed access to a ConstraintLayout root with a
 * close ImageButton, an ImageView, a LinearLayout title group and two TextViews. The inflate
 * overloads create the view tree and pass its root to bind, which resolves all five children by id
 * before filling the final fields, or throws on the first that is missing.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;

public final class LokiDialogQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private LokiDialogQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibClose, @NonNull ImageView ivQrCode, @NonNull LinearLayout llTitle,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivQrCode = ivQrCode;
    this.llTitle = llTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LokiDialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LokiDialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout's root, not the parent, reaches bind; the
    // optional addView below attaches it afterward.
    View root = inflater.inflate(R.layout.loki_dialog_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LokiDialogQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks fixes which id the error reports when more than one is missing: ib_close
    // first, tv_title last.
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      // iv_qr_code is required like the rest; this class only holds the ImageView and sets no
      // image on it.
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new LokiDialogQrCodeBinding((ConstraintLayout) rootView, ibClose, ivQrCode, llTitle,
          tvSubtitle, tvTitle);
    }
    // getResourceName can throw NotFoundException if id is not defined in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
