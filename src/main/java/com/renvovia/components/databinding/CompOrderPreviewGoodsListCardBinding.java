/*
 * Gives typed access to the order-preview goods-list card layout: its root ConstraintLayout, its
 * RecyclerView, and a bindable OrderPreviewGoodsListCardBean slot. All four inflate overloads and
 * both bind overloads end in ViewDataBinding calls with the comp_order_preview_goods_list_card
 * resource. The overloads without a component argument pass DataBindingUtil's default component.
 * Subclasses such as CompOrderPreviewGoodsListCardBindingImpl supply setData.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.components.R;
import com.renvovia.components.bean.preview.OrderPreviewGoodsListCardBean;

public abstract class CompOrderPreviewGoodsListCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parentContain;

  @NonNull
  public final RecyclerView rvGoodsList;

  /**
   * Backing field read by getData; it changes only through a subclass's setData.
   */
  @Bindable
  protected OrderPreviewGoodsListCardBean mData;

  /**
   * The root layout and the list are passed in already resolved, so every instance holds non-null
   * view references from construction on.
   */
  public CompOrderPreviewGoodsListCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout parentContain, RecyclerView rvGoodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentContain = parentContain;
    this.rvGoodsList = rvGoodsList;
  }

  public abstract void setData(@Nullable OrderPreviewGoodsListCardBean data);

  @Nullable
  public OrderPreviewGoodsListCardBean getData() {
    return mData;
  }

  @NonNull
  public static CompOrderPreviewGoodsListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent-aware inflation: root supplies the layout params, and attachToRoot decides whether
    // the inflated card is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompOrderPreviewGoodsListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this card's layout resource, so the inflated tree is
    // always this layout.
    return ViewDataBinding.<CompOrderPreviewGoodsListCardBinding>inflateInternal(inflater, R.layout.comp_order_preview_goods_list_card, root, attachToRoot, component);
  }

  @NonNull
  public static CompOrderPreviewGoodsListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompOrderPreviewGoodsListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<CompOrderPreviewGoodsListCardBinding>inflateInternal(inflater, R.layout.comp_order_preview_goods_list_card, null, false, component);
  }

  public static CompOrderPreviewGoodsListCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompOrderPreviewGoodsListCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from comp_order_preview_goods_list_card; bind here looks
    // up that layout's binding for the view.
    return (CompOrderPreviewGoodsListCardBinding)bind(component, view, R.layout.comp_order_preview_goods_list_card);
  }
}
