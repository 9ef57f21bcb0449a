/*
 * Wraps a bottom navigation bar layout whose root is a ConstraintLayout and exposes its views as
 * typed fields. The inflate overloads build the view tree from R.layout.home_navigation_bottom and
 * hand it to bind, which looks up every required child by id and passes them all to the private
 * constructor. A binding therefore exists only when each of its views was found, so callers can
 * use the fields without null checks. Instances hold no other state; each one just keeps
 * references to views inside a single inflated tree.
 */
package com.renvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.renvovia.R;

public final class HomeNavigationBottomBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the same View given to bind, cast to ConstraintLayout
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeImgWrapper;

  @NonNull
  public final FrameLayout homeTextWrapper;

  @NonNull
  public final ImageView imgDiscover;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final FrameLayout llBag;

  @NonNull
  public final FrameLayout llCategory;

  @NonNull
  public final FrameLayout llDiscover;

  @NonNull
  public final MaterialDivider llDivider;

  @NonNull
  public final FrameLayout llHome;

  @NonNull
  public final FrameLayout llMe;

  @NonNull
  public final TextView textDiscover;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvRedPoint;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtTop;

  /**
   * Private, so bind is the only way in, which is what guarantees every field below is non-null.
   */
  private HomeNavigationBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout homeImgWrapper, @NonNull FrameLayout homeTextWrapper,
      @NonNull ImageView imgDiscover, @NonNull ImageView imgHome, @NonNull ImageView imgTop,
      @NonNull FrameLayout llBag, @NonNull FrameLayout llCategory, @NonNull FrameLayout llDiscover,
      @NonNull MaterialDivider llDivider, @NonNull FrameLayout llHome, @NonNull FrameLayout llMe,
      @NonNull TextView textDiscover, @NonNull TextView tvCartNum, @NonNull TextView tvRedPoint,
      @NonNull TextView txtHome, @NonNull TextView txtTop) {
    this.rootView = rootView;
    this.homeImgWrapper = homeImgWrapper;
    this.homeTextWrapper = homeTextWrapper;
    this.imgDiscover = imgDiscover;
    this.imgHome = imgHome;
    this.imgTop = imgTop;
    this.llBag = llBag;
    this.llCategory = llCategory;
    this.llDiscover = llDiscover;
    this.llDivider = llDivider;
    this.llHome = llHome;
    this.llMe = llMe;
    this.textDiscover = textDiscover;
    this.tvCartNum = tvCartNum;
    this.tvRedPoint = tvRedPoint;
    this.txtHome = txtHome;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNavigationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavigationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: the parent only supplies LayoutParams, and attaching is done by
    // addView below, because inflate with true would return the parent instead of the layout's own
    // root.
    View root = inflater.inflate(R.layout.home_navigation_bottom, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavigationBottomBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if img_top is
    // absent, the first four lookups succeed, id still holds R.id.img_top when the break runs, and
    // only img_top is named in the error even if later views are also missing.
    missingId: {
      id = R.id.home_img_wrapper;
      FrameLayout homeImgWrapper = ViewBindings.findChildViewById(rootView, id);
      if (homeImgWrapper == null) {
        break missingId;
      }

      id = R.id.home_text_wrapper;
      FrameLayout homeTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (homeTextWrapper == null) {
        break missingId;
      }

      id = R.id.img_discover;
      ImageView imgDiscover = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscover == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_bag;
      FrameLayout llBag = ViewBindings.findChildViewById(rootView, id);
      if (llBag == null) {
        break missingId;
      }

      id = R.id.ll_category;
      FrameLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_discover;
      FrameLayout llDiscover = ViewBindings.findChildViewById(rootView, id);
      if (llDiscover == null) {
        break missingId;
      }

      id = R.id.ll_divider;
      MaterialDivider llDivider = ViewBindings.findChildViewById(rootView, id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.ll_home;
      FrameLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_me;
      FrameLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.text_discover;
      TextView textDiscover = ViewBindings.findChildViewById(rootView, id);
      if (textDiscover == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_red_point;
      TextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      id = R.id.txt_home;
      TextView txtHome = ViewBindings.findChildViewById(rootView, id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txt_top;
      TextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout; a root
      // used as an include target by another binding must keep that type.
      return new HomeNavigationBottomBinding((ConstraintLayout) rootView, homeImgWrapper,
          homeTextWrapper, imgDiscover, imgHome, imgTop, llBag, llCategory, llDiscover, llDivider,
          llHome, llMe, textDiscover, tvCartNum, tvRedPoint, txtHome, txtTop);
    }
    // getResourceName gives the full "package:id/name" form, so the message names the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
