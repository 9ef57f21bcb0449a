/*
 * Binds the order-details address widget. Its ConstraintLayout root holds text views for recipient
 * name, phone number, general and detailed address and a change label, plus a plain View and a
 * tips row with an icon and text inside a LinearLayout. The inflate overloads build the tree from
 * R.layout.widget_order_details_address and pass it to bind. bind resolves all ten child views in
 * a fixed order and throws on the first one that is absent.
 */
package com.renvovia.order.databinding;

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

import com.renvovia.order.R;

public final class WidgetOrderDetailsAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTipsIcon;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View lineChangeResult;

  /**
   * Found by lookup among the root's children, so it is a nested ConstraintLayout rather than the
   * root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llBaseInfo;

  @NonNull
  public final LinearLayout llTipsContainer;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvAddressGeneral;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRecipientsName;

  @NonNull
  public final TextView tvTipsContent;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private WidgetOrderDetailsAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTipsIcon, @NonNull View lineChangeResult,
      @NonNull ConstraintLayout llBaseInfo, @NonNull LinearLayout llTipsContainer,
      @NonNull TextView tvAddressDetails, @NonNull TextView tvAddressGeneral,
      @NonNull TextView tvChange, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvRecipientsName, @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.ivTipsIcon = ivTipsIcon;
    this.lineChangeResult = lineChangeResult;
    this.llBaseInfo = llBaseInfo;
    this.llTipsContainer = llTipsContainer;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressGeneral = tvAddressGeneral;
    this.tvChange = tvChange;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRecipientsName = tvRecipientsName;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderDetailsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderDetailsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_order_details_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attaching, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static WidgetOrderDetailsAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Ten lookups run in field order; the first null breaks out with id left at that view, and
    // only a complete set reaches the constructor.
    missingId: {
      id = R.id.ivTipsIcon;
      ImageView ivTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.lineChangeResult;
      View lineChangeResult = ViewBindings.findChildViewById(rootView, id);
      if (lineChangeResult == null) {
        break missingId;
      }

      id = R.id.llBaseInfo;
      // findChildViewById is generic, so a view with this id but a class other than
      // ConstraintLayout fails with ClassCastException at this assignment instead of returning
      // null.
      ConstraintLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.llTipsContainer;
      LinearLayout llTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTipsContainer == null) {
        break missingId;
      }

      id = R.id.tvAddressDetails;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tvAddressGeneral;
      TextView tvAddressGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressGeneral == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvRecipientsName;
      TextView tvRecipientsName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientsName == null) {
        break missingId;
      }

      id = R.id.tvTipsContent;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the final check before the holder is built.
      return new WidgetOrderDetailsAddressBinding((ConstraintLayout) rootView, ivTipsIcon,
          lineChangeResult, llBaseInfo, llTipsContainer, tvAddressDetails, tvAddressGeneral, tvChange,
          tvPhoneNumber, tvRecipientsName, tvTipsContent);
    }
    // Example: if llTipsContainer is missing, ivTipsIcon, lineChangeResult and llBaseInfo pass,
    // the fourth lookup breaks out, and the message names the llTipsContainer resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
