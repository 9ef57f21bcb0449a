/*
 * Binds one address row built from R.layout.address_select_item, whose root is a CardView. inflate
 * creates the tree and hands it to bind, which casts the root and then checks seven child ids in a
 * fixed order. On the first id that is absent, bind throws a NullPointerException naming it.
 * Otherwise it passes every view to the private constructor, so an instance always holds non-null
 * references to all of them. Callers fill a row by reading these final fields after that single
 * lookup pass.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class AddressSelectItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * cardView is the root CardView itself, taken in bind from the same object as rootView rather
   * than looked up as a child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivEdit;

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

  private AddressSelectItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivEdit, @NonNull TextView tvAddress01, @NonNull TextView tvAddress02,
      @NonNull TextView tvAddress03, @NonNull TextView tvAddressError,
      @NonNull TextView tvDefault, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivEdit = ivEdit;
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
  public static AddressSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the row's root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while attaching stays with addView below. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.address_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose top view is not a CardView fails
      // with ClassCastException before any id is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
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

      id = R.id.tvAddressError;
      TextView tvAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressError == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new AddressSelectItemBinding((CardView) rootView, cardView, ivEdit, tvAddress01,
          tvAddress02, tvAddress03, tvAddressError, tvDefault, tvPhone);
    }
    // Example: if every view except tvDefault is present, the checks pass through tvAddressError
    // and id is left at R.id.tvDefault. getResourceName turns that id into the full resource name
    // used in the message, and tvPhone is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
