/*
 * Declares the typed view holder for the comp_price_bar layout: four TextViews plus two bindable
 * inputs, a PriceBarDataBean and a LokiContext. Each input has an abstract setter and a plain
 * getter. Instances come from the inflate overloads, or from bind on a view inflated from that
 * layout. The concrete subclass decides how the two inputs fill the text views.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;
import com.renvovia.components.bean.details.PriceBarDataBean;
import com.renvovia.loki.LokiContext;

/**
 * 价格栏组件
 */
public abstract class CompPriceBarBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  /**
   * Bean last stored by the subclass's setData and returned by getData; it may be null.
   */
  @Bindable
  protected PriceBarDataBean mData;

  /**
   * Second bindable input, stored through its own abstract setter independently of mData.
   */
  @Bindable
  protected LokiContext mLokiContext;

  public CompPriceBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvLabel, TextView tvPrice, TextView tvPriceTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
  }

  public abstract void setData(@Nullable PriceBarDataBean data);

  @Nullable
  public PriceBarDataBean getData() {
    return mData;
  }

  /**
   * Implemented in the concrete subclass, like setData; the getter below only returns the stored
   * field.
   */
  public abstract void setLokiContext(@Nullable LokiContext lokiContext);

  @Nullable
  public LokiContext getLokiContext() {
    return mLokiContext;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static CompPriceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until it is added to a
   * container.
   */
  @NonNull
  public static CompPriceBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompPriceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompPriceBarBinding>inflateInternal(inflater, R.layout.comp_price_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompPriceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompPriceBarBinding>inflateInternal(inflater, R.layout.comp_price_bar, null, false, component);
  }

  /**
   * The view must come from comp_price_bar, because the cast in the overload below assumes that
   * layout's binding type.
   */
  public static CompPriceBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompPriceBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompPriceBarBinding)bind(component, view, R.layout.comp_price_bar);
  }
}
