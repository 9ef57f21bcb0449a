/*
 * Finds the shipping-method layout's views by id and holds them, with no data variables and no
 * rebinding. inflate creates the view tree and hands it to bind, which looks up three children in
 * turn and throws if any is absent. The root itself must be a LinearLayout.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;

public final class CompOrderPreviewShippingMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView imgDeliveryLogo;

  @NonNull
  public final LinearLayout llContent;

  private CompOrderPreviewShippingMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImg, @NonNull ImageView imgDeliveryLogo,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.imgDeliveryLogo = imgDeliveryLogo;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderPreviewShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderPreviewShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than parent and bind gets the right view; attaching is then done by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.comp_order_preview_shipping_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderPreviewShippingMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break, id names the first view not found, and later
    // lookups are skipped.
    missingId: {
      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.img_delivery_logo;
      ImageView imgDeliveryLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDeliveryLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root is cast to LinearLayout, so any other
      // root type throws ClassCastException.
      return new CompOrderPreviewShippingMethodBinding((LinearLayout) rootView, iconImg,
          imgDeliveryLogo, llContent);
    }
    // The resource name turns the numeric id into a readable one for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
