/*
 * Wraps the base_module_dialog_bottom_sku_item layout, keeping its root RelativeLayout and two
 * children, gicGoods and viewSpaceLeft, as final fields. inflate parses the layout and calls bind,
 * which resolves both children by id. The binding is constructed only if both exist; otherwise
 * bind throws, naming the first absent id.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class BaseModuleDialogBottomSkuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThmGoodsImgCard gicGoods;

  @NonNull
  public final View viewSpaceLeft;

  private BaseModuleDialogBottomSkuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ThmGoodsImgCard gicGoods, @NonNull View viewSpaceLeft) {
    this.rootView = rootView;
    this.gicGoods = gicGoods;
    this.viewSpaceLeft = viewSpaceLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleDialogBottomSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleDialogBottomSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's LayoutParams here. The view is added by hand
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_module_dialog_bottom_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleDialogBottomSkuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // gic_goods is checked before view_space_left, so when both are missing the error names
      // gic_goods. A missing view_space_left is reported only after gicGoods has been found.
      id = R.id.gic_goods;
      ThmGoodsImgCard gicGoods = ViewBindings.findChildViewById(rootView, id);
      if (gicGoods == null) {
        break missingId;
      }

      id = R.id.view_space_left;
      View viewSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceLeft == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the layout's root is not a RelativeLayout.
      return new BaseModuleDialogBottomSkuItemBinding((RelativeLayout) rootView, gicGoods,
          viewSpaceLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
