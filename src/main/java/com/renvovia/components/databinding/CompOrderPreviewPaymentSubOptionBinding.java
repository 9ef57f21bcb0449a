/*
 * Wraps a layout whose root is a single RecyclerView, with no child views to look up. inflate
 * builds it detached, optionally attaches it to parent, and then binds. bind only checks for null
 * and casts.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvovia.components.R;

public final class CompOrderPreviewPaymentSubOptionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private CompOrderPreviewPaymentSubOptionBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderPreviewPaymentSubOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderPreviewPaymentSubOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes inflate return the RecyclerView itself rather than parent.
    View root = inflater.inflate(R.layout.comp_order_preview_payment_sub_option, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderPreviewPaymentSubOptionBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no id lookup that could fail and report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a RecyclerView.
    return new CompOrderPreviewPaymentSubOptionBinding((RecyclerView) rootView);
  }
}
