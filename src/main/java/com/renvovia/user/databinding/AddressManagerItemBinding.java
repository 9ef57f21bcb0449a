/*
 * Binds one address card from the address_manager_item layout: three address lines, a phone line,
 * a default label, an error label, and edit and delete areas. The root must be a CardView. bind
 * casts it once and passes that same object as both the root and cardView, then looks up the eight
 * child ids in order. A missing id ends the lookups and throws a NullPointerException that names
 * it, so no binding is ever returned with absent views.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

/**
 * The constructor is private, so each call to inflate or bind makes a new instance holding the
 * views of one card.
 */
public final class AddressManagerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView. This one is public, while rootView is reached only
   * through getRoot.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvAddress01;

  @NonNull
  public final TextView tvAddress02;

  @NonNull
  public final TextView tvAddress03;

  @NonNull
  public final TextView tvAddressError;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvPhone;

  private AddressManagerItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit, @NonNull TextView tvAddress01,
      @NonNull TextView tvAddress02, @NonNull TextView tvAddress03,
      @NonNull TextView tvAddressError, @NonNull TextView tvDefault, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.tvAddress01 = tvAddress01;
    this.tvAddress02 = tvAddress02;
    this.tvAddress03 = tvAddress03;
    this.tvAddressError = tvAddressError;
    this.tvDefault = tvDefault;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the card takes its layout params from parent but stays
   * detached, leaving the caller to add it.
   */
  @NonNull
  public static AddressManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressManagerItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Cast first, so a root that is not a CardView throws ClassCastException before any id is
      // checked. The cast at the return then applies to the same object.
      CardView cardView = (CardView) rootView;

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // The address lines are checked in the order 01, 02, 03. If 02 is absent the lookups stop
      // there, and 03 is never checked.
      id = R.id.tv_address01;
      TextView tvAddress01 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress01 == null) {
        break missingId;
      }

      id = R.id.tv_address02;
      TextView tvAddress02 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress02 == null) {
        break missingId;
      }

      id = R.id.tv_address03;
      TextView tvAddress03 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress03 == null) {
        break missingId;
      }

      id = R.id.tv_address_error;
      TextView tvAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressError == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // rootView and cardView receive the same view, so getRoot() and cardView are
      // interchangeable.
      return new AddressManagerItemBinding((CardView) rootView, cardView, llDelete, llEdit,
          tvAddress01, tvAddress02, tvAddress03, tvAddressError, tvDefault, tvPhone);
    }
    // For example, if tv_phone is missing, the seven earlier lookups succeed and id is left at
    // R.id.tv_phone, so the message names tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
