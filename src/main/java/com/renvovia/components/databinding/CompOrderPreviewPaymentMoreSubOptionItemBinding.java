/*
 * Typed access to one row of the "more" payment sub-option list: a LinearLayout root holding a
 * checkable image, an icon and a name text. inflate always inflates detached and then calls bind,
 * adding the row to the parent only when asked. bind resolves the three children in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.renvovia.components.databinding;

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

import com.renvovia.components.R;

public final class CompOrderPreviewPaymentMoreSubOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckable;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private CompOrderPreviewPaymentMoreSubOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckable, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheckable = ivCheckable;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderPreviewPaymentMoreSubOptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderPreviewPaymentMoreSubOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the row root, and parent still contributes
    // layout params for a list slot.
    View root = inflater.inflate(R.layout.comp_order_preview_payment_more_sub_option_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderPreviewPaymentMoreSubOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the throw, with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.iv_checkable;
      ImageView ivCheckable = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckable == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must be a LinearLayout or the
      // cast fails.
      return new CompOrderPreviewPaymentMoreSubOptionItemBinding((LinearLayout) rootView,
          ivCheckable, ivIcon, tvName);
    }
    // id identifies the first absent child in order: iv_checkable, then iv_icon, then tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
