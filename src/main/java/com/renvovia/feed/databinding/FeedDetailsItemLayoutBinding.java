/*
 * Binds the feed details item layout to typed fields: a picture pager with its progress bar, a
 * goods list, a title, and like and share controls. inflate builds the view tree and calls bind,
 * which requires all nine children and builds the binding only after every lookup succeeds. The
 * first child not found ends binding with a NullPointerException naming its id.
 */
package com.renvovia.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvovia.feed.R;

public final class FeedDetailsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ProgressBar pbPicsScroller;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpPics;

  /**
   * Private, so every instance passes through bind's checks.
   */
  private FeedDetailsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLike, @NonNull LinearLayout llLike, @NonNull LinearLayout llShare,
      @NonNull ProgressBar pbPicsScroller, @NonNull RecyclerView rvGoods, @NonNull TextView tvLike,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull ViewPager2 vpPics) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.llShare = llShare;
    this.pbPicsScroller = pbPicsScroller;
    this.rvGoods = rvGoods;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.vpPics = vpPics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout params then come from no parent, and the view is
   * never attached.
   */
  @NonNull
  public static FeedDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added with addView
   * only after inflation.
   */
  @NonNull
  public static FeedDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_details_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedDetailsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out on a null result leaves the missing view's
    // id ready for the error message below.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.pb_pics_scroller;
      ProgressBar pbPicsScroller = ViewBindings.findChildViewById(rootView, id);
      if (pbPicsScroller == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // tv_title is also looked up by the goods item binding. The search is confined to this
      // rootView's descendants, so it finds this layout's title only.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_pics;
      ViewPager2 vpPics = ViewBindings.findChildViewById(rootView, id);
      if (vpPics == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; another root type throws ClassCastException.
      return new FeedDetailsItemLayoutBinding((ConstraintLayout) rootView, ivLike, llLike, llShare,
          pbPicsScroller, rvGoods, tvLike, tvShare, tvTitle, vpPics);
    }
    // A missing pager, for example, gives a message whose resource name ends in id/vp_pics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
