/*
 * Gives typed access to the comp_order_list_item_buttons layout: a FrameLayout root holding a
 * RelativeLayout buttonsContent and a separator typed as plain View. bind looks up both by id in
 * order and throws with the first missing name. The inflate overloads just create the tree, attach
 * it on request, and call bind.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;

public final class CompOrderListItemButtonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout buttonsContent;

  @NonNull
  public final View separator;

  private CompOrderListItemButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout buttonsContent, @NonNull View separator) {
    this.rootView = rootView;
    this.buttonsContent = buttonsContent;
    this.separator = separator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderListItemButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderListItemButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.comp_order_list_item_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderListItemButtonsBinding bind(@NonNull View rootView) {
    // id holds the first child id that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.buttons_content;
      RelativeLayout buttonsContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContent == null) {
        break missingId;
      }

      id = R.id.separator;
      // Because separator is typed as View, any view class with this id is accepted. Only its
      // absence, never its type, can make this lookup fail.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new CompOrderListItemButtonsBinding((FrameLayout) rootView, buttonsContent, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
