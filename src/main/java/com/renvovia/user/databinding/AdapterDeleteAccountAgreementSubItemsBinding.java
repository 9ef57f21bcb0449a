/*
 * Binds the adapter_delete_account_agreement_sub_items layout, whose root view is itself the
 * TopGravityTextView. rootView and tvItem therefore refer to the same view, and bind needs no id
 * lookup.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.business.widget.components.TopGravityTextView;
import com.renvovia.user.R;

public final class AdapterDeleteAccountAgreementSubItemsBinding implements ViewBinding {
  @NonNull
  private final TopGravityTextView rootView;

  @NonNull
  public final TopGravityTextView tvItem;

  private AdapterDeleteAccountAgreementSubItemsBinding(@NonNull TopGravityTextView rootView,
      @NonNull TopGravityTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TopGravityTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeleteAccountAgreementSubItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeleteAccountAgreementSubItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root handed to bind is the text view itself; a parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_delete_account_agreement_sub_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeleteAccountAgreementSubItemsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later inside the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is any other view type, this cast throws ClassCastException.
    TopGravityTextView tvItem = (TopGravityTextView) rootView;

    return new AdapterDeleteAccountAgreementSubItemsBinding((TopGravityTextView) rootView, tvItem);
  }
}
