/*
 * Wraps the view tree inflated from dialog_bottom_open_renvovia in an object holding direct
 * references to its ID'd children. Both inflate overloads funnel into bind, which looks up each
 * required view in a fixed order and builds the instance only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing ID. The root LinearLayout is
 * not looked up but cast from the view passed in. It is stored twice: as the private field
 * returned by getRoot and as the public rootView field, so both refer to the same object.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaTransPrimaryButton;
import com.renvovia.user.R;

/**
 * Typed references to every ID'd view of dialog_bottom_open_renvovia. Fields are set only through
 * bind, which throws unless all ten lookups succeed, so none is ever null.
 */
public final class DialogBottomOpenRenvoviaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RenvoviaTransPrimaryButton btnConfirm;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llEmailInfo;

  @NonNull
  public final LinearLayout llPhoneInfo;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmailNumber;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomOpenRenvoviaBinding(@NonNull LinearLayout rootView_,
      @NonNull RenvoviaTransPrimaryButton btnConfirm, @NonNull ImageButton ibClose,
      @NonNull LinearLayout llEmailInfo, @NonNull LinearLayout llPhoneInfo,
      @NonNull LinearLayout rootView, @NonNull RelativeLayout tlTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvEmailNumber, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.btnConfirm = btnConfirm;
    this.ibClose = ibClose;
    this.llEmailInfo = llEmailInfo;
    this.llPhoneInfo = llPhoneInfo;
    this.rootView = rootView;
    this.tlTitle = tlTitle;
    this.tvCancel = tvCancel;
    this.tvEmailNumber = tvEmailNumber;
    this.tvInfoTitle = tvInfoTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogBottomOpenRenvoviaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomOpenRenvoviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, while parent is still used to build layout params. Attaching is then done by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_open_renvovia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomOpenRenvoviaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the ID that failed and
      // later views are never searched. Example: if btn_confirm and ib_close resolve but
      // ll_email_info does not, the third break leaves id equal to R.id.ll_email_info and the
      // message names that resource.
      id = R.id.btn_confirm;
      // findChildViewById takes its return type from this declaration, so a view with this ID but
      // a different class fails with ClassCastException rather than the missing-view message.
      RenvoviaTransPrimaryButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_email_info;
      LinearLayout llEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEmailInfo == null) {
        break missingId;
      }

      id = R.id.ll_phone_info;
      LinearLayout llPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneInfo == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here, and only after the four lookups above have succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tl_title;
      RelativeLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_email_number;
      TextView tvEmailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailNumber == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBottomOpenRenvoviaBinding(rootView_, btnConfirm, ibClose,
          llEmailInfo, llPhoneInfo, rootView_, tlTitle, tvCancel, tvEmailNumber, tvInfoTitle,
          tvPhoneNumber, tvTitle);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
