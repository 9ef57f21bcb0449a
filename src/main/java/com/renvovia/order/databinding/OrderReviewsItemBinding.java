/*
 * Holds typed references to the nine required children of the order_reviews_item layout, under a
 * ConstraintLayout root, so a caller fills the row through fields instead of repeated id lookups.
 * Inflation and binding are split: inflate creates the view tree and hands it to bind, while bind
 * alone can wrap an existing tree. bind either returns a fully populated instance or throws, so no
 * field is ever null on a built object.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.order.R;
import com.renvovia.order.reviews.view.UploadImageView;
import com.renvovia.theme.view.ThmGoodsImgCard;

import per.wsj.library.AndRatingBar;

public final class OrderReviewsItemBinding implements ViewBinding {
  /**
   * The layout root. getRoot returns it, and nothing else in the class refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextSuper etInput;

  @NonNull
  public final ThmGoodsImgCard gicGoods;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final UploadImageView photoUploadView;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup accepts any kind of view carrying this id.
   */
  @NonNull
  public final View viewLineBottom;

  /**
   * Private; only bind calls it, after confirming that each view exists.
   */
  private OrderReviewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextSuper etInput, @NonNull ThmGoodsImgCard gicGoods,
      @NonNull LinearLayout llInput, @NonNull UploadImageView photoUploadView,
      @NonNull AndRatingBar ratingBar, @NonNull TextView tvCount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvTitle, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.gicGoods = gicGoods;
    this.llInput = llInput;
    this.photoUploadView = photoUploadView;
    this.ratingBar = ratingBar;
    this.tvCount = tvCount;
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
  public static OrderReviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater returns the parent
    // rather than the new view when it attaches. Adding through addView below keeps root as the
    // inflated layout that bind expects.
    View root = inflater.inflate(R.layout.order_reviews_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated from this layout; its root must be a ConstraintLayout
   * or the final cast throws.
   */
  @NonNull
  public static OrderReviewsItemBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.etInput;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // lets each check below break out.
      EditTextSuper etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.gicGoods;
      ThmGoodsImgCard gicGoods = ViewBindings.findChildViewById(rootView, id);
      if (gicGoods == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.photoUploadView;
      UploadImageView photoUploadView = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new OrderReviewsItemBinding((ConstraintLayout) rootView, etInput, gicGoods, llInput,
          photoUploadView, ratingBar, tvCount, tvGoodsName, tvTitle, viewLineBottom);
    }
    // Only reached through a break, with id naming the missing view. The exception type is
    // NullPointerException, carrying that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
