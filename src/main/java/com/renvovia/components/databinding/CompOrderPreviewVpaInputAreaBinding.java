/*
 * Declares the data-binding contract for the comp_order_preview_vpa_input_area layout: a primary
 * pay button, a hint input view, a title TextView and one bindable data bean. The overloads
 * without a component argument fetch the default binding component and pass it to the deprecated
 * overloads. Those overloads hand this layout's ID to ViewDataBinding, which builds the concrete
 * subclass that fills the views. setData is abstract so that the subclass can mark its state dirty
 * and schedule a rebind; getData returns whatever value was last set.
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

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.android.infrastructure.component.ui.form.RenvoviaHintInputView;
import com.renvovia.components.R;
import com.renvovia.components.bean.preview.OrderPreviewVpaInputAreaBean;

public abstract class CompOrderPreviewVpaInputAreaBinding extends ViewDataBinding {
  @NonNull
  public final RenvoviaPrimaryButton btnPay;

  @NonNull
  public final RenvoviaHintInputView tilVpa;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bean last passed to setData and read when bindings execute; null until set.
   */
  @Bindable
  protected OrderPreviewVpaInputAreaBean mData;

  /**
   * The subclass calls this with views it has already found in the inflated hierarchy;
   * _localFieldCount is the number of observable fields it tracks.
   */
  public CompOrderPreviewVpaInputAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RenvoviaPrimaryButton btnPay, RenvoviaHintInputView tilVpa,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.tilVpa = tilVpa;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the bean and request a rebind, so the views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setData(@Nullable OrderPreviewVpaInputAreaBean data);

  @Nullable
  public OrderPreviewVpaInputAreaBean getData() {
    return mData;
  }

  @NonNull
  public static CompOrderPreviewVpaInputAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompOrderPreviewVpaInputAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from this same layout.
   */
  public static CompOrderPreviewVpaInputAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompOrderPreviewVpaInputAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout by ID and returns the binding it creates for it, typed
    // as this class.
    return ViewDataBinding.<CompOrderPreviewVpaInputAreaBinding>inflateInternal(inflater, R.layout.comp_order_preview_vpa_input_area, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompOrderPreviewVpaInputAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompOrderPreviewVpaInputAreaBinding>inflateInternal(inflater, R.layout.comp_order_preview_vpa_input_area, null, false, component);
  }

  @Deprecated
  public static CompOrderPreviewVpaInputAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's ID.
    return (CompOrderPreviewVpaInputAreaBinding)bind(component, view, R.layout.comp_order_preview_vpa_input_area);
  }
}
