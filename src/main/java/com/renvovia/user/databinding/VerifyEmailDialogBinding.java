/*
 * Binds the verify_email_dialog layout: a LinearLayout root holding a close image and four
 * TextViews (content, email, send and skip). inflate builds the view tree and passes its root to
 * bind. bind looks up the five ids in order and returns a binding that holds all of them, or
 * throws a NullPointerException naming the first one it could not find.
 */
package com.renvovia.user.databinding;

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

import com.renvovia.user.R;

public final class VerifyEmailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSkip;

  private VerifyEmailDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvContent, @NonNull TextView tvEmail, @NonNull TextView tvSend,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvEmail = tvEmail;
    this.tvSend = tvSend;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Dialog content is inflated here without a parent, so no container layout params are applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the dialog's own root; parent contributes only
    // layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.verify_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyEmailDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. For example, if tv_send is missing the block exits
    // with id equal to R.id.tv_send, and tv_skip is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, so a non-LinearLayout root raises
      // ClassCastException rather than the missing-view error.
      return new VerifyEmailDialogBinding((LinearLayout) rootView, ivClose, tvContent, tvEmail,
          tvSend, tvSkip);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
