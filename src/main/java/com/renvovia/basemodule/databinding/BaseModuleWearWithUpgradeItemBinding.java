/*
 * Wraps the base_module_wear_with_upgrade_item layout, whose root is itself a UbcMelteVio. The
 * holder exposes that single view under two names, getRoot and wearWithMelteVio. inflate builds
 * the tree and passes it to bind, which does no child lookups.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.android.infrastructure.component.biz.goods.card.UbcMelteVio;
import com.renvovia.basemodule.R;

public final class BaseModuleWearWithUpgradeItemBinding implements ViewBinding {
  @NonNull
  private final UbcMelteVio rootView;

  @NonNull
  public final UbcMelteVio wearWithMelteVio;

  private BaseModuleWearWithUpgradeItemBinding(@NonNull UbcMelteVio rootView,
      @NonNull UbcMelteVio wearWithMelteVio) {
    this.rootView = rootView;
    this.wearWithMelteVio = wearWithMelteVio;
  }

  @Override
  @NonNull
  public UbcMelteVio getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleWearWithUpgradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleWearWithUpgradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Passing attachToParent true with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.base_module_wear_with_upgrade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleWearWithUpgradeItemBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would yield a holder with
    // two null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and wearWithMelteVio are the same view. A root that is not a UbcMelteVio fails with
    // ClassCastException.
    UbcMelteVio wearWithMelteVio = (UbcMelteVio) rootView;

    return new BaseModuleWearWithUpgradeItemBinding((UbcMelteVio) rootView, wearWithMelteVio);
  }
}
