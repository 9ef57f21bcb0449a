/*
 * Binds the goods card layout, whose root is a UbcMelteVio and whose only held reference is that
 * root, so callers reach everything through getRoot. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent and then hand it to bind.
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

public final class BaseModuleMelteVioBinding implements ViewBinding {
  @NonNull
  private final UbcMelteVio rootView;

  private BaseModuleMelteVioBinding(@NonNull UbcMelteVio rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UbcMelteVio getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleMelteVioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleMelteVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_module_goods_card, parent, false);
    // attachToParent true with a null parent fails at addView. The single-argument inflate avoids
    // this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleMelteVioBinding bind(@NonNull View rootView) {
    // A null root is rejected here, before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a UbcMelteVio. A root of any other type throws ClassCastException.
    return new BaseModuleMelteVioBinding((UbcMelteVio) rootView);
  }
}
