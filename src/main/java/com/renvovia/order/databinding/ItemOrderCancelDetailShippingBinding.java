/*
 * Binds the layout item_order_cancel_detail_shipping, a LinearLayout root holding ten required
 * children: a vertical barrier, a nested ConstraintLayout, an ImageButton, an inner LinearLayout
 * and six text views, btnTrackParcel among them. inflate builds the tree and hands the root to
 * bind, which checks each id in declared order and fills the public final fields in one
 * constructor call. The fields stay fixed for the life of the holder, so callers set text and
 * listeners on them directly.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class ItemOrderCancelDetailShippingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrierVertical;

  /**
   * Declared as a TextView despite its prefix, so the lookup and the constructor expect a TextView
   * at R.id.btn_track_parcel.
   */
  @NonNull
  public final TextView btnTrackParcel;

  @NonNull
  public final ConstraintLayout clShippingInfo;

  @NonNull
  public final ImageButton ibCopy;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvShippingCompanyName;

  @NonNull
  public final TextView tvShippingCompanyNameTip;

  @NonNull
  public final TextView tvShippingInfoTitle;

  @NonNull
  public final TextView tvShippingTrackingId;

  @NonNull
  public final TextView tvShippingTrackingIdTip;

  private ItemOrderCancelDetailShippingBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierVertical, @NonNull TextView btnTrackParcel,
      @NonNull ConstraintLayout clShippingInfo, @NonNull ImageButton ibCopy,
      @NonNull LinearLayout llAdd, @NonNull TextView tvShippingCompanyName,
      @NonNull TextView tvShippingCompanyNameTip, @NonNull TextView tvShippingInfoTitle,
      @NonNull TextView tvShippingTrackingId, @NonNull TextView tvShippingTrackingIdTip) {
    this.rootView = rootView;
    this.barrierVertical = barrierVertical;
    this.btnTrackParcel = btnTrackParcel;
    this.clShippingInfo = clShippingInfo;
    this.ibCopy = ibCopy;
    this.llAdd = llAdd;
    this.tvShippingCompanyName = tvShippingCompanyName;
    this.tvShippingCompanyNameTip = tvShippingCompanyNameTip;
    this.tvShippingInfoTitle = tvShippingInfoTitle;
    this.tvShippingTrackingId = tvShippingTrackingId;
    this.tvShippingTrackingIdTip = tvShippingTrackingIdTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancelDetailShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelDetailShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_order_cancel_detail_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelDetailShippingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run top to bottom and the first null breaks out with id left at that
    // lookup's id; for example, if only ib_copy is absent, the first three succeed, id becomes
    // R.id.ib_copy, and the message names it.
    missingId: {
      id = R.id.barrier_vertical;
      Barrier barrierVertical = ViewBindings.findChildViewById(rootView, id);
      if (barrierVertical == null) {
        break missingId;
      }

      id = R.id.btn_track_parcel;
      TextView btnTrackParcel = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackParcel == null) {
        break missingId;
      }

      id = R.id.cl_shipping_info;
      ConstraintLayout clShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (clShippingInfo == null) {
        break missingId;
      }

      id = R.id.ib_copy;
      ImageButton ibCopy = ViewBindings.findChildViewById(rootView, id);
      if (ibCopy == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // These ids mix underscores with camel case, so R.id.tv_shipping_companyName and the
      // tracking id names must match the layout's ids exactly, case included.
      id = R.id.tv_shipping_companyName;
      TextView tvShippingCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_shipping_companyName_tip;
      TextView tvShippingCompanyNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCompanyNameTip == null) {
        break missingId;
      }

      id = R.id.tv_shipping_info_title;
      TextView tvShippingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_shipping_trackingId;
      TextView tvShippingTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTrackingId == null) {
        break missingId;
      }

      id = R.id.tv_shipping_trackingId_tip;
      TextView tvShippingTrackingIdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTrackingIdTip == null) {
        break missingId;
      }

      // Every child has been found by this point; the root cast requires the bound view to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new ItemOrderCancelDetailShippingBinding((LinearLayout) rootView, barrierVertical,
          btnTrackParcel, clShippingInfo, ibCopy, llAdd, tvShippingCompanyName,
          tvShippingCompanyNameTip, tvShippingInfoTitle, tvShippingTrackingId,
          tvShippingTrackingIdTip);
    }
    // Turns the int id into its full resource name so the exception says which view is missing
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
