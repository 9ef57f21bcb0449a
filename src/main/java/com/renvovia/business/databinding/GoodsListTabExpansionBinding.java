/*
 * Inflates or wraps the goods_list_tab_expansion layout and exposes its four required child views
 * as typed final fields beside a ConstraintLayout root. Both inflate overloads end in bind, which
 * is the only place the child IDs are resolved, so every instance has passed the same checks.
 * Instances come only from these static factories, and their fields never change afterwards.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;
import com.renvovia.business.R;

public final class GoodsListTabExpansionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RenvoviaPrimaryButton btnApply;

  @NonNull
  public final RenvoviaSecondaryButton btnClear;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView rvOptions;

  /**
   * Private, so the only caller is bind, and only after it has found every argument non-null.
   */
  private GoodsListTabExpansionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenvoviaPrimaryButton btnApply, @NonNull RenvoviaSecondaryButton btnClear,
      @NonNull LinearLayout llOperation, @NonNull RecyclerView rvOptions) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.llOperation = llOperation;
    this.rvOptions = rvOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsListTabExpansionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsListTabExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attachToRoot
    // stays false so that attaching is decided below. If attachToParent is true and parent is
    // null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.goods_list_tab_expansion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsListTabExpansionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_apply;
      RenvoviaPrimaryButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      RenvoviaSecondaryButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new GoodsListTabExpansionBinding((ConstraintLayout) rootView, btnApply, btnClear,
          llOperation, rvOptions);
    }
    // Checks run in declaration order, so when both btn_apply and rv_options are absent, only
    // btn_apply is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
