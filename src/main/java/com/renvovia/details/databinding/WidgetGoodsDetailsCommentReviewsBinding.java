/*
 * Binds widget_goods_details_comment_reviews, a ConstraintLayout root with a review title, score
 * text, star row, comment list and view-more row. Two children are wrapped in their own bindings:
 * LayoutGoodsDetailsScoreStarsBinding for layout_stars and GoodsDetailsWidgetSplitSpaceBinding for
 * v_top_line. The parent binding exposes those nested bindings instead of raw views. Every child
 * is looked up by id in order, and the first one missing ends the method with a
 * NullPointerException naming it.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class WidgetGoodsDetailsCommentReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivViewMoreArrow;

  /**
   * Holds the nested binding for layout_stars rather than the view itself, so that layout's own
   * children are reached through this field.
   */
  @NonNull
  public final LayoutGoodsDetailsScoreStarsBinding layoutStars;

  @NonNull
  public final LinearLayout llvStars;

  @NonNull
  public final LinearLayout llvViewMore;

  @NonNull
  public final RecyclerView rlvCommentItems;

  @NonNull
  public final TextView tvCommentScoreValue;

  @NonNull
  public final TextView tvReviewTile;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Like layoutStars, this is a nested binding built from the v_top_line view rather than the raw
   * view.
   */
  @NonNull
  public final GoodsDetailsWidgetSplitSpaceBinding vTopLine;

  private WidgetGoodsDetailsCommentReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivViewMoreArrow, @NonNull LayoutGoodsDetailsScoreStarsBinding layoutStars,
      @NonNull LinearLayout llvStars, @NonNull LinearLayout llvViewMore,
      @NonNull RecyclerView rlvCommentItems, @NonNull TextView tvCommentScoreValue,
      @NonNull TextView tvReviewTile, @NonNull TextView tvViewMore,
      @NonNull GoodsDetailsWidgetSplitSpaceBinding vTopLine) {
    this.rootView = rootView;
    this.ivViewMoreArrow = ivViewMoreArrow;
    this.layoutStars = layoutStars;
    this.llvStars = llvStars;
    this.llvViewMore = llvViewMore;
    this.rlvCommentItems = rlvCommentItems;
    this.tvCommentScoreValue = tvCommentScoreValue;
    this.tvReviewTile = tvReviewTile;
    this.tvViewMore = tvViewMore;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoodsDetailsCommentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsDetailsCommentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout params while
    // keeping attachment optional.
    View root = inflater.inflate(R.layout.widget_goods_details_comment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoodsDetailsCommentReviewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_view_more_arrow;
      ImageView ivViewMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMoreArrow == null) {
        break missingId;
      }

      id = R.id.layout_stars;
      // Fetched as a plain View because it is only handed to the nested binding's bind, which
      // works from whatever view it receives.
      View layoutStars = ViewBindings.findChildViewById(rootView, id);
      if (layoutStars == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. An exception thrown inside it
      // propagates with its own message, since the missingId label only handles breaks, and the
      // ids after layout_stars are then never checked.
      LayoutGoodsDetailsScoreStarsBinding binding_layoutStars = LayoutGoodsDetailsScoreStarsBinding.bind(layoutStars);

      id = R.id.llv_stars;
      LinearLayout llvStars = ViewBindings.findChildViewById(rootView, id);
      if (llvStars == null) {
        break missingId;
      }

      id = R.id.llv_view_more;
      LinearLayout llvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (llvViewMore == null) {
        break missingId;
      }

      id = R.id.rlv_comment_items;
      RecyclerView rlvCommentItems = ViewBindings.findChildViewById(rootView, id);
      if (rlvCommentItems == null) {
        break missingId;
      }

      id = R.id.tv_comment_score_value;
      TextView tvCommentScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_review_tile;
      TextView tvReviewTile = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTile == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind is never handed a null view. This is
      // the last step before the parent binding is built.
      GoodsDetailsWidgetSplitSpaceBinding binding_vTopLine = GoodsDetailsWidgetSplitSpaceBinding.bind(vTopLine);

      return new WidgetGoodsDetailsCommentReviewsBinding((ConstraintLayout) rootView, ivViewMoreArrow,
          binding_layoutStars, llvStars, llvViewMore, rlvCommentItems, tvCommentScoreValue,
          tvReviewTile, tvViewMore, binding_vTopLine);
    }
    // id holds the last id assigned before the break. For example, if rlv_comment_items is absent,
    // id equals R.id.rlv_comment_items and the message ends in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
