/*
 * Declares the abstract data-binding contract for the loki_item_common_dialog layout: the confirm
 * Button plus an ActionBean data variable, with static inflate and bind factories. Every factory
 * passes the fixed layout id and a binding component (the default one unless given) to
 * ViewDataBinding.inflateInternal or bind. The object returned carries the concrete setData, which
 * pushes the bean into the button.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;
import com.renvovia.components.bean.common.ActionBean;

public abstract class BraveRaCommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @Bindable
  protected ActionBean mData;

  public BraveRaCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  @Nullable
  public ActionBean getData() {
    return mData;
  }

  /**
   * Implemented by the concrete binding, which stores the bean, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setData(@Nullable ActionBean data);

  @NonNull
  public static BraveRaCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BraveRaCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BraveRaCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every instance from this path to loki_item_common_dialog.
    return ViewDataBinding.<BraveRaCommonDialogBinding>inflateInternal(inflater, R.layout.loki_item_common_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BraveRaCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BraveRaCommonDialogBinding>inflateInternal(inflater, R.layout.loki_item_common_dialog, null, false, component);
  }

  public static BraveRaCommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BraveRaCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from loki_item_common_dialog.
    return (BraveRaCommonDialogBinding)bind(component, view, R.layout.loki_item_common_dialog);
  }
}
