/*
 * Binds the views of the user_main_fragment layout to typed public fields, so callers reach each
 * one without their own findViewById calls. A caller gets an instance either from inflate, which
 * builds the layout and then delegates to bind, or from bind on an already inflated root. bind
 * resolves every required view in a fixed order and constructs the object only once all of them
 * are found, so a returned binding never holds a null field. The first view that cannot be found
 * ends the lookup and raises a NullPointerException naming its resource id.
 */
package com.renvovia.user.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.theme.view.ThmArrow;
import com.renvovia.theme.view.ThmPlaceholderView;
import com.renvovia.user.R;

public final class UserMainFragmentBinding implements ViewBinding {
  /**
   * Root of the layout; the same object is also exposed as srlRecommendation, since bind passes
   * the cast root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivJoinNow;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llPrivilege;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final LinearLayout llWishList;

  @NonNull
  public final RecyclerView rvRecommendation;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it refers to the same
   * SmartRefreshLayout that getRoot() returns.
   */
  @NonNull
  public final SmartRefreshLayout srlRecommendation;

  @NonNull
  public final ThmArrow taMembership;

  @NonNull
  public final ThmPlaceholderView tpvAvatar;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginAndSignup;

  @NonNull
  public final TextView tvPointsNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWishListNum;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private UserMainFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clLogin,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull ImageView ivBadge,
      @NonNull ImageView ivJoinNow, @NonNull LinearLayout llCoupons, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llPoints, @NonNull LinearLayout llPrivilege,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llVerify,
      @NonNull LinearLayout llWishList, @NonNull RecyclerView rvRecommendation,
      @NonNull SmartRefreshLayout srlRecommendation, @NonNull ThmArrow taMembership,
      @NonNull ThmPlaceholderView tpvAvatar, @NonNull TextView tvCouponNum,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginAndSignup, @NonNull TextView tvPointsNum,
      @NonNull TextView tvUserName, @NonNull TextView tvWelcome, @NonNull TextView tvWishListNum) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clLogin = clLogin;
    this.collapseLayout = collapseLayout;
    this.ivBadge = ivBadge;
    this.ivJoinNow = ivJoinNow;
    this.llCoupons = llCoupons;
    this.llHead = llHead;
    this.llPoints = llPoints;
    this.llPrivilege = llPrivilege;
    this.llTitle = llTitle;
    this.llVerify = llVerify;
    this.llWishList = llWishList;
    this.rvRecommendation = rvRecommendation;
    this.srlRecommendation = srlRecommendation;
    this.taMembership = taMembership;
    this.tpvAvatar = tpvAvatar;
    this.tvCouponNum = tvCouponNum;
    this.tvLogin = tvLogin;
    this.tvLoginAndSignup = tvLoginAndSignup;
    this.tvPointsNum = tvPointsNum;
    this.tvUserName = tvUserName;
    this.tvWelcome = tvWelcome;
    this.tvWishListNum = tvWishListNum;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params generated by a container and is
   * not attached anywhere.
   */
  @NonNull
  public static UserMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so the root receives layout params generated by
    // parent and is attached by hand only when asked; with attachToParent true and parent null,
    // the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view fails here even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in declaration order, and the first failure stops
   * the search: with both cl_login and iv_badge missing, only cl_login is reported. rootView must
   * be a SmartRefreshLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static UserMainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // exception code, with id still holding the lookup that failed.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById is generic, so the assignment casts the found view; a view of another
      // class under this id throws ClassCastException rather than yielding null.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_login;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_join_now;
      ImageView ivJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinNow == null) {
        break missingId;
      }

      id = R.id.ll_coupons;
      LinearLayout llCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.ll_privilege;
      LinearLayout llPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (llPrivilege == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.ll_wish_list;
      LinearLayout llWishList = ViewBindings.findChildViewById(rootView, id);
      if (llWishList == null) {
        break missingId;
      }

      id = R.id.rv_recommendation;
      RecyclerView rvRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendation == null) {
        break missingId;
      }

      // The root is taken as-is instead of searched for, because the lookups only descend into
      // rootView's children.
      SmartRefreshLayout srlRecommendation = (SmartRefreshLayout) rootView;

      id = R.id.ta_membership;
      ThmArrow taMembership = ViewBindings.findChildViewById(rootView, id);
      if (taMembership == null) {
        break missingId;
      }

      id = R.id.tpv_avatar;
      ThmPlaceholderView tpvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tpvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_and_signup;
      TextView tvLoginAndSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAndSignup == null) {
        break missingId;
      }

      id = R.id.tv_points_num;
      TextView tvPointsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tv_wish_list_num;
      TextView tvWishListNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWishListNum == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; the root is cast a second time here and passed
      // both as rootView and as srlRecommendation.
      return new UserMainFragmentBinding((SmartRefreshLayout) rootView, appbarLayout, clLogin,
          collapseLayout, ivBadge, ivJoinNow, llCoupons, llHead, llPoints, llPrivilege, llTitle,
          llVerify, llWishList, rvRecommendation, srlRecommendation, taMembership, tpvAvatar,
          tvCouponNum, tvLogin, tvLoginAndSignup, tvPointsNum, tvUserName, tvWelcome,
          tvWishListNum);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // for example ending in id/cl_login when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, matching the non-null contract that every field would
    // otherwise break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
