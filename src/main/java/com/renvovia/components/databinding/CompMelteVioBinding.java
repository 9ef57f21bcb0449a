/*
 * Declares an abstract data binding for a goods card that exposes twenty-three child views and two
 * layout variables: a MelteVioDataBean and a LokiContext. The setters for both variables are
 * abstract, so a concrete subclass decides how assigned values reach the views, while the getters
 * simply return the protected fields. Each inflate overload inflates the layout
 * R.layout.comp_goods_card through ViewDataBinding.inflateInternal, and each bind overload passes
 * a view to the inherited bind. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.business.widget.RenvoviaCircleImageView;
import com.renvovia.components.R;
import com.renvovia.components.bean.details.MelteVioDataBean;
import com.renvovia.components.view.LokiTextAndPicView;
import com.renvovia.loki.LokiContext;
import com.renvovia.theme.view.ThmGoodsImgCard;

public abstract class CompMelteVioBinding extends ViewDataBinding {
  @NonNull
  public final TextView cover;

  @NonNull
  public final LokiTextAndPicView flTags;

  @NonNull
  public final ThmGoodsImgCard gicGoodsPic;

  @NonNull
  public final ImageView ivTipsIcon;

  @NonNull
  public final LinearLayout llPriceContainer1;

  @NonNull
  public final LinearLayout llPriceContainer2;

  @NonNull
  public final LinearLayout llSku;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final RecyclerView rvServiceLabels;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceOriginal;

  @NonNull
  public final TextView tvReviews;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSkuSlash;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final RenvoviaCircleImageView ucivColor;

  @Bindable
  protected MelteVioDataBean mData;

  /**
   * Like mData, this is read directly by getLokiContext and assigned only outside this class.
   */
  @Bindable
  protected LokiContext mLokiContext;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, where _localFieldCount
   * sizes its tracking of observable fields. The view arguments are stored exactly as passed, in
   * declaration order.
   */
  public CompMelteVioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cover, LokiTextAndPicView flTags, ThmGoodsImgCard gicGoodsPic, ImageView ivTipsIcon,
      LinearLayout llPriceContainer1, LinearLayout llPriceContainer2, LinearLayout llSku,
      LinearLayout llTips, RelativeLayout rlBottomBar, RecyclerView rvServiceLabels, View splitLine,
      TextView tvCancel, TextView tvColor, TextView tvDiscountNum, TextView tvGoodsCount,
      TextView tvGoodsName, TextView tvGoodsPrice, TextView tvGoodsPriceOriginal,
      TextView tvReviews, TextView tvSize, TextView tvSkuSlash, TextView tvTipsContent,
      RenvoviaCircleImageView ucivColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.flTags = flTags;
    this.gicGoodsPic = gicGoodsPic;
    this.ivTipsIcon = ivTipsIcon;
    this.llPriceContainer1 = llPriceContainer1;
    this.llPriceContainer2 = llPriceContainer2;
    this.llSku = llSku;
    this.llTips = llTips;
    this.rlBottomBar = rlBottomBar;
    this.rvServiceLabels = rvServiceLabels;
    this.splitLine = splitLine;
    this.tvCancel = tvCancel;
    this.tvColor = tvColor;
    this.tvDiscountNum = tvDiscountNum;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceOriginal = tvGoodsPriceOriginal;
    this.tvReviews = tvReviews;
    this.tvSize = tvSize;
    this.tvSkuSlash = tvSkuSlash;
    this.tvTipsContent = tvTipsContent;
    this.ucivColor = ucivColor;
  }

  /**
   * Abstract, so the effect of setting the bean, including any rebinding of views, is defined by
   * the subclass.
   */
  public abstract void setData(@Nullable MelteVioDataBean data);

  @Nullable
  public MelteVioDataBean getData() {
    return mData;
  }

  public abstract void setLokiContext(@Nullable LokiContext lokiContext);

  @Nullable
  public LokiContext getLokiContext() {
    return mLokiContext;
  }

  @NonNull
  public static CompMelteVioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompMelteVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompMelteVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates comp_goods_card with the given parent and attach flag, and the
    // result is cast to this type through its generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.comp_goods_card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CompMelteVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates comp_goods_card with no parent and without attaching, so the root gets no parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.comp_goods_card, null, false, component);
  }

  public static CompMelteVioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompMelteVioBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up a binding for the view and the comp_goods_card layout id. It
    // returns a ViewDataBinding, so the result is cast to this type.
    return (CompMelteVioBinding)bind(component, view, R.layout.comp_goods_card);
  }
}
