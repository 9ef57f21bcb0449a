/*
 * Binds a five-star score row. inflate() builds R.layout.layout_goods_details_score_stars, and
 * bind() collects five star images and four spacer views under a ConstraintLayout root. Lookups
 * run in a fixed order, stars first and then spacers, and the first one that returns null ends
 * binding with a NullPointerException naming that id. Callers get either all nine child views or
 * an exception, never a partial binding.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class LayoutGoodsDetailsScoreStarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stars are numbered 1 through 5, while spacers run only 2 through 5, so there is no vSpace1
   * field.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  /**
   * Spacers are held as plain View, so whatever widget type carries these ids binds without a
   * narrowing cast.
   */
  @NonNull
  public final View vSpace2;

  @NonNull
  public final View vSpace3;

  @NonNull
  public final View vSpace4;

  @NonNull
  public final View vSpace5;

  private LayoutGoodsDetailsScoreStarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull ImageView ivStar5, @NonNull View vSpace2,
      @NonNull View vSpace3, @NonNull View vSpace4, @NonNull View vSpace5) {
    this.rootView = rootView;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.vSpace2 = vSpace2;
    this.vSpace3 = vSpace3;
    this.vSpace4 = vSpace4;
    this.vSpace5 = vSpace5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailsScoreStarsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes get no parent to build layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailsScoreStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_goods_details_score_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailsScoreStarsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the first missing one can be reported.
    int id;
    // Order decides which id is reported: if both iv_star_3 and v_space_2 are missing, the message
    // names iv_star_3, because every star lookup runs before any spacer lookup.
    missingId: {
      id = R.id.iv_star_1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.v_space_2;
      View vSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace2 == null) {
        break missingId;
      }

      id = R.id.v_space_3;
      View vSpace3 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace3 == null) {
        break missingId;
      }

      id = R.id.v_space_4;
      View vSpace4 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace4 == null) {
        break missingId;
      }

      id = R.id.v_space_5;
      View vSpace5 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace5 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine lookups succeed, so a root of the wrong
      // type throws ClassCastException, not the missing-view error.
      return new LayoutGoodsDetailsScoreStarsBinding((ConstraintLayout) rootView, ivStar1, ivStar2,
          ivStar3, ivStar4, ivStar5, vSpace2, vSpace3, vSpace4, vSpace5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
