/*
 * Inflates or wraps the layout_network_error layout and binds its ImageView iv_icon, its
 * ThmPrimaryButton tpb_retry and its TextView tv_label to final fields under a ConstraintLayout
 * root. The single-argument inflate passes a null parent and false, so the root gets no parent
 * layout params. bind then looks up the three IDs in order and fails on the first one that is
 * absent.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.R;
import com.renvovia.theme.view.ThmPrimaryButton;

public final class LayoutNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ThmPrimaryButton tpbRetry;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private, so the only caller is bind, after all three views are confirmed present.
   */
  private LayoutNetworkErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ThmPrimaryButton tpbRetry, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tpbRetry = tpbRetry;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same inflate-then-optionally-add sequence as the other bindings: attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkErrorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tpb_retry;
      // A view with this ID that is not a ThmPrimaryButton passes no null check at all; the
      // assignment throws ClassCastException instead.
      ThmPrimaryButton tpbRetry = ViewBindings.findChildViewById(rootView, id);
      if (tpbRetry == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new LayoutNetworkErrorBinding((ConstraintLayout) rootView, ivIcon, tpbRetry, tvLabel);
    }
    // The message uses the resource name, such as the tv_label entry when only that view is
    // missing, so the failing layout entry can be identified from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
