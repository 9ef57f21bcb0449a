/*
 * Gives typed access to the home_type_policy layout: a BeeExposureLayout root wrapping one
 * ThmGoodsImgCard with the gic_policy ID. The inflate overloads build the tree and pass it to
 * bind. bind casts the root, looks up the card and throws when the card is missing, naming its
 * resource.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;
import com.renvovia.library.expose.view.BeeExposureLayout;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class HomeTypePolicyBinding implements ViewBinding {
  @NonNull
  private final BeeExposureLayout rootView;

  @NonNull
  public final BeeExposureLayout belRoot;

  @NonNull
  public final ThmGoodsImgCard gicPolicy;

  private HomeTypePolicyBinding(@NonNull BeeExposureLayout rootView,
      @NonNull BeeExposureLayout belRoot, @NonNull ThmGoodsImgCard gicPolicy) {
    this.rootView = rootView;
    this.belRoot = belRoot;
    this.gicPolicy = gicPolicy;
  }

  @Override
  @NonNull
  public BeeExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTypePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so attaching to the parent happens only through the addView
    // call below and only when asked.
    View root = inflater.inflate(R.layout.home_type_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypePolicyBinding bind(@NonNull View rootView) {
    // The root is both rootView and belRoot. Casting it first means a wrong root type fails with
    // ClassCastException before the card lookup runs.
    BeeExposureLayout belRoot = (BeeExposureLayout) rootView;

    int id;
    // With only one required child, a break always leaves id equal to gic_policy, so the message
    // ends in id/gic_policy.
    missingId: {
      id = R.id.gic_policy;
      ThmGoodsImgCard gicPolicy = ViewBindings.findChildViewById(rootView, id);
      if (gicPolicy == null) {
        break missingId;
      }

      return new HomeTypePolicyBinding((BeeExposureLayout) rootView, belRoot, gicPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
