/*
 * Holds the views of widget_order_details_oxxo_ticket under a LinearLayout root: two button texts,
 * a barcode image, a split-barcode RecyclerView, a check row, a Space and a set of text views.
 * inflate builds the tree and passes it to bind, which looks up each view by id beneath the root.
 * bind creates the binding only once every lookup has succeeded. The binding only holds the views;
 * setting text, images, adapters and listeners is left to whoever uses the public fields.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

/**
 * View binding for widget_order_details_oxxo_ticket. Every listed view is required, so bind throws
 * instead of returning a binding with a null field.
 */
public final class WidgetOrderDetailsOxxoTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are bound as TextView, so any TextView subclass in the layout satisfies them.
   */
  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * The binding sets neither an adapter nor a layout manager on this list; the caller has to
   * provide both.
   */
  @NonNull
  public final RecyclerView rvSplitBarCode;

  /**
   * bind requires this Space like every other view, so removing it from the layout makes every
   * bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvCollapse;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvExpirationDateLabel;

  @NonNull
  public final TextView tvExpirationWeek;

  @NonNull
  public final TextView tvIofInfo;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all eighteen lookups have found their views;
   * no field is ever null.
   */
  private WidgetOrderDetailsOxxoTicketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive, @NonNull ImageView ivBarcode,
      @NonNull LinearLayout llCheck, @NonNull RecyclerView rvSplitBarCode, @NonNull Space space,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountLabel, @NonNull TextView tvBarCode,
      @NonNull TextView tvBottomDesc, @NonNull TextView tvCollapse, @NonNull TextView tvDesc,
      @NonNull TextView tvExpirationDate, @NonNull TextView tvExpirationDateLabel,
      @NonNull TextView tvExpirationWeek, @NonNull TextView tvIofInfo,
      @NonNull TextView tvRemaining, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivBarcode = ivBarcode;
    this.llCheck = llCheck;
    this.rvSplitBarCode = rvSplitBarCode;
    this.space = space;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBarCode = tvBarCode;
    this.tvBottomDesc = tvBottomDesc;
    this.tvCollapse = tvCollapse;
    this.tvDesc = tvDesc;
    this.tvExpirationDate = tvExpirationDate;
    this.tvExpirationDateLabel = tvExpirationDateLabel;
    this.tvExpirationWeek = tvExpirationWeek;
    this.tvIofInfo = tvIofInfo;
    this.tvRemaining = tvRemaining;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderDetailsOxxoTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so whoever
    // adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderDetailsOxxoTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.widget_order_details_oxxo_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout that is missing a view throws here with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static WidgetOrderDetailsOxxoTicketBinding bind(@NonNull View rootView) {
    // Each lookup sets id before its null check, so breaking out leaves id pointing at the first
    // view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, and the message names the first id that is missing.
      // For example, if both tv_amount and tv_title are absent, tv_amount is reported.
      id = R.id.btn_negative;
      // findChildViewById returns its result cast to the declared type. A view of the wrong class
      // under an id, such as an ImageView at btn_negative, therefore throws ClassCastException on
      // this assignment instead of raising the missing-view error.
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.rv_split_bar_code;
      RecyclerView rvSplitBarCode = ViewBindings.findChildViewById(rootView, id);
      if (rvSplitBarCode == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_bar_code;
      TextView tvBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tv_bottom_desc;
      TextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_collapse;
      TextView tvCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapse == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date_label;
      TextView tvExpirationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_expiration_week;
      TextView tvExpirationWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationWeek == null) {
        break missingId;
      }

      id = R.id.tv_iof_info;
      TextView tvIofInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIofInfo == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, which matches getRoot's
      // return type.
      return new WidgetOrderDetailsOxxoTicketBinding((LinearLayout) rootView, btnNegative,
          btnPositive, ivBarcode, llCheck, rvSplitBarCode, space, tvAmount, tvAmountLabel, tvBarCode,
          tvBottomDesc, tvCollapse, tvDesc, tvExpirationDate, tvExpirationDateLabel,
          tvExpirationWeek, tvIofInfo, tvRemaining, tvTitle);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so the
    // message ends in id/ followed by the entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
