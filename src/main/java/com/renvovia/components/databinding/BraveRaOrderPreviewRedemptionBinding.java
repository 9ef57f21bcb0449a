/*
 * Abstract data-binding contract for loki_item_order_preview_redemption: it holds seven view
 * references and a SkuBean data variable, and offers static factories. The factories pass the
 * fixed layout id to ViewDataBinding.inflateInternal or bind, using the default component unless
 * one is given. The object that comes back implements setData, which pushes the bean's prices,
 * discount and first-price image into the views.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;
import com.renvovia.components.bean.preview.OrderPreviewRedemptionCardBean;
import com.renvovia.theme.view.ThmGoodsImgCard;

public abstract class BraveRaOrderPreviewRedemptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckable;

  @NonNull
  public final ImageView ivVipLabel;

  @NonNull
  public final ThmGoodsImgCard tgicGoods;

  @NonNull
  public final TextView tvDiscountRatio;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecifications;

  @Bindable
  protected OrderPreviewRedemptionCardBean.SkuBean mData;

  public BraveRaOrderPreviewRedemptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheckable, ImageView ivVipLabel, ThmGoodsImgCard tgicGoods,
      TextView tvDiscountRatio, TextView tvOriginPrice, TextView tvPrice,
      TextView tvSpecifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckable = ivCheckable;
    this.ivVipLabel = ivVipLabel;
    this.tgicGoods = tgicGoods;
    this.tvDiscountRatio = tvDiscountRatio;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvSpecifications = tvSpecifications;
  }

  @Nullable
  public OrderPreviewRedemptionCardBean.SkuBean getData() {
    return mData;
  }

  /**
   * The concrete binding stores the bean, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable OrderPreviewRedemptionCardBean.SkuBean data);

  @NonNull
  public static BraveRaOrderPreviewRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument overload, which is marked
    // @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BraveRaOrderPreviewRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BraveRaOrderPreviewRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every instance from this path to
    // loki_item_order_preview_redemption.
    return ViewDataBinding.<BraveRaOrderPreviewRedemptionBinding>inflateInternal(inflater, R.layout.loki_item_order_preview_redemption, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BraveRaOrderPreviewRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params derived from a
    // parent.
    return ViewDataBinding.<BraveRaOrderPreviewRedemptionBinding>inflateInternal(inflater, R.layout.loki_item_order_preview_redemption, null, false, component);
  }

  public static BraveRaOrderPreviewRedemptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BraveRaOrderPreviewRedemptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (BraveRaOrderPreviewRedemptionBinding)bind(component, view, R.layout.loki_item_order_preview_redemption);
  }
}
