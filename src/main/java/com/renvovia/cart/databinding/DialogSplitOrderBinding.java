/*
 * Binds the split-order dialog layout. inflate turns the layout resource into a view tree and
 * passes its root to bind, which looks up each required child by id; the private constructor then
 * keeps the found views in final fields so callers reach them without further lookups. The views
 * come in matching 01 and 02 sets (selection icon, container, number, title, subtitle, total,
 * total price), plus a shared title and the cancel and confirm buttons. A binding can only be
 * built through bind, so every field is set once and none is null.
 */
package com.renvovia.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.cart.R;

public final class DialogSplitOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivSelect01;

  @NonNull
  public final ImageView ivSelect02;

  @NonNull
  public final RelativeLayout rl01;

  @NonNull
  public final RelativeLayout rl02;

  @NonNull
  public final TextView tvNum01;

  @NonNull
  public final TextView tvNum02;

  @NonNull
  public final TextView tvSubtitle01;

  @NonNull
  public final TextView tvSubtitle02;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle01;

  @NonNull
  public final TextView tvTitle02;

  @NonNull
  public final TextView tvTotal01;

  @NonNull
  public final TextView tvTotal02;

  @NonNull
  public final TextView tvTotalPrice01;

  @NonNull
  public final TextView tvTotalPrice02;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found in the
   * layout.
   */
  private DialogSplitOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ImageView ivSelect01, @NonNull ImageView ivSelect02,
      @NonNull RelativeLayout rl01, @NonNull RelativeLayout rl02, @NonNull TextView tvNum01,
      @NonNull TextView tvNum02, @NonNull TextView tvSubtitle01, @NonNull TextView tvSubtitle02,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle01, @NonNull TextView tvTitle02,
      @NonNull TextView tvTotal01, @NonNull TextView tvTotal02, @NonNull TextView tvTotalPrice01,
      @NonNull TextView tvTotalPrice02) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivSelect01 = ivSelect01;
    this.ivSelect02 = ivSelect02;
    this.rl01 = rl01;
    this.rl02 = rl02;
    this.tvNum01 = tvNum01;
    this.tvNum02 = tvNum02;
    this.tvSubtitle01 = tvSubtitle01;
    this.tvSubtitle02 = tvSubtitle02;
    this.tvTitle = tvTitle;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
    this.tvTotal01 = tvTotal01;
    this.tvTotal02 = tvTotal02;
    this.tvTotalPrice01 = tvTotalPrice01;
    this.tvTotalPrice02 = tvTotalPrice02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was handed to bind; callers use it as the dialog's content and
    // reach its children through the public fields.
    return rootView;
  }

  @NonNull
  public static DialogSplitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes
    // on the layout's root are ignored; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params here,
    // and attaching is done through addView below, so inflate returns the layout's own root rather
    // than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.dialog_split_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplitOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return at its end. id
    // then still holds the id of the first absent view, in the order the lookups are written, so
    // if both buttons are absent only btn_cancel is named.
    missingId: {
      id = R.id.btn_cancel;
      // The result is cast to the declared type at this assignment, so a view of another class
      // under this id throws ClassCastException here rather than yielding null.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_select_01;
      ImageView ivSelect01 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect01 == null) {
        break missingId;
      }

      id = R.id.iv_select_02;
      ImageView ivSelect02 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect02 == null) {
        break missingId;
      }

      id = R.id.rl_01;
      RelativeLayout rl01 = ViewBindings.findChildViewById(rootView, id);
      if (rl01 == null) {
        break missingId;
      }

      id = R.id.rl_02;
      RelativeLayout rl02 = ViewBindings.findChildViewById(rootView, id);
      if (rl02 == null) {
        break missingId;
      }

      id = R.id.tv_num_01;
      TextView tvNum01 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum01 == null) {
        break missingId;
      }

      id = R.id.tv_num_02;
      TextView tvNum02 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum02 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_01;
      TextView tvSubtitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle01 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_02;
      TextView tvSubtitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle02 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_01;
      TextView tvTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_title_02;
      TextView tvTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_total_01;
      TextView tvTotal01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal01 == null) {
        break missingId;
      }

      id = R.id.tv_total_02;
      TextView tvTotal02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal02 == null) {
        break missingId;
      }

      id = R.id.tv_total_price_01;
      TextView tvTotalPrice01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice01 == null) {
        break missingId;
      }

      id = R.id.tv_total_price_02;
      TextView tvTotalPrice02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice02 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when every child
      // was found.
      return new DialogSplitOrderBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          ivSelect01, ivSelect02, rl01, rl02, tvNum01, tvNum02, tvSubtitle01, tvSubtitle02, tvTitle,
          tvTitle01, tvTitle02, tvTotal01, tvTotal02, tvTotalPrice01, tvTotalPrice02);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full name in
    // package:type/entry form, so an absent confirm button is reported with a name ending in
    // id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
