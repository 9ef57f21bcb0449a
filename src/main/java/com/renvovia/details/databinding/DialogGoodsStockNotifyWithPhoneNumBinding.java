/*
 * Binds the stock notification dialog layout, whose root is a LinearLayout, and its six children
 * (btnCancel, btnNotifyMe, etInputPhone, llvTips, tvErrorTip, tvTitle) into final fields. inflate
 * builds the tree and hands it to bind, which can also be used alone on an existing tree. bind
 * checks the children in that order and throws NullPointerException naming the first one not
 * found, so a returned instance never holds a null.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class DialogGoodsStockNotifyWithPhoneNumBinding implements ViewBinding {
  /**
   * Typed LinearLayout rather than ConstraintLayout as in the other bindings here; bind's cast and
   * getRoot's return type both depend on it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNotifyMe;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final LinearLayout llvTips;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after every child is found.
   */
  private DialogGoodsStockNotifyWithPhoneNumBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnNotifyMe, @NonNull EditText etInputPhone,
      @NonNull LinearLayout llvTips, @NonNull TextView tvErrorTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNotifyMe = btnNotifyMe;
    this.etInputPhone = etInputPhone;
    this.llvTips = llvTips;
    this.tvErrorTip = tvErrorTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as LinearLayout, so callers can use its layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsStockNotifyWithPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsStockNotifyWithPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root and parent only supplies
    // layout params; adding to parent is done below when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goods_stock_notify_with_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsStockNotifyWithPhoneNumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block returns at its end, so leaving it means a break, with id set to the first lookup
    // that returned null.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNotifyMe;
      Button btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyMe == null) {
        break missingId;
      }

      id = R.id.etInputPhone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.llvTips;
      LinearLayout llvTips = ViewBindings.findChildViewById(rootView, id);
      if (llvTips == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new DialogGoodsStockNotifyWithPhoneNumBinding((LinearLayout) rootView, btnCancel,
          btnNotifyMe, etInputPhone, llvTips, tvErrorTip, tvTitle);
    }
    // getResourceName converts the failed id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
