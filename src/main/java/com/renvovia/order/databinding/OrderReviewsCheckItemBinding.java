/*
 * Binds one review check item layout, a ConstraintLayout root holding a goods image card, three
 * image views, a rating bar, goods name and description, a title and a bottom line. The inflate
 * overloads create the tree and pass it to bind, which checks nine required ids in a fixed order
 * and builds the binding only when all are found. The three-argument inflate with attachToParent
 * false returns a root that has layout params from the given parent but is not added to it, which
 * suits a container that adds the view itself.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

import per.wsj.library.AndRatingBar;

public final class OrderReviewsCheckItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ThmGoodsImgCard, so the view under gic_goods must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ThmGoodsImgCard gicGoods;

  /**
   * ivImage01, ivImage02 and ivImage03 are three distinct required ids; all three must exist in
   * the layout even when fewer images are shown.
   */
  @NonNull
  public final ImageView ivImage01;

  @NonNull
  public final ImageView ivImage02;

  @NonNull
  public final ImageView ivImage03;

  /**
   * Typed as AndRatingBar, so the view under rating_bar must be of that class for bind to succeed.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView tvGoodsDescription;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineBottom;

  private OrderReviewsCheckItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThmGoodsImgCard gicGoods, @NonNull ImageView ivImage01, @NonNull ImageView ivImage02,
      @NonNull ImageView ivImage03, @NonNull AndRatingBar ratingBar,
      @NonNull TextView tvGoodsDescription, @NonNull TextView tvGoodsName,
      @NonNull TextView tvTitle, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.gicGoods = gicGoods;
    this.ivImage01 = ivImage01;
    this.ivImage02 = ivImage02;
    this.ivImage03 = ivImage03;
    this.ratingBar = ratingBar;
    this.tvGoodsDescription = tvGoodsDescription;
    this.tvGoodsName = tvGoodsName;
    this.tvTitle = tvTitle;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReviewsCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReviewsCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but only the addView below attaches it, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.order_reviews_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReviewsCheckItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it names the failing child. For
      // example, with rating_bar and tv_title both absent, the message reports rating_bar because
      // it is checked earlier.
      id = R.id.gic_goods;
      ThmGoodsImgCard gicGoods = ViewBindings.findChildViewById(rootView, id);
      if (gicGoods == null) {
        break missingId;
      }

      // The three image lookups run in numeric order, so a missing iv_image_01 is reported even
      // when the other two are also absent.
      id = R.id.iv_image_01;
      ImageView ivImage01 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage01 == null) {
        break missingId;
      }

      id = R.id.iv_image_02;
      ImageView ivImage02 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage02 == null) {
        break missingId;
      }

      id = R.id.iv_image_03;
      ImageView ivImage03 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage03 == null) {
        break missingId;
      }

      // A null here skips the remaining four lookups, so tv_goods_description, tv_goods_name,
      // tv_title and view_line_bottom are not checked.
      id = R.id.rating_bar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_goods_description;
      TextView tvGoodsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDescription == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Only reached after nine non-null lookups; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new OrderReviewsCheckItemBinding((ConstraintLayout) rootView, gicGoods, ivImage01,
          ivImage02, ivImage03, ratingBar, tvGoodsDescription, tvGoodsName, tvTitle,
          viewLineBottom);
    }
    // Reached only through a break, so the name given is the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
