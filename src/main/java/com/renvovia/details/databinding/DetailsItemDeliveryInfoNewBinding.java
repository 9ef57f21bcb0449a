/*
 * Binds the delivery-info item layout to typed view fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up six child views by id and wraps them,
 * with the root cast to LinearLayout, in one binding. Callers that already hold an inflated view
 * can call bind directly. Either path ends in a NullPointerException naming the first id that was
 * not found.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.details.R;

public final class DetailsItemDeliveryInfoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryInfoCheck;

  @NonNull
  public final EditTextSuper deliveryInfoCodeInput;

  @NonNull
  public final LinearLayout deliveryInfoInputLayout;

  @NonNull
  public final LinearLayout deliveryInfoMessageContainer;

  @NonNull
  public final ImageView deliveryInfoPolicyIcon;

  @NonNull
  public final TextView deliveryInfoTitle;

  /**
   * Private, so instances come only from bind, after every child view has been checked for null.
   */
  private DetailsItemDeliveryInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryInfoCheck, @NonNull EditTextSuper deliveryInfoCodeInput,
      @NonNull LinearLayout deliveryInfoInputLayout,
      @NonNull LinearLayout deliveryInfoMessageContainer, @NonNull ImageView deliveryInfoPolicyIcon,
      @NonNull TextView deliveryInfoTitle) {
    this.rootView = rootView;
    this.deliveryInfoCheck = deliveryInfoCheck;
    this.deliveryInfoCodeInput = deliveryInfoCodeInput;
    this.deliveryInfoInputLayout = deliveryInfoInputLayout;
    this.deliveryInfoMessageContainer = deliveryInfoMessageContainer;
    this.deliveryInfoPolicyIcon = deliveryInfoPolicyIcon;
    this.deliveryInfoTitle = deliveryInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemDeliveryInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gives the root no layout params from a container and does not
    // attach it, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemDeliveryInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attachment
    // is false here and done separately below, so the returned view is the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.details_item_delivery_info_new, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemDeliveryInfoNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out of the block with id still holding
    // the failed id. For example, if delivery_info_check is found but delivery_info_code_input is
    // not, id is R.id.delivery_info_code_input when the throw is reached.
    missingId: {
      id = R.id.delivery_info_check;
      TextView deliveryInfoCheck = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoCheck == null) {
        break missingId;
      }

      id = R.id.delivery_info_code_input;
      EditTextSuper deliveryInfoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoCodeInput == null) {
        break missingId;
      }

      id = R.id.delivery_info_input_layout;
      LinearLayout deliveryInfoInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoInputLayout == null) {
        break missingId;
      }

      id = R.id.delivery_info_message_container;
      LinearLayout deliveryInfoMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoMessageContainer == null) {
        break missingId;
      }

      id = R.id.delivery_info_policy_icon;
      ImageView deliveryInfoPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoPolicyIcon == null) {
        break missingId;
      }

      id = R.id.delivery_info_title;
      TextView deliveryInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast needs the layout's root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new DetailsItemDeliveryInfoNewBinding((LinearLayout) rootView, deliveryInfoCheck,
          deliveryInfoCodeInput, deliveryInfoInputLayout, deliveryInfoMessageContainer,
          deliveryInfoPolicyIcon, deliveryInfoTitle);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
