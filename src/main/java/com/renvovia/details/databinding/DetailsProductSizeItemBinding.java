/*
 * Binds the details_product_size_item layout to typed fields for its ConstraintLayout root, a
 * bottom-line view and a text view. inflate builds the tree and passes the root to bind, which
 * finds both children by ID and throws if either is absent.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class DetailsProductSizeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under this ID passes the lookup.
   */
  @NonNull
  public final View productSizeBottomLine;

  @NonNull
  public final TextView productSizeText;

  private DetailsProductSizeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View productSizeBottomLine, @NonNull TextView productSizeText) {
    this.rootView = rootView;
    this.productSizeBottomLine = productSizeBottomLine;
    this.productSizeText = productSizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsProductSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsProductSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root; a requested attach is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.details_product_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsProductSizeItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checked first, so if both children are absent the error names product_size_bottom_line.
      id = R.id.product_size_bottom_line;
      View productSizeBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (productSizeBottomLine == null) {
        break missingId;
      }

      id = R.id.product_size_text;
      TextView productSizeText = ViewBindings.findChildViewById(rootView, id);
      if (productSizeText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new DetailsProductSizeItemBinding((ConstraintLayout) rootView, productSizeBottomLine,
          productSizeText);
    }
    // Yields a package:id/entry name for the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
