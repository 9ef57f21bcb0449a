/*
 * Data-binding holder for the checkout bar layout. It exposes six views and four bindable values:
 * a LokiContext, a CheckoutBarBean and two EventCallback handlers. The setters are abstract, so an
 * instance always comes from a subclass that implements them, while the getters here just return
 * the protected fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.comp_checkout_bar. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;
import com.renvovia.components.bean.cart.CheckoutBarBean;
import com.renvovia.loki.LokiContext;

import callback.EventCallback;

public abstract class CompCheckoutBarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final ImageView ivIconCheck;

  @NonNull
  public final LinearLayout llPricesBlock;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvLabelCheck;

  @Bindable
  protected LokiContext mLokiContext;

  @Bindable
  protected CheckoutBarBean mData;

  @Bindable
  protected EventCallback mSelectAllCallback;

  @Bindable
  protected EventCallback mShowPricePopupCallback;

  /**
   * The views arrive already resolved. _localFieldCount goes to ViewDataBinding, which sizes its
   * tracking of observed fields from it.
   */
  public CompCheckoutBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckout, ImageView ivIconCheck, LinearLayout llPricesBlock, TextView tvAmount,
      TextView tvDiscountAmount, TextView tvLabelCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.ivIconCheck = ivIconCheck;
    this.llPricesBlock = llPricesBlock;
    this.tvAmount = tvAmount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvLabelCheck = tvLabelCheck;
  }

  /**
   * Abstract, so what setting a value does to the views is decided by the subclass, not here.
   */
  public abstract void setLokiContext(@Nullable LokiContext lokiContext);

  @Nullable
  public LokiContext getLokiContext() {
    return mLokiContext;
  }

  public abstract void setData(@Nullable CheckoutBarBean data);

  @Nullable
  public CheckoutBarBean getData() {
    return mData;
  }

  public abstract void setSelectAllCallback(@Nullable EventCallback selectAllCallback);

  @Nullable
  public EventCallback getSelectAllCallback() {
    return mSelectAllCallback;
  }

  public abstract void setShowPricePopupCallback(@Nullable EventCallback showPricePopupCallback);

  @Nullable
  public EventCallback getShowPricePopupCallback() {
    return mShowPricePopupCallback;
  }

  @NonNull
  public static CompCheckoutBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompCheckoutBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompCheckoutBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument only fixes the return type, and the layout id chooses which
    // binding inflateInternal creates.
    return ViewDataBinding.<CompCheckoutBarBinding>inflateInternal(inflater, R.layout.comp_checkout_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CompCheckoutBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompCheckoutBarBinding>inflateInternal(inflater, R.layout.comp_checkout_bar, null, false, component);
  }

  public static CompCheckoutBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompCheckoutBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a ViewDataBinding. The cast assumes the view was
    // inflated from comp_checkout_bar.
    return (CompCheckoutBarBinding)bind(component, view, R.layout.comp_checkout_bar);
  }
}
