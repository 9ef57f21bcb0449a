/*
 * Binds dialog_add_wish_list_sku, exposing only its ConstraintLayout root; no children are looked
 * up, so binding can never fail on a missing view.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvovia.goods.R;

public final class DialogAddWishListSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogAddWishListSkuBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWishListSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWishListSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, which becomes the binding's root.
    View root = inflater.inflate(R.layout.dialog_add_wish_list_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWishListSkuBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView"; a non-null view of another type fails on
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogAddWishListSkuBinding((ConstraintLayout) rootView);
  }
}
