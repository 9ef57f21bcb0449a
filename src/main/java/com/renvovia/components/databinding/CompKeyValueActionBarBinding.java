/*
 * Declares the typed holder for comp_key_value_action_bar: a key TextView, a value TextView, an
 * ImageButton for an action, and a bindable KeyValueActionBarDataBean. getData returns whatever
 * the concrete setData last stored in mData, or null before any call. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;
import com.renvovia.components.bean.details.KeyValueActionBarDataBean;

/**
 * Binding for the comp_key_value_action_bar layout.
 */
public abstract class CompKeyValueActionBarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageButton ibAction;
  @NonNull
  public final TextView tvKey;
  @NonNull
  public final TextView tvValue;
  /**
   * This is protected so the concrete setData can write it; that setter also notifies property id
   * 1 and schedules a rebind.
   */
  @Bindable
  protected KeyValueActionBarDataBean mData;

  /**
   * The three views are final, so callers see the same instances for the binding's life, and
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public CompKeyValueActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibAction, TextView tvKey, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibAction = ibAction;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  /**
   * The concrete class stores the bean, sets its dirty bit and schedules a rebind, so the views
   * change on the next pass and not at once.
   */
  public abstract void setData(@Nullable KeyValueActionBarDataBean data);

  @Nullable
  public KeyValueActionBarDataBean getData() {
    return mData;
  }

  @NonNull
  public static CompKeyValueActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompKeyValueActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view takes root's layout params but is not added to
    // root.
    return ViewDataBinding.<CompKeyValueActionBarBinding>inflateInternal(inflater, R.layout.comp_key_value_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CompKeyValueActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompKeyValueActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompKeyValueActionBarBinding>inflateInternal(inflater, R.layout.comp_key_value_action_bar, null, false, component);
  }

  public static CompKeyValueActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompKeyValueActionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from comp_key_value_action_bar.
    return (CompKeyValueActionBarBinding)bind(component, view, R.layout.comp_key_value_action_bar);
  }
}
