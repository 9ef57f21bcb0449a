/*
 * Gives the share-code item layout typed handles on its copy button, its line view and its code
 * text, plus its RelativeLayout root. Either inflate overload creates the views and passes the
 * root to bind. bind looks up the three children in a fixed order and returns only when all are
 * found; otherwise it throws for the first absent one.
 */
package com.renvovia.user.databinding;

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

import com.renvovia.user.R;

public final class InviteActionReceiveShareCodeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCode;

  private InviteActionReceiveShareCodeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCopy, @NonNull View line, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.line = line;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteActionReceiveShareCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteActionReceiveShareCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, the returned view is the new item root, not the parent, so
    // bind receives the right view; the optional add below then needs a non-null parent.
    View root = inflater.inflate(R.layout.invite_action_receive_share_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteActionReceiveShareCodeItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new InviteActionReceiveShareCodeItemBinding((RelativeLayout) rootView, btnCopy, line,
          tvCode);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message says
    // which view is absent; for example, a layout without btn_copy fails on the first lookup and
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
