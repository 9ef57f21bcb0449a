/*
 * Binds a ConstraintLayout-rooted layout to 17 child references, each typed as plain View. Both
 * inflate overloads lead into bind. bind resolves the children by id one after another, starting
 * with imgBanner, and either returns a binding holding them all or throws a NullPointerException
 * naming the first absent id. Instances keep only final references, so a binding stays tied to the
 * view tree it was built from.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class DetailsMainActivitySkeletonViewBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind sets it from the view it is given, after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other 16 children here, the declared type is View whatever widget the layout uses, so
   * setting images or text needs a cast by the caller.
   */
  @NonNull
  public final View imgBanner;

  @NonNull
  public final View ivRatingStar;

  @NonNull
  public final View ivShare;

  @NonNull
  public final View tvGoodsName;

  @NonNull
  public final View viewPrice;

  @NonNull
  public final View viewSkuName;

  @NonNull
  public final View viewSkuNameNext;

  @NonNull
  public final View viewSkuNextValue01;

  @NonNull
  public final View viewSkuNextValue02;

  @NonNull
  public final View viewSkuNextValue03;

  @NonNull
  public final View viewSkuValue01;

  @NonNull
  public final View viewSkuValue02;

  @NonNull
  public final View viewSkuValue03;

  @NonNull
  public final View viewSkuValue04;

  @NonNull
  public final View viewSkuValue06;

  @NonNull
  public final View viewSkuValue07;

  @NonNull
  public final View viewSkuValue08;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private DetailsMainActivitySkeletonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imgBanner, @NonNull View ivRatingStar, @NonNull View ivShare,
      @NonNull View tvGoodsName, @NonNull View viewPrice, @NonNull View viewSkuName,
      @NonNull View viewSkuNameNext, @NonNull View viewSkuNextValue01,
      @NonNull View viewSkuNextValue02, @NonNull View viewSkuNextValue03,
      @NonNull View viewSkuValue01, @NonNull View viewSkuValue02, @NonNull View viewSkuValue03,
      @NonNull View viewSkuValue04, @NonNull View viewSkuValue06, @NonNull View viewSkuValue07,
      @NonNull View viewSkuValue08) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.ivRatingStar = ivRatingStar;
    this.ivShare = ivShare;
    this.tvGoodsName = tvGoodsName;
    this.viewPrice = viewPrice;
    this.viewSkuName = viewSkuName;
    this.viewSkuNameNext = viewSkuNameNext;
    this.viewSkuNextValue01 = viewSkuNextValue01;
    this.viewSkuNextValue02 = viewSkuNextValue02;
    this.viewSkuNextValue03 = viewSkuNextValue03;
    this.viewSkuValue01 = viewSkuValue01;
    this.viewSkuValue02 = viewSkuValue02;
    this.viewSkuValue03 = viewSkuValue03;
    this.viewSkuValue04 = viewSkuValue04;
    this.viewSkuValue06 = viewSkuValue06;
    this.viewSkuValue07 = viewSkuValue07;
    this.viewSkuValue08 = viewSkuValue08;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflate(inflater, null, false). The root comes back detached and carries no
   * parent-derived layout params.
   */
  @NonNull
  public static DetailsMainActivitySkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent ends in a NullPointerException at addView,
   * before bind runs.
   */
  @NonNull
  public static DetailsMainActivitySkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is fixed at false so the returned view is this
    // layout's root, which bind needs as its search root.
    View root = inflater.inflate(R.layout.details_main_activity_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order. On success the binding is returned from inside the labeled
   * block, and on the first null the break leaves id pointing at that lookup.
   */
  @NonNull
  public static DetailsMainActivitySkeletonViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgBanner;
      // Each result is cast to the declared local type. Here that type is View, so a view of any
      // class with this id is accepted and only its absence fails.
      View imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.ivRatingStar;
      View ivRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingStar == null) {
        break missingId;
      }

      id = R.id.ivShare;
      View ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      View tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.viewPrice;
      View viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.viewSkuName;
      View viewSkuName = ViewBindings.findChildViewById(rootView, id);
      if (viewSkuName == null) {
        break missingId;
      }

      id = R.id.viewSkuNameNext;
      View viewSkuNameNext = ViewBindings.findChildViewById(rootView, id);
      if (viewSkuNameNext == null) {
        break missingId;
      }

      id = R.id.viewSkuNextValue01;
      View viewSkuNextValue01 = ViewBindings.findChildViewById(rootView, id);
      if (viewSkuNextValue01 == null) {
        break missingId;
      }

      id = R.id.viewSkuNextValue02;
      View viewSkuNextValue02 = ViewBindings.findChildViewById(rootView, id);
      if (viewSkuNextValue02 == null) {
        break missingId;
      }

      id = R.id.viewSkuNextValue03;
      View viewSkuNextValue03 = ViewBindings.findChildViewById(rootView, id);
      if (viewSkuNextValue03 == null) {
        break missingId;
      }

      id = R.id.viewSkuValue01;
      View viewSkuValue01 = ViewBindings.findChildViewById(rootView, id);
      if (viewSkuValue01 == null) {
        break missingId;
      }

      id = R.id.viewSkuValue02;
      View viewSkuValue02 = ViewBindings.findChildViewById(rootView, id);
      if (viewSkuValue02 == null) {
        break missingId;
      }

      id = R.id.viewSkuValue03;
      View viewSkuValue03 = ViewBindings.findChildViewById(rootView, id);
      if (viewSkuValue03 == null) {
        break missingId;
      }

      id = R.id.viewSkuValue04;
      View viewSkuValue04 = ViewBindings.findChildViewById(rootView, id);
      if (viewSkuValue04 == null) {
        break missingId;
      }

      id = R.id.viewSkuValue06;
      View viewSkuValue06 = ViewBindings.findChildViewById(rootView, id);
      if (viewSkuValue06 == null) {
        break missingId;
      }

      id = R.id.viewSkuValue07;
      View viewSkuValue07 = ViewBindings.findChildViewById(rootView, id);
      if (viewSkuValue07 == null) {
        break missingId;
      }

      id = R.id.viewSkuValue08;
      View viewSkuValue08 = ViewBindings.findChildViewById(rootView, id);
      if (viewSkuValue08 == null) {
        break missingId;
      }

      // Reached only when all 17 lookups have succeeded. The cast of rootView can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new DetailsMainActivitySkeletonViewBinding((ConstraintLayout) rootView, imgBanner,
          ivRatingStar, ivShare, tvGoodsName, viewPrice, viewSkuName, viewSkuNameNext,
          viewSkuNextValue01, viewSkuNextValue02, viewSkuNextValue03, viewSkuValue01, viewSkuValue02,
          viewSkuValue03, viewSkuValue04, viewSkuValue06, viewSkuValue07, viewSkuValue08);
    }
    // For example, a tree with every view except viewSkuValue07 breaks after the viewSkuValue07
    // lookup. getResourceName then resolves that id, the message ends with its resource name, and
    // viewSkuValue08 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
