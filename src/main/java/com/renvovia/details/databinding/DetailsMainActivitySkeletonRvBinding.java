/*
 * Binds one inflated layout to references for its ConstraintLayout root and its 24 child views.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every child by id and either
 * builds an instance or throws an exception naming the first id it could not find. An instance
 * holds only final references, so it reflects the view tree as it was at bind time and has no
 * mutable state.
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

public final class DetailsMainActivitySkeletonRvBinding implements ViewBinding {
  /**
   * The layout root is kept private and handed out only through getRoot. bind fills it by casting
   * the passed view to ConstraintLayout, so a root of any other class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child reference in this class is typed as plain View, so callers get only the base View
   * API and must cast the reference themselves for anything more specific.
   */
  @NonNull
  public final View ivRatingStar;

  @NonNull
  public final View ivShare;

  @NonNull
  public final View tvGoodsName;

  @NonNull
  public final View viewDeliveryContent01;

  @NonNull
  public final View viewDeliveryContent02;

  @NonNull
  public final View viewDeliveryIcon01;

  @NonNull
  public final View viewDeliveryIcon02;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPinCodeButton;

  @NonNull
  public final View viewPinCodeName;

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

  @NonNull
  public final View viewSpace;

  /**
   * The constructor is private, so bind is the only way to build an instance. It stores the
   * arguments without further checks because bind has already rejected every null.
   */
  private DetailsMainActivitySkeletonRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivRatingStar, @NonNull View ivShare, @NonNull View tvGoodsName,
      @NonNull View viewDeliveryContent01, @NonNull View viewDeliveryContent02,
      @NonNull View viewDeliveryIcon01, @NonNull View viewDeliveryIcon02, @NonNull View viewLine,
      @NonNull View viewPinCodeButton, @NonNull View viewPinCodeName, @NonNull View viewPrice,
      @NonNull View viewSkuName, @NonNull View viewSkuNameNext, @NonNull View viewSkuNextValue01,
      @NonNull View viewSkuNextValue02, @NonNull View viewSkuNextValue03,
      @NonNull View viewSkuValue01, @NonNull View viewSkuValue02, @NonNull View viewSkuValue03,
      @NonNull View viewSkuValue04, @NonNull View viewSkuValue06, @NonNull View viewSkuValue07,
      @NonNull View viewSkuValue08, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivRatingStar = ivRatingStar;
    this.ivShare = ivShare;
    this.tvGoodsName = tvGoodsName;
    this.viewDeliveryContent01 = viewDeliveryContent01;
    this.viewDeliveryContent02 = viewDeliveryContent02;
    this.viewDeliveryIcon01 = viewDeliveryIcon01;
    this.viewDeliveryIcon02 = viewDeliveryIcon02;
    this.viewLine = viewLine;
    this.viewPinCodeButton = viewPinCodeButton;
    this.viewPinCodeName = viewPinCodeName;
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
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent to build layout params from, so the
   * root's layout_ attributes are not applied until the caller adds the root to a container.
   */
  @NonNull
  public static DetailsMainActivitySkeletonRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
   * When attachToParent is false, parent may be null, or it may be passed only so the root gets
   * layout params from it.
   */
  @NonNull
  public static DetailsMainActivitySkeletonRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that LayoutInflater returns the inflated root rather than the
    // parent. With true it would return parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.details_main_activity_skeleton_rv, parent, false);
    // Attaching by hand after inflation gives the same tree as inflating into the parent, while
    // keeping root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all 24 ids, not only on one made by inflate. Each id is
   * looked up in a fixed order, and the first null ends the search.
   */
  @NonNull
  public static DetailsMainActivitySkeletonRvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // The labeled block carries the control flow. A successful pass returns from inside it, and
    // any break jumps straight to the exception code after it, with id still set to the failing
    // lookup.
    missingId: {
      id = R.id.ivRatingStar;
      // findChildViewById searches below rootView, so a matching id on the root itself does not
      // count. If rootView is not a ViewGroup, nothing is found and ivRatingStar's id is the one
      // reported.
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

      id = R.id.viewDeliveryContent01;
      View viewDeliveryContent01 = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryContent01 == null) {
        break missingId;
      }

      id = R.id.viewDeliveryContent02;
      View viewDeliveryContent02 = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryContent02 == null) {
        break missingId;
      }

      id = R.id.viewDeliveryIcon01;
      View viewDeliveryIcon01 = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryIcon01 == null) {
        break missingId;
      }

      id = R.id.viewDeliveryIcon02;
      View viewDeliveryIcon02 = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryIcon02 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPinCodeButton;
      View viewPinCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPinCodeButton == null) {
        break missingId;
      }

      id = R.id.viewPinCodeName;
      View viewPinCodeName = ViewBindings.findChildViewById(rootView, id);
      if (viewPinCodeName == null) {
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

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all 24 lookups pass, so a root of the wrong
      // class shows up as a ClassCastException rather than as a missing-id error.
      return new DetailsMainActivitySkeletonRvBinding((ConstraintLayout) rootView, ivRatingStar,
          ivShare, tvGoodsName, viewDeliveryContent01, viewDeliveryContent02, viewDeliveryIcon01,
          viewDeliveryIcon02, viewLine, viewPinCodeButton, viewPinCodeName, viewPrice, viewSkuName,
          viewSkuNameNext, viewSkuNextValue01, viewSkuNextValue02, viewSkuNextValue03,
          viewSkuValue01, viewSkuValue02, viewSkuValue03, viewSkuValue04, viewSkuValue06,
          viewSkuValue07, viewSkuValue08, viewSpace);
    }
    // Turns the numeric id into its full resource name for the message. For example, if both
    // ivShare and viewSpace are absent, ivShare is checked first and the block breaks there, so
    // the message names the ivShare entry and viewSpace is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller always receives either a fully populated
    // binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
