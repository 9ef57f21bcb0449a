/*
 * Gives typed access to the views of the address_change_activity_item layout: a RelativeLayout
 * root holding one ImageView and five TextViews. Inflating the layout or binding an existing root
 * both end in bind, which looks up the six children by id and builds the object only when all are
 * present.
 */
package com.renvovia.user.databinding;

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

import com.renvovia.user.R;

public final class AddressChangeActivityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAddress01;

  @NonNull
  public final TextView tvAddress02;

  @NonNull
  public final TextView tvAddress03;

  @NonNull
  public final TextView tvAddressDefault;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private; bind is its only caller and has already rejected null for each argument.
   */
  private AddressChangeActivityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvAddress01, @NonNull TextView tvAddress02,
      @NonNull TextView tvAddress03, @NonNull TextView tvAddressDefault, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvAddress01 = tvAddress01;
    this.tvAddress02 = tvAddress02;
    this.tvAddress03 = tvAddress03;
    this.tvAddressDefault = tvAddressDefault;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressChangeActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup id still holds the id searched for, and the break skips to the throw.
    // Example: with ivSelect and tvAddress01 present but tvAddress02 missing, the third lookup
    // breaks, the message names tvAddress02's resource, and tvAddress03, tvAddressDefault and
    // tvPhone are never looked up.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvAddress01;
      TextView tvAddress01 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress01 == null) {
        break missingId;
      }

      id = R.id.tvAddress02;
      TextView tvAddress02 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress02 == null) {
        break missingId;
      }

      id = R.id.tvAddress03;
      TextView tvAddress03 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress03 == null) {
        break missingId;
      }

      id = R.id.tvAddressDefault;
      TextView tvAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDefault == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Unchecked cast of the root: a layout whose root is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      return new AddressChangeActivityItemBinding((RelativeLayout) rootView, ivSelect, tvAddress01,
          tvAddress02, tvAddress03, tvAddressDefault, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddressChangeActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressChangeActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching; addView attaches only when attachToParent is true, and bind then sees the same
    // root either way.
    View root = inflater.inflate(R.layout.address_change_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
