/*
 * Binds dialog_request_permissions: a RelativeLayout root with a confirm button, a close button, a
 * content text and a title text. inflate creates the tree and passes its root to bind. bind
 * resolves the four children in order and builds the holder only if none is absent. Otherwise it
 * throws with the name of the first missing id.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.business.R;

public final class DialogRequestPermissionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RenvoviaPrimaryButton btnConfirm;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogRequestPermissionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RenvoviaPrimaryButton btnConfirm, @NonNull ImageButton ibClose,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ibClose = ibClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attaching deferred. A true
    // attachToParent with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.dialog_request_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the id of the first view that
    // returned null.
    missingId: {
      id = R.id.btn_confirm;
      // A view under btn_confirm that is not an RenvoviaPrimaryButton throws ClassCastException
      // rather than the missing-id exception.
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
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when the confirm button, close button, content and title are all found. The
      // RelativeLayout cast is unchecked and throws ClassCastException for another root type.
      return new DialogRequestPermissionsBinding((RelativeLayout) rootView, btnConfirm, ibClose,
          tvContent, tvTitle);
    }
    // For example, if tv_content is absent, the lookup stops there before tv_title is searched,
    // and the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
