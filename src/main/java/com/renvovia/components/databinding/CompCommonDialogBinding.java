/*
 * Declares the data-binding base for a dialog layout with a close button, a title, scrollable
 * content text and two RecyclerView lists, exposing each view as a final field and the bound
 * CommonDialogBean through getData. A concrete subclass supplies setData. All static inflate and
 * bind methods funnel into ViewDataBinding with this layout's resource id, using the default
 * binding component unless one is passed in.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.components.R;
import com.renvovia.components.bean.common.CommonDialogBean;

public abstract class CompCommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final RecyclerView rvSlot;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getData and written by the subclass that implements setData.
   */
  @Bindable
  protected CommonDialogBean mData;

  public CompCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, RecyclerView rvButtons, RecyclerView rvSlot, ScrollView svContent,
      TextView tvContent, TextView tvTitle) {
    // _localFieldCount tells the superclass how many observable fields the subclass tracks; the
    // view references are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.rvButtons = rvButtons;
    this.rvSlot = rvSlot;
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable CommonDialogBean data);

  @Nullable
  public CommonDialogBean getData() {
    return mData;
  }

  @NonNull
  public static CompCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the data-binding library
    // maps to it, cast here to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.comp_common_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CompCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.comp_common_dialog, null, false, component);
  }

  public static CompCommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against this layout's id and returns the matching binding; the
    // one-argument bind gives the same result using the default component.
    return (CompCommonDialogBinding)bind(component, view, R.layout.comp_common_dialog);
  }
}
