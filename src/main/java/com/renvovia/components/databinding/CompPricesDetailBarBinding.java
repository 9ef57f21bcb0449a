/*
 * Declares the binding type for the comp_prices_detail_bar layout, holding three TextViews and a
 * PricesDetailBarBean variable. Its static inflate and bind methods create or attach a binding for
 * that layout through ViewDataBinding. Subclasses implement setData, which stores the bean and
 * schedules a rebind.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;
import com.renvovia.components.bean.cart.PricesDetailBarBean;

public abstract class CompPricesDetailBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvValue;

  /**
   * Written through a subclass's setData and read back by getData. It may be null.
   */
  @Bindable
  protected PricesDetailBarBean mData;

  /**
   * The subclass supplies the views from its bindings array in this parameter order.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public CompPricesDetailBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel, TextView tvTag, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvTag = tvTag;
    this.tvValue = tvValue;
  }

  public abstract void setData(@Nullable PricesDetailBarBean Data);

  @Nullable
  public PricesDetailBarBean getData() {
    return mData;
  }

  /**
   * Inflates without a parent, using the default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static CompPricesDetailBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompPricesDetailBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and adds it to root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static CompPricesDetailBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<CompPricesDetailBarBinding>inflateInternal(inflater, R.layout.comp_prices_detail_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompPricesDetailBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<CompPricesDetailBarBinding>inflateInternal(inflater, R.layout.comp_prices_detail_bar, null, false, component);
  }

  /**
   * Wraps a view already inflated from comp_prices_detail_bar instead of inflating a new one.
   */
  public static CompPricesDetailBarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompPricesDetailBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompPricesDetailBarBinding)bind(component, view, R.layout.comp_prices_detail_bar);
  }
}
