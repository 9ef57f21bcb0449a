/*
 * Holds the views of the payment-method bottom dialog layout: a pay button, a close button, a
 * title bar, a list of payment methods and two separators. inflate builds the layout, optionally
 * adds it to a parent, and hands the result to bind. bind looks up all six children by id and
 * constructs the binding only if every one is present. The root must be a ConstraintLayout, and
 * getRoot returns it typed as such.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.R;

public final class OrderDetailsBottomDialogPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTitle;

  private OrderDetailsBottomDialogPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPay, @NonNull ImageButton ibClose, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvPaymentMethods, @NonNull View separatorBottom,
      @NonNull View separatorTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ibClose = ibClose;
    this.rlTitleBar = rlTitleBar;
    this.rvPaymentMethods = rvPaymentMethods;
    this.separatorBottom = separatorBottom;
    this.separatorTitle = separatorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsBottomDialogPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsBottomDialogPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the view detached; attaching, if asked, happens in the next step, so the view joins the
    // parent at most once.
    View root = inflater.inflate(R.layout.order_details_bottom_dialog_payment_method, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsBottomDialogPaymentMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_payment_methods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separator_title;
      View separatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (separatorTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout, even after all six children were found.
      return new OrderDetailsBottomDialogPaymentMethodBinding((ConstraintLayout) rootView, btnPay,
          ibClose, rlTitleBar, rvPaymentMethods, separatorBottom, separatorTitle);
    }
    // Example: if btn_pay and ib_close are found but rl_title_bar is not, id still holds
    // R.id.rl_title_bar, so the exception names that entry and the three later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
