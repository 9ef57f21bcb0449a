/*
 * Binds a LinearLayout whose one looked-up child is the RecyclerView rlvTipContents, from the
 * popup_window_order_details_tips layout. It is used on its own through inflate, and also by
 * ViewOrderDetailsGoodsItemBinding, which calls bind on the pop_goods_tips view inside a goods
 * row. In that case a missing rlvTipContents makes this bind throw, and the outer bind fails with
 * it.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class PopupWindowOrderDetailsTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the list is exposed; its adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView rlvTipContents;

  private PopupWindowOrderDetailsTipsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvTipContents) {
    this.rootView = rootView;
    this.rlvTipContents = rlvTipContents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowOrderDetailsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowOrderDetailsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_order_details_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowOrderDetailsTipsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rlv_tip_contents;
      RecyclerView rlvTipContents = ViewBindings.findChildViewById(rootView, id);
      if (rlvTipContents == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout, which also holds for the included
      // pop_goods_tips view.
      return new PopupWindowOrderDetailsTipsBinding((LinearLayout) rootView, rlvTipContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
