/*
 * Binds the reward rules dialog layout: a close icon, a split line, three text views and a title
 * inside a RelativeLayout root. Whichever inflate overload is used, it finishes in bind, which
 * looks up the six children in order and throws on the first absent one. The binding holds no
 * other state than these final references, set once by the private constructor.
 */
package com.renvovia.order.databinding;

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

import com.renvovia.order.R;

public final class OrderDialogRewardRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id iv_close; bind gives no click handling, so any listener has to be set by the
   * caller on this field.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineSplit;

  /**
   * tv01, tv02 and tv03 are three separate required ids; removing any one of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvTitle;

  private OrderDialogRewardRulesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull View lineSplit, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineSplit = lineSplit;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogRewardRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogRewardRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when the caller wants attachment, so the parent's
    // addView below must receive a non-null parent.
    View root = inflater.inflate(R.layout.order_dialog_reward_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogRewardRulesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_split;
      View lineSplit = ViewBindings.findChildViewById(rootView, id);
      if (lineSplit == null) {
        break missingId;
      }

      // Each step overwrites id before searching, so the exception can name the exact child; if
      // tv_02 and tv_03 are both missing, only tv_02 is reported.
      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast matches the getRoot return type and throws ClassCastException if
      // the layout root is another class.
      return new OrderDialogRewardRulesBinding((RelativeLayout) rootView, ivClose, lineSplit, tv01,
          tv02, tv03, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
