/*
 * View binding for the payment loading screen layout. inflate inflates the layout, optionally
 * attaches it to a parent, and calls bind. bind treats the root LinearLayout as clPaymentLoading,
 * finds the two text views by ID, and keeps all three in final fields. A missing text view makes
 * bind throw a NullPointerException that names the absent ID.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.R;

public final class PaymentLoadingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind reuses the root for it.
   */
  @NonNull
  public final LinearLayout clPaymentLoading;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubLabel;

  private PaymentLoadingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clPaymentLoading, @NonNull TextView tvLabel,
      @NonNull TextView tvSubLabel) {
    this.rootView = rootView;
    this.clPaymentLoading = clPaymentLoading;
    this.tvLabel = tvLabel;
    this.tvSubLabel = tvSubLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentLoadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentLoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root; attaching happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.payment_loading_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentLoadingActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to the lookup that failed; only a complete set of views
    // reaches the return.
    missingId: {
      // Throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout clPaymentLoading = (LinearLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_sub_label;
      TextView tvSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLabel == null) {
        break missingId;
      }

      return new PaymentLoadingActivityBinding((LinearLayout) rootView, clPaymentLoading, tvLabel,
          tvSubLabel);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
