/*
 * Typed access to the "more UPI" area layout, a LinearLayout root holding a pay button and a
 * RecyclerView. The inflate overloads create the view tree, and bind resolves both children by id.
 * bind stops at the first id it cannot find and throws a NullPointerException naming that
 * resource.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.components.R;

public final class CompOrderPreviewMoreUpiAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RenvoviaPrimaryButton btnPay;

  @NonNull
  public final RecyclerView recyclerView;

  private CompOrderPreviewMoreUpiAreaBinding(@NonNull LinearLayout rootView,
      @NonNull RenvoviaPrimaryButton btnPay, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderPreviewMoreUpiAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderPreviewMoreUpiAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than the parent,
    // while parent still supplies layout params. The view is attached separately just below.
    View root = inflater.inflate(R.layout.comp_order_preview_more_upi_area, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderPreviewMoreUpiAreaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // exception below names exactly that view.
    missingId: {
      id = R.id.btn_pay;
      RenvoviaPrimaryButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CompOrderPreviewMoreUpiAreaBinding((LinearLayout) rootView, btnPay, recyclerView);
    }
    // Reached only through a break, so id is always the missing view's id. For example, if btn_pay
    // is found but recycler_view is not, the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
