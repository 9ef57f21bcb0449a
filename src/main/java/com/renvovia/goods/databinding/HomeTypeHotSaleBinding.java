/*
 * Binds the hot-sale block, a RelativeLayout root holding four ThmGoodsImgCard goods cards, a
 * ConstraintLayout Guideline and a ThmPlaceholderView title. inflate builds the view from its
 * layout and passes it to bind. bind looks up the six children by id and either returns a binding
 * with all of them set or throws a NullPointerException naming the first id it could not find.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;
import com.renvovia.theme.view.ThmGoodsImgCard;
import com.renvovia.theme.view.ThmPlaceholderView;

public final class HomeTypeHotSaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThmGoodsImgCard gicGoods01;

  @NonNull
  public final ThmGoodsImgCard gicGoods02;

  @NonNull
  public final ThmGoodsImgCard gicGoods03;

  @NonNull
  public final ThmGoodsImgCard gicGoods04;

  /**
   * Bound like the visible children, so a layout without guide_line makes bind fail even though a
   * Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ThmPlaceholderView tpvTitle;

  /**
   * Private; bind creates the instance only after all six lookups succeed.
   */
  private HomeTypeHotSaleBinding(@NonNull RelativeLayout rootView,
      @NonNull ThmGoodsImgCard gicGoods01, @NonNull ThmGoodsImgCard gicGoods02,
      @NonNull ThmGoodsImgCard gicGoods03, @NonNull ThmGoodsImgCard gicGoods04,
      @NonNull Guideline guideLine, @NonNull ThmPlaceholderView tpvTitle) {
    this.rootView = rootView;
    this.gicGoods01 = gicGoods01;
    this.gicGoods02 = gicGoods02;
    this.gicGoods03 = gicGoods03;
    this.gicGoods04 = gicGoods04;
    this.guideLine = guideLine;
    this.tpvTitle = tpvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTypeHotSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeHotSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given; attaching is done explicitly below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_type_hot_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypeHotSaleBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the break leaves it naming the missing view; the
    // four cards are checked in order 01 to 04, ahead of the guideline and the title.
    missingId: {
      id = R.id.gic_goods_01;
      ThmGoodsImgCard gicGoods01 = ViewBindings.findChildViewById(rootView, id);
      if (gicGoods01 == null) {
        break missingId;
      }

      id = R.id.gic_goods_02;
      ThmGoodsImgCard gicGoods02 = ViewBindings.findChildViewById(rootView, id);
      if (gicGoods02 == null) {
        break missingId;
      }

      id = R.id.gic_goods_03;
      ThmGoodsImgCard gicGoods03 = ViewBindings.findChildViewById(rootView, id);
      if (gicGoods03 == null) {
        break missingId;
      }

      id = R.id.gic_goods_04;
      ThmGoodsImgCard gicGoods04 = ViewBindings.findChildViewById(rootView, id);
      if (gicGoods04 == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.tpv_Title;
      ThmPlaceholderView tpvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tpvTitle == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes last and throws ClassCastException for any other
      // root type.
      return new HomeTypeHotSaleBinding((RelativeLayout) rootView, gicGoods01, gicGoods02,
          gicGoods03, gicGoods04, guideLine, tpvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
