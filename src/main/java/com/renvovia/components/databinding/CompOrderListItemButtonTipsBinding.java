/*
 * Gives typed access to the comp_order_list_item_button_tips layout: a FrameLayout root with an
 * ImageView ivClose, a LinearLayout tipContent and a TextView tvContent. inflate creates the tree
 * and delegates to bind. bind resolves the three children in that fixed order and throws on the
 * first absent one, so a returned binding never holds a null field.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;

public final class CompOrderListItemButtonTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout tipContent;

  @NonNull
  public final TextView tvContent;

  private CompOrderListItemButtonTipsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout tipContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tipContent = tipContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderListItemButtonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderListItemButtonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_order_list_item_button_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderListItemButtonTipsBinding bind(@NonNull View rootView) {
    // id holds the first child id that was not found, for the error message.
    int id;
    // Order matters for the report: with tip_content and tv_content both absent, the second check
    // breaks first, and the message names tip_content even though tv_content is also missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tip_content;
      LinearLayout tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The search covers all descendants of the root's children, so tv_content need not be a
      // direct child. If the id occurs more than once, the match under the earliest child wins.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new CompOrderListItemButtonTipsBinding((FrameLayout) rootView, ivClose, tipContent,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
