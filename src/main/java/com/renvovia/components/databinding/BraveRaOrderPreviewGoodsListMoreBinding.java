/*
 * View binding for loki_item_order_preview_goods_list_more, exposing a ThmArrow and a view-more
 * TextView inside a ConstraintLayout root. Both inflate overloads end in bind, after inflating
 * detached and optionally appending to the parent. bind resolves ta_arrow and then tv_view_more,
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;
import com.renvovia.theme.view.ThmArrow;

public final class BraveRaOrderPreviewGoodsListMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThmArrow taArrow;

  @NonNull
  public final TextView tvViewMore;

  private BraveRaOrderPreviewGoodsListMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThmArrow taArrow, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.taArrow = taArrow;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BraveRaOrderPreviewGoodsListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BraveRaOrderPreviewGoodsListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while addView controls
    // attachment; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.loki_item_order_preview_goods_list_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BraveRaOrderPreviewGoodsListMoreBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.ta_arrow;
      ThmArrow taArrow = ViewBindings.findChildViewById(rootView, id);
      if (taArrow == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new BraveRaOrderPreviewGoodsListMoreBinding((ConstraintLayout) rootView, taArrow,
          tvViewMore);
    }
    // Example: when ta_arrow is missing, the search stops at the first lookup, tv_view_more is
    // never searched, and the message names ta_arrow's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
