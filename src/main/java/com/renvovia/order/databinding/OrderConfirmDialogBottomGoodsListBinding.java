/*
 * Binds the bottom dialog's goods-list layout, a RelativeLayout root with a title container, close
 * icon, title text, divider view and a VerticalRecyclerView from XPopup. inflate creates the root
 * and passes it to bind. bind looks up the five children in order and builds the binding only when
 * every one is found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.renvovia.order.R;

public final class OrderConfirmDialogBottomGoodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineSplit;

  /**
   * This field is typed as XPopup's VerticalRecyclerView, so the view under recycler_view must be
   * of that class. Otherwise the assignment of findChildViewById's generic result fails with
   * ClassCastException.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private OrderConfirmDialogBottomGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull View lineSplit,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineSplit = lineSplit;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmDialogBottomGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmDialogBottomGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent combined with attachToParent true fails at addView. The one-argument overload
    // passes null and false, so it never reaches that step.
    View root = inflater.inflate(R.layout.order_confirm_dialog_bottom_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmDialogBottomGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lineSplit;
      View lineSplit = ViewBindings.findChildViewById(rootView, id);
      if (lineSplit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // If ivClose and lineSplit are found but recycler_view is missing, the break leaves id at
      // R.id.recycler_view and the message names it. rlTitle and tvTitle are never searched in
      // that case.
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OrderConfirmDialogBottomGoodsListBinding((RelativeLayout) rootView, ivClose,
          lineSplit, recyclerView, rlTitle, tvTitle);
    }
    // This is reached only through a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
