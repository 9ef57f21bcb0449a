/*
 * Gives typed access to the address_change_activity_item_footer layout: a LinearLayout root with
 * an ImageView and a TextView. bind finds both by id and fails naming the first one missing;
 * besides direct use through inflate, AddressChangeLayoutNoDataManagerBinding calls bind on an
 * included copy of this layout.
 */
package com.renvovia.user.databinding;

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

import com.renvovia.user.R;

public final class AddressChangeActivityItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvManage;

  private AddressChangeActivityItemFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressChangeActivityItemFooterBinding bind(@NonNull View rootView) {
    int id;
    // ivSelect is searched first, so if both children are missing the exception names ivSelect and
    // tvManage is never looked up.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvManage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked; when reached from
      // AddressChangeLayoutNoDataManagerBinding, the view carrying include_footer must therefore
      // itself be a LinearLayout.
      return new AddressChangeActivityItemFooterBinding((LinearLayout) rootView, ivSelect,
          tvManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddressChangeActivityItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressChangeActivityItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind runs on the inflated root whether or not it was added to parent.
    View root = inflater.inflate(R.layout.address_change_activity_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
