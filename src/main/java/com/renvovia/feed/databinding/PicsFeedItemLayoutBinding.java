/*
 * Binds the pics_feed_item_layout layout to typed fields: a divider, an image card, a like icon
 * inside a like container, a like-count text and a name text, all under a ConstraintLayout root.
 * The inflate overloads build the view tree and delegate to bind. bind resolves the six children
 * in turn and throws naming the first one that is absent, so a constructed binding never holds a
 * null field.
 */
package com.renvovia.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.feed.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class PicsFeedItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ThmGoodsImgCard gicPic;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvCountLike;

  @NonNull
  public final TextView tvName;

  private PicsFeedItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ThmGoodsImgCard gicPic, @NonNull ImageView ivLike, @NonNull LinearLayout llLike,
      @NonNull TextView tvCountLike, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.gicPic = gicPic;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.tvCountLike = tvCountLike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicsFeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicsFeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflate returns the item root itself; passing true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.pics_feed_item_layout, parent, false);
    // A null parent together with attachToParent true throws from addView; callers such as list
    // adapters pass false and let the list attach the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicsFeedItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names it.
    int id;
    // The lookup order decides which id the error names: divider first, then gic_pic, iv_like,
    // ll_like, tv_count_like and tv_name.
    missingId: {
      id = R.id.divider;
      // divider is typed as a plain View, so a view of any class with this id satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gic_pic;
      ThmGoodsImgCard gicPic = ViewBindings.findChildViewById(rootView, id);
      if (gicPic == null) {
        break missingId;
      }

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

      id = R.id.tv_count_like;
      TextView tvCountLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown at this point.
      return new PicsFeedItemLayoutBinding((ConstraintLayout) rootView, divider, gicPic, ivLike,
          llLike, tvCountLike, tvName);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
