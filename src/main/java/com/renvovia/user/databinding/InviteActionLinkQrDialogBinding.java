/*
 * Holds direct references to the QR dialog layout's root and its image and title views, so callers
 * reach them without repeated lookups. An inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id and either returns a filled object or throws an
 * exception naming the first id it could not find.
 */
package com.renvovia.user.databinding;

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

import com.renvovia.user.R;

public final class InviteActionLinkQrDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvTitle;

  private InviteActionLinkQrDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQr, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteActionLinkQrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteActionLinkQrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the parent supply layout parameters while inflate still
    // returns the new root rather than the parent, which bind needs; attaching is then done by
    // hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.invite_action_link_qr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteActionLinkQrDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException rather than the missing-view error.
      return new InviteActionLinkQrDialogBinding((RelativeLayout) rootView, ivQr, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
