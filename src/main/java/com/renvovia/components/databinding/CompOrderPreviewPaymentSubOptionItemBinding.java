/*
 * Exposes the views of the payment sub-option item layout (a check image, an icon image, a
 * RelativeLayout container and a name text) along with its data bean. It also supplies static
 * factories that inflate that layout or bind an existing view of it. A subclass implements
 * setData, and getData returns whatever is held in mData. The four view references are fixed once,
 * at construction.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;
import com.renvovia.components.bean.preview.OrderPreviewPaymentSubOptionItemBean;

public abstract class CompOrderPreviewPaymentSubOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckable;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout payContent;

  @NonNull
  public final TextView tvName;

  /**
   * Bean last stored by setData; it stays null until one is set, or after null is passed.
   */
  @Bindable
  protected OrderPreviewPaymentSubOptionItemBean mData;

  /**
   * Passes the component, the root and the count of observed local fields to ViewDataBinding, then
   * keeps the four view references, which the caller resolves from the inflated layout.
   */
  public CompOrderPreviewPaymentSubOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheckable, ImageView ivIcon, RelativeLayout payContent,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckable = ivCheckable;
    this.ivIcon = ivIcon;
    this.payContent = payContent;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable OrderPreviewPaymentSubOptionItemBean data);

  @Nullable
  public OrderPreviewPaymentSubOptionItemBean getData() {
    return mData;
  }

  /**
   * Forwards with DataBindingUtil's default component, so callers need not supply one.
   */
  @NonNull
  public static CompOrderPreviewPaymentSubOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompOrderPreviewPaymentSubOptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for a view already inflated from this layout, again using the default
   * component.
   */
  public static CompOrderPreviewPaymentSubOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the payment sub-option layout under root and returns its binding; the inflated view
   * is attached only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static CompOrderPreviewPaymentSubOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CompOrderPreviewPaymentSubOptionItemBinding>inflateInternal(inflater, R.layout.comp_order_preview_payment_sub_option_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompOrderPreviewPaymentSubOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CompOrderPreviewPaymentSubOptionItemBinding>inflateInternal(inflater, R.layout.comp_order_preview_payment_sub_option_item, null, false, component);
  }

  /**
   * The view must come from the same layout, because the result of the base bind is cast to this
   * type.
   */
  @Deprecated
  public static CompOrderPreviewPaymentSubOptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CompOrderPreviewPaymentSubOptionItemBinding)bind(component, view, R.layout.comp_order_preview_payment_sub_option_item);
  }
}
