/*
 * Declares the binding type for the comp_prices_float_view layout. It exposes the content
 * container, close icon, price list, title and mask views, plus two bound variables: a
 * PricesFloatViewBean and a LokiContext. Static inflate and bind methods create or attach a
 * binding for that layout through ViewDataBinding. Subclasses implement the two setters, which
 * store the value and schedule a rebind.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.components.R;
import com.renvovia.components.bean.cart.PricesFloatViewBean;
import com.renvovia.loki.LokiContext;

public abstract class CompPricesFloatViewBinding extends ViewDataBinding {
  /**
   * Callers can reach these views directly. The subclass passes them in from its bindings array
   * once, and the final fields never change afterwards.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPrices;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMask;

  /**
   * Both variables are written by the subclass setters and read by the getters, and either may be
   * null.
   */
  @Bindable
  protected PricesFloatViewBean mData;

  @Bindable
  protected LokiContext mLokiContext;

  /**
   * The view parameters arrive in the order the subclass reads them from its bindings array.
   */
  public CompPricesFloatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivClose, RecyclerView rvPrices, TextView tvTitle,
      View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.rvPrices = rvPrices;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  public abstract void setData(@Nullable PricesFloatViewBean Data);

  /**
   * The subclass passes this context, together with each event list, to actEvent.
   */
  public abstract void setLokiContext(@Nullable LokiContext LokiContext);

  @Nullable
  public PricesFloatViewBean getData() {
    return mData;
  }

  @Nullable
  public LokiContext getLokiContext() {
    return mLokiContext;
  }

  /**
   * Inflates without a parent, using the default DataBindingComponent.
   */
  @NonNull
  public static CompPricesFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompPricesFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates comp_prices_float_view and attaches it to root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static CompPricesFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<CompPricesFloatViewBinding>inflateInternal(inflater, R.layout.comp_prices_float_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompPricesFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<CompPricesFloatViewBinding>inflateInternal(inflater, R.layout.comp_prices_float_view, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static CompPricesFloatViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompPricesFloatViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompPricesFloatViewBinding)bind(component, view, R.layout.comp_prices_float_view);
  }
}
