/*
 * Binds the shopping cart activity layout, a LinearLayout root holding a fragment container and a
 * status bar view. inflate builds the tree, bind checks both children by id, and the private
 * constructor keeps them in final fields that callers read directly.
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

public final class ShoppingCartActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentShoppingCart;

  @NonNull
  public final View statusBar;

  private ShoppingCartActivityBinding(@NonNull LinearLayout rootView,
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
  public static ShoppingCartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater returns the layout's root rather than
    // the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.shopping_cart_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The fragment container is looked up first, so when both views are absent the exception names
    // fragment_shopping_cart.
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

      // Throws ClassCastException when the given root is not a LinearLayout.
      return new ShoppingCartActivityBinding((LinearLayout) rootView, fragmentShoppingCart,
          statusBar);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
