/*
 * Binds business_tips_unsafe_layout: a RelativeLayout root holding a tips icon and a tips text.
 * inflate builds the tree and hands the root to bind. bind finds both children by id and fails
 * with the missing view's name if either is absent.
 */
package com.renvovia.business.databinding;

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

import com.renvovia.business.R;

public final class BusinessTipsUnsafeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvTipsContent;

  private BusinessTipsUnsafeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTips, @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTipsUnsafeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTipsUnsafeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is deferred to the addView call below. This
    // is why attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.business_tips_unsafe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTipsUnsafeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup, and id records which lookup
    // failed.
    missingId: {
      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // The RelativeLayout cast is unchecked, so a different root type throws ClassCastException
      // once both children exist.
      return new BusinessTipsUnsafeLayoutBinding((RelativeLayout) rootView, ivTips, tvTipsContent);
    }
    // For example, a layout without tv_tips_content reaches here with id set to that id, and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
