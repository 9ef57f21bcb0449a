/*
 * Binds item_category_quick_option, a FrameLayout wrapping one TextView; inflate builds the tree
 * and bind checks that TextView before creating the object.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;

public final class ItemCategoryQuickOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private ItemCategoryQuickOptionBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryQuickOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryQuickOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the item's own root rather than parent; it is added to
    // parent only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_quick_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryQuickOptionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the code after the block can still read the
    // value set inside it.
    int id;
    // There is only one required child. If it is absent, id still holds R.id.text, and the error
    // names it.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; a different root type throws ClassCastException even
      // when text is present.
      return new ItemCategoryQuickOptionBinding((FrameLayout) rootView, text);
    }
    // getResourceName turns R.id.text into its package:id/text form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
