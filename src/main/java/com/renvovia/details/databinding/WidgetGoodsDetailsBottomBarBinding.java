/*
 * Binds widget_goods_details_bottom_bar, a LinearLayout root with six required children:
 * add-to-bag and buy-now buttons, a notify-me text, wish and home images, and an out-of-stock
 * text. inflate builds the layout and passes it to bind. bind finds every child by id in a fixed
 * order and builds the binding only when all six exist.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class WidgetGoodsDetailsBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 添加购物车按钮
   */
  @NonNull
  public final Button btnAddToBag;

  @NonNull
  public final Button btnBuyNow;

  /**
   * 商品缺货后的提示按钮
   */
  @NonNull
  public final TextView btnNotifyMe;

  @NonNull
  public final ImageView ivAddDeleteWish;

  @NonNull
  public final ImageView ivGoHome;

  @NonNull
  public final TextView tvOutOfStockTips;

  private WidgetGoodsDetailsBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddToBag, @NonNull Button btnBuyNow, @NonNull TextView btnNotifyMe,
      @NonNull ImageView ivAddDeleteWish, @NonNull ImageView ivGoHome,
      @NonNull TextView tvOutOfStockTips) {
    this.rootView = rootView;
    this.btnAddToBag = btnAddToBag;
    this.btnBuyNow = btnBuyNow;
    this.btnNotifyMe = btnNotifyMe;
    this.ivAddDeleteWish = ivAddDeleteWish;
    this.ivGoHome = ivGoHome;
    this.tvOutOfStockTips = tvOutOfStockTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoodsDetailsBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsDetailsBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout params while
    // keeping attachment optional.
    View root = inflater.inflate(R.layout.widget_goods_details_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoodsDetailsBottomBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the listed order and stop at the first null, leaving id holding that child's
    // id. So if both btn_buy_now and iv_go_home are absent, the message names only btn_buy_now.
    missingId: {
      id = R.id.btn_add_to_bag;
      Button btnAddToBag = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToBag == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_notify_me;
      // btn_notify_me is fetched as a TextView, so the layout may use any TextView subtype there,
      // including Button, which extends TextView. A view of another type fails on this assignment
      // with a ClassCastException.
      TextView btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyMe == null) {
        break missingId;
      }

      id = R.id.iv_add_delete_wish;
      ImageView ivAddDeleteWish = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDeleteWish == null) {
        break missingId;
      }

      id = R.id.iv_go_home;
      ImageView ivGoHome = ViewBindings.findChildViewById(rootView, id);
      if (ivGoHome == null) {
        break missingId;
      }

      id = R.id.tv_out_of_stock_tips;
      TextView tvOutOfStockTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStockTips == null) {
        break missingId;
      }

      return new WidgetGoodsDetailsBottomBarBinding((LinearLayout) rootView, btnAddToBag, btnBuyNow,
          btnNotifyMe, ivAddDeleteWish, ivGoHome, tvOutOfStockTips);
    }
    // This line is reached only through a break, so id is always one of the six ids above.
    // getResourceName gives its full name, for example one ending in id/tv_out_of_stock_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
