/*
 * Wraps the inflated activity_loki_cart layout, whose root is a LinearLayout, and exposes typed
 * references to its fragment container and status bar view. Both inflate methods build the view
 * tree and pass it to bind, which finds each required child by id and either builds the binding or
 * throws.
 */
package com.renvovia.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.cart.R;

public final class ActivityLokiCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentShoppingCart;

  @NonNull
  public final View statusBar;

  private ActivityLokiCartBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentShoppingCart, @NonNull View statusBar) {
    this.rootView = rootView;
    this.fragmentShoppingCart = fragmentShoppingCart;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLokiCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLokiCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. Attaching is done by hand afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_loki_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLokiCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so leaving this block keeps the id of the
    // first missing child for the error message.
    missingId: {
      id = R.id.fragment_shopping_cart;
      FragmentContainerView fragmentShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShoppingCart == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityLokiCartBinding((LinearLayout) rootView, fragmentShoppingCart, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
