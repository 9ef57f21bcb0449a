/*
 * Declares the typed holder for the comp_item_order_simple_info layout, which has one
 * KeyValueActionBar view, and static factories that either inflate the layout or attach to an
 * existing view. Each overload without a component passes DataBindingUtil's default component to
 * the matching overload that takes one. Those overloads call ViewDataBinding.inflateInternal or
 * bind with this layout's id.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;
import com.renvovia.components.order.details.KeyValueActionBar;

/**
 * Binding for the comp_item_order_simple_info layout.
 */
public abstract class CompItemOrderSimpleInfoBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This is final and set once in the constructor, so it refers to the same view for the life of
   * the binding.
   */
  @NonNull
  public final KeyValueActionBar item;

  public CompItemOrderSimpleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyValueActionBar item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  @NonNull
  public static CompItemOrderSimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompItemOrderSimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is given root's layout params but is not added to
    // root.
    return ViewDataBinding.<CompItemOrderSimpleInfoBinding>inflateInternal(inflater, R.layout.comp_item_order_simple_info, root, attachToRoot, component);
  }

  @NonNull
  public static CompItemOrderSimpleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompItemOrderSimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the view is inflated without layout params from a container.
    return ViewDataBinding.<CompItemOrderSimpleInfoBinding>inflateInternal(inflater, R.layout.comp_item_order_simple_info, null, false, component);
  }

  public static CompItemOrderSimpleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompItemOrderSimpleInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, because bind chooses the
    // binding class by the given layout id.
    return (CompItemOrderSimpleInfoBinding)bind(component, view, R.layout.comp_item_order_simple_info);
  }
}
