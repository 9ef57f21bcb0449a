/*
 * View binding for loki_item_order_preview_goods_list_goods, exposing a ThmGoodsImgCard and a
 * count TextView under a ConstraintLayout root. inflate inflates detached, optionally appends the
 * view to the parent, then calls bind. bind looks up each required child by id and either builds
 * the binding or throws an exception naming the first id it could not find.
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
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class BraveRaOrderPreviewGoodsListGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThmGoodsImgCard gicGoods;

  @NonNull
  public final TextView tvCount;

  private BraveRaOrderPreviewGoodsListGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThmGoodsImgCard gicGoods, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.gicGoods = gicGoods;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BraveRaOrderPreviewGoodsListGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BraveRaOrderPreviewGoodsListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout params, and attaching happens through addView
    // when requested.
    View root = inflater.inflate(R.layout.loki_item_order_preview_goods_list_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BraveRaOrderPreviewGoodsListGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends each failed lookup to one error path, while id still holds the id
    // that failed.
    missingId: {
      id = R.id.gic_goods;
      ThmGoodsImgCard gicGoods = ViewBindings.findChildViewById(rootView, id);
      if (gicGoods == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // Reached only after gic_goods was found, so lookups run in a fixed order and only the first
      // missing view is reported.
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new BraveRaOrderPreviewGoodsListGoodsBinding((ConstraintLayout) rootView, gicGoods,
          tvCount);
    }
    // Example: if tv_count is absent, id equals R.id.tv_count here and the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
