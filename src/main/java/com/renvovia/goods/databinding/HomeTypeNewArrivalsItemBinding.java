/*
 * Wraps the home_type_new_arrivals_item layout, whose whole content is a single ThmGoodsImgCard
 * that is also the root. bind does no child lookups, so there is no missing-ID path. gicGoods and
 * getRoot return the same card object.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.goods.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class HomeTypeNewArrivalsItemBinding implements ViewBinding {
  @NonNull
  private final ThmGoodsImgCard rootView;

  @NonNull
  public final ThmGoodsImgCard gicGoods;

  private HomeTypeNewArrivalsItemBinding(@NonNull ThmGoodsImgCard rootView,
      @NonNull ThmGoodsImgCard gicGoods) {
    this.rootView = rootView;
    this.gicGoods = gicGoods;
  }

  @Override
  @NonNull
  public ThmGoodsImgCard getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTypeNewArrivalsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeNewArrivalsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_type_new_arrivals_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypeNewArrivalsItemBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly with a NullPointerException carrying the text "rootView".
    // Any root that is not a ThmGoodsImgCard fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ThmGoodsImgCard rootView_ = (ThmGoodsImgCard) rootView;

    return new HomeTypeNewArrivalsItemBinding(rootView_, rootView_);
  }
}
