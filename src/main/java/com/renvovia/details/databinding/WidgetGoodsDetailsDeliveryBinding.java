/*
 * Binds the delivery widget layout to typed references for its children. inflate builds the view
 * tree from the layout resource and hands the root to bind, which finds each required child by id
 * and builds the holder only when all are present. The top-line child is wrapped in its own nested
 * binding rather than kept as a raw View, and callers reach the whole tree through getRoot.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class WidgetGoodsDetailsDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvDeliveryTips;

  @NonNull
  public final TextView tvInputButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSplit;

  /**
   * Holds the nested binding for the top-line child, not the View itself; its views are reached
   * through this object.
   */
  @NonNull
  public final GoodsDetailsWidgetSplitSpaceBinding vTopLine;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every field.
   */
  private WidgetGoodsDetailsDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvDeliveryTips, @NonNull TextView tvInputButton,
      @NonNull TextView tvTitle, @NonNull View vSplit,
      @NonNull GoodsDetailsWidgetSplitSpaceBinding vTopLine) {
    this.rootView = rootView;
    this.rlvDeliveryTips = rlvDeliveryTips;
    this.tvInputButton = tvInputButton;
    this.tvTitle = tvTitle;
    this.vSplit = vSplit;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoodsDetailsDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsDetailsDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it; attaching
    // is left to the branch below, so bind always receives the inflated layout root.
    View root = inflater.inflate(R.layout.widget_goods_details_delivery, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoodsDetailsDeliveryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rlv_delivery_tips;
      RecyclerView rlvDeliveryTips = ViewBindings.findChildViewById(rootView, id);
      if (rlvDeliveryTips == null) {
        break missingId;
      }

      id = R.id.tv_input_button;
      TextView tvInputButton = ViewBindings.findChildViewById(rootView, id);
      if (tvInputButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_split;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }
      // Any exception raised inside the nested bind propagates out of this method unchanged.
      GoodsDetailsWidgetSplitSpaceBinding binding_vTopLine = GoodsDetailsWidgetSplitSpaceBinding.bind(vTopLine);

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new WidgetGoodsDetailsDeliveryBinding((ConstraintLayout) rootView, rlvDeliveryTips,
          tvInputButton, tvTitle, vSplit, binding_vTopLine);
    }
    // For example, if both tv_title and v_split are missing, id still holds tv_title when the
    // break lands here, so the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
