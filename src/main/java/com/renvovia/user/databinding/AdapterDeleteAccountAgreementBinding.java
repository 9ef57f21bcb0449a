/*
 * Binds the adapter_delete_account_agreement layout, which holds a title text and a nested
 * RecyclerView. inflate creates the view without attaching it unless asked. bind resolves both
 * views by id and throws with the missing id's resource name if either is absent.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class AdapterDeleteAccountAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSubItems;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once both views are found, so neither field is null.
   */
  private AdapterDeleteAccountAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSubItems, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvSubItems = rvSubItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeleteAccountAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeleteAccountAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees this layout's root; a parent must be given when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_delete_account_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeleteAccountAgreementBinding bind(@NonNull View rootView) {
    int id;
    // rvSubItems is checked before tvTitle, so when both are missing the message names rvSubItems.
    missingId: {
      id = R.id.rvSubItems;
      RecyclerView rvSubItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSubItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new AdapterDeleteAccountAgreementBinding((ConstraintLayout) rootView, rvSubItems,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
