/*
 * Wraps the view tree of the widget_order_simple_info layout, holding direct references to its
 * twenty required child views so they need no repeated id lookups. Either inflate overload creates
 * the tree and hands it to bind, which resolves every child by id, checks that each one is
 * present, and only then calls the private constructor. A missing child stops the lookup sequence
 * and raises a NullPointerException naming that id, so any instance that exists has all of its
 * fields set. The object keeps no other state and does no work after construction.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class WidgetOrderSimpleInfoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts it to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper rather than a drawn view, yet bind still requires it and
   * fails if it is absent.
   */
  @NonNull
  public final Barrier barrierPayment;

  @NonNull
  public final ImageButton ibCopy;

  @NonNull
  public final ImageButton ibCopyPaymentNo;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ImageView ivTrackingLogo;

  @NonNull
  public final LinearLayout llLabelsBar;

  @NonNull
  public final LinearLayout llPaymentNo;

  @NonNull
  public final LinearLayout llTrackingNo;

  @NonNull
  public final LinearLayout llValuesBar;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorInner;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLabelPaymentNo;

  @NonNull
  public final TextView tvLabelTrackingNo;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvPaymentNo;

  @NonNull
  public final TextView tvPaymentTips;

  @NonNull
  public final TextView tvTrackingNo;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes only non-null views
   * found under the root.
   */
  private WidgetOrderSimpleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPayment, @NonNull ImageButton ibCopy,
      @NonNull ImageButton ibCopyPaymentNo, @NonNull ImageView ivPaymentIcon,
      @NonNull ImageView ivTrackingLogo, @NonNull LinearLayout llLabelsBar,
      @NonNull LinearLayout llPaymentNo, @NonNull LinearLayout llTrackingNo,
      @NonNull LinearLayout llValuesBar, @NonNull View separator, @NonNull View separatorInner,
      @NonNull TextView tvDate, @NonNull TextView tvDeliveryType, @NonNull TextView tvId,
      @NonNull TextView tvLabelPaymentNo, @NonNull TextView tvLabelTrackingNo,
      @NonNull TextView tvPaymentName, @NonNull TextView tvPaymentNo,
      @NonNull TextView tvPaymentTips, @NonNull TextView tvTrackingNo) {
    this.rootView = rootView;
    this.barrierPayment = barrierPayment;
    this.ibCopy = ibCopy;
    this.ibCopyPaymentNo = ibCopyPaymentNo;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivTrackingLogo = ivTrackingLogo;
    this.llLabelsBar = llLabelsBar;
    this.llPaymentNo = llPaymentNo;
    this.llTrackingNo = llTrackingNo;
    this.llValuesBar = llValuesBar;
    this.separator = separator;
    this.separatorInner = separatorInner;
    this.tvDate = tvDate;
    this.tvDeliveryType = tvDeliveryType;
    this.tvId = tvId;
    this.tvLabelPaymentNo = tvLabelPaymentNo;
    this.tvLabelTrackingNo = tvLabelTrackingNo;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentNo = tvPaymentNo;
    this.tvPaymentTips = tvPaymentTips;
    this.tvTrackingNo = tvTrackingNo;
  }

  /**
   * Returns the same ConstraintLayout given to the constructor, which is the view to add to a
   * hierarchy or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static WidgetOrderSimpleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderSimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params
    // here, and attaching happens separately through addView below.
    View root = inflater.inflate(R.layout.widget_order_simple_info, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when attachToParent is true the root is added to the parent
    // before its children are checked.
    return bind(root);
  }

  /**
   * Resolves each child in a fixed order, searching beneath rootView, and either returns a fully
   * populated binding or throws.
   */
  @NonNull
  public static WidgetOrderSimpleInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed check breaks out past the return and falls through to the throw,
    // with id still holding the lookup that failed. For example, if tv_date is absent, the first
    // eleven lookups succeed, id is set to R.id.tv_date, the break skips the constructor, and the
    // message names that resource.
    missingId: {
      id = R.id.barrier_payment;
      Barrier barrierPayment = ViewBindings.findChildViewById(rootView, id);
      if (barrierPayment == null) {
        break missingId;
      }

      id = R.id.ib_copy;
      ImageButton ibCopy = ViewBindings.findChildViewById(rootView, id);
      if (ibCopy == null) {
        break missingId;
      }

      id = R.id.ib_copy_payment_no;
      ImageButton ibCopyPaymentNo = ViewBindings.findChildViewById(rootView, id);
      if (ibCopyPaymentNo == null) {
        break missingId;
      }

      id = R.id.iv_payment_icon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.iv_tracking_logo;
      ImageView ivTrackingLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackingLogo == null) {
        break missingId;
      }

      id = R.id.ll_labels_bar;
      LinearLayout llLabelsBar = ViewBindings.findChildViewById(rootView, id);
      if (llLabelsBar == null) {
        break missingId;
      }

      id = R.id.ll_payment_no;
      LinearLayout llPaymentNo = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentNo == null) {
        break missingId;
      }

      id = R.id.ll_tracking_no;
      LinearLayout llTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (llTrackingNo == null) {
        break missingId;
      }

      id = R.id.ll_values_bar;
      LinearLayout llValuesBar = ViewBindings.findChildViewById(rootView, id);
      if (llValuesBar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_inner;
      View separatorInner = ViewBindings.findChildViewById(rootView, id);
      if (separatorInner == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type;
      TextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_label_payment_no;
      TextView tvLabelPaymentNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPaymentNo == null) {
        break missingId;
      }

      id = R.id.tv_label_tracking_no;
      TextView tvLabelTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTrackingNo == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tv_payment_no;
      TextView tvPaymentNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentNo == null) {
        break missingId;
      }

      id = R.id.tv_payment_tips;
      TextView tvPaymentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTips == null) {
        break missingId;
      }

      id = R.id.tv_tracking_no;
      TextView tvTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast requires the layout's top
      // view to be a ConstraintLayout, otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new WidgetOrderSimpleInfoBinding((ConstraintLayout) rootView, barrierPayment, ibCopy,
          ibCopyPaymentNo, ivPaymentIcon, ivTrackingLogo, llLabelsBar, llPaymentNo, llTrackingNo,
          llValuesBar, separator, separatorInner, tvDate, tvDeliveryType, tvId, tvLabelPaymentNo,
          tvLabelTrackingNo, tvPaymentName, tvPaymentNo, tvPaymentTips, tvTrackingNo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
