/*
 * Wraps the item_order_cancel_application_refund_mode layout, a LinearLayout root with twenty
 * required children: three EditTexts, eight TextViews, one FrameLayout, four LinearLayouts, three
 * RelativeLayouts and one ImageView. Both inflate overloads build the hierarchy and pass its root
 * to bind, which looks the twenty children up one by one and constructs the binding only when
 * every lookup succeeds. A single absent child makes bind throw, naming the first id in lookup
 * order that could not be found, so callers get either all twenty references or none.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class ItemOrderCancelApplicationRefundModeBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etBankIfscCode;

  /**
   * Typed as TextView, not EditText like the other et fields, so only TextView methods are
   * reachable through this reference.
   */
  @NonNull
  public final TextView etBankName;

  @NonNull
  public final EditText etHolderName;

  @NonNull
  public final FrameLayout flBankInfo;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBankAccount;

  @NonNull
  public final LinearLayout llBankIfscCode;

  @NonNull
  public final LinearLayout llHolder;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBankName;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvAddress;

  /**
   * The four numbered address TextViews are separate fields, each looked up and required on its
   * own by bind.
   */
  @NonNull
  public final TextView tvAddress01;

  @NonNull
  public final TextView tvAddress02;

  @NonNull
  public final TextView tvAddress03;

  @NonNull
  public final TextView tvAddress04;

  @NonNull
  public final TextView tvRefundModeTip;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared last and looked up last in bind, after tvTime rather than in name order.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Private, so instances come only from bind, and only after all twenty views were found
   * non-null.
   */
  private ItemOrderCancelApplicationRefundModeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankAccount, @NonNull EditText etBankIfscCode,
      @NonNull TextView etBankName, @NonNull EditText etHolderName, @NonNull FrameLayout flBankInfo,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBankAccount,
      @NonNull LinearLayout llBankIfscCode, @NonNull LinearLayout llHolder,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBankName,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvAddress, @NonNull TextView tvAddress01,
      @NonNull TextView tvAddress02, @NonNull TextView tvAddress03, @NonNull TextView tvAddress04,
      @NonNull TextView tvRefundModeTip, @NonNull TextView tvTime, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.etBankAccount = etBankAccount;
    this.etBankIfscCode = etBankIfscCode;
    this.etBankName = etBankName;
    this.etHolderName = etHolderName;
    this.flBankInfo = flBankInfo;
    this.llAddress = llAddress;
    this.llBankAccount = llBankAccount;
    this.llBankIfscCode = llBankIfscCode;
    this.llHolder = llHolder;
    this.rlAddress = rlAddress;
    this.rlBankName = rlBankName;
    this.rlTime = rlTime;
    this.tvAddress = tvAddress;
    this.tvAddress01 = tvAddress01;
    this.tvAddress02 = tvAddress02;
    this.tvAddress03 = tvAddress03;
    this.tvAddress04 = tvAddress04;
    this.tvRefundModeTip = tvRefundModeTip;
    this.tvTime = tvTime;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancelApplicationRefundModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelApplicationRefundModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root, which bind must receive instead
    // of the parent.
    View root = inflater.inflate(R.layout.item_order_cancel_application_refund_mode, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelApplicationRefundModeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow the field order above; if etBankAccount and tvTime were both absent, id
      // would be R.id.etBankAccount at the break and only that one is reported.
      id = R.id.etBankAccount;
      EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.etBankIfscCode;
      EditText etBankIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (etBankIfscCode == null) {
        break missingId;
      }

      id = R.id.etBankName;
      // The lookup result is cast to TextView here, so any TextView subclass with this id,
      // EditText included, is accepted.
      TextView etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etHolderName;
      EditText etHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etHolderName == null) {
        break missingId;
      }

      id = R.id.flBankInfo;
      FrameLayout flBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (flBankInfo == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBankAccount;
      LinearLayout llBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (llBankAccount == null) {
        break missingId;
      }

      id = R.id.llBankIfscCode;
      LinearLayout llBankIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (llBankIfscCode == null) {
        break missingId;
      }

      id = R.id.llHolder;
      LinearLayout llHolder = ViewBindings.findChildViewById(rootView, id);
      if (llHolder == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlBankName;
      RelativeLayout rlBankName = ViewBindings.findChildViewById(rootView, id);
      if (rlBankName == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress01;
      TextView tvAddress01 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress01 == null) {
        break missingId;
      }

      id = R.id.tvAddress02;
      TextView tvAddress02 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress02 == null) {
        break missingId;
      }

      id = R.id.tvAddress03;
      TextView tvAddress03 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress03 == null) {
        break missingId;
      }

      id = R.id.tvAddress04;
      TextView tvAddress04 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress04 == null) {
        break missingId;
      }

      id = R.id.tvRefundModeTip;
      TextView tvRefundModeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundModeTip == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // Last lookup; a missing ivIcon is reported only when all nineteen earlier children were
      // found.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, since many neighbouring
      // parameters share a type, such as tvAddress01 to tvAddress04, and a swap would still
      // compile.
      return new ItemOrderCancelApplicationRefundModeBinding((LinearLayout) rootView,
          etBankAccount, etBankIfscCode, etBankName, etHolderName, flBankInfo, llAddress,
          llBankAccount, llBankIfscCode, llHolder, rlAddress, rlBankName, rlTime, tvAddress,
          tvAddress01, tvAddress02, tvAddress03, tvAddress04, tvRefundModeTip, tvTime, ivIcon);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
