/*
 * Turns an inflated or existing view into a typed holder for its single button. Both inflate
 * overloads inflate the layout without attaching it, add it to parent only on request, then
 * delegate to bind, which is the only place the child is resolved.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.components.R;

/**
 * Binds comp_order_list_item_button: a FrameLayout root with one required RenvoviaPrimaryButton,
 * button1.
 */
public final class CompOrderListItemButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RenvoviaPrimaryButton button1;

  private CompOrderListItemButtonBinding(@NonNull FrameLayout rootView,
      @NonNull RenvoviaPrimaryButton button1) {
    this.rootView = rootView;
    this.button1 = button1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderListItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderListItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw NullPointerException. With
    // attachToParent false, parent may be null, and then no layout params are derived from it.
    View root = inflater.inflate(R.layout.comp_order_list_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderListItemButtonBinding bind(@NonNull View rootView) {
    // id holds the first child id that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.button1;
      // The view with id button1 must be an RenvoviaPrimaryButton or this assignment throws
      // ClassCastException.
      RenvoviaPrimaryButton button1 = ViewBindings.findChildViewById(rootView, id);
      // A missing button1 leaves id at R.id.button1, so the thrown message always names button1,
      // the only id this method checks.
      if (button1 == null) {
        break missingId;
      }

      // Reached only with a non-null button1. The unchecked cast requires the layout root to be a
      // FrameLayout.
      return new CompOrderListItemButtonBinding((FrameLayout) rootView, button1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
