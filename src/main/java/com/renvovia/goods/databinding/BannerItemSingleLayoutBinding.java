/*
 * Binds a layout whose only view is a ThmGoodsImgCard, available both as the root and as
 * bannerImage, which refer to the same object. inflate creates the view and passes it to bind,
 * which null-checks, casts and wraps it without any id lookup.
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

public final class BannerItemSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final ThmGoodsImgCard rootView;

  /**
   * Same object as rootView; no child view is looked up.
   */
  @NonNull
  public final ThmGoodsImgCard bannerImage;

  private BannerItemSingleLayoutBinding(@NonNull ThmGoodsImgCard rootView,
      @NonNull ThmGoodsImgCard bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ThmGoodsImgCard getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned; if attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.banner_item_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemSingleLayoutBinding bind(@NonNull View rootView) {
    // Stops a null root before the cast, which would otherwise let a binding with null fields
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    ThmGoodsImgCard bannerImage = (ThmGoodsImgCard) rootView;

    return new BannerItemSingleLayoutBinding((ThmGoodsImgCard) rootView, bannerImage);
  }
}
