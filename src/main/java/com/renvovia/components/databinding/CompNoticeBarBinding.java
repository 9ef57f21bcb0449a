/*
 * Declares the typed holder for comp_notice_bar: an icon ImageView and a forward ImageView,
 * action, content and title TextViews, and a bindable NoticeBarDataBean. The concrete setData
 * stores the bean in mData, and getData returns it, or null until the first call. The inflate and
 * bind overloads without a component fall back to DataBindingUtil's default component and reach
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;
import com.renvovia.components.bean.details.NoticeBarDataBean;

/**
 * Binding for the comp_notice_bar layout.
 */
public abstract class CompNoticeBarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivForward;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvAction;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvTitle;
  /**
   * This is written only through the concrete setData, which also notifies property id 1 and
   * schedules a rebind.
   */
  @Bindable
  protected NoticeBarDataBean mData;

  /**
   * The concrete constructor casts its binding slots into exactly this parameter order, so a
   * change to the order here must be made there as well.
   */
  public CompNoticeBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivForward, ImageView ivIcon, TextView tvAction, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivForward = ivForward;
    this.ivIcon = ivIcon;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable NoticeBarDataBean data);

  @Nullable
  public NoticeBarDataBean getData() {
    return mData;
  }

  @NonNull
  public static CompNoticeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompNoticeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view takes root's layout params but is not added to
    // root.
    return ViewDataBinding.<CompNoticeBarBinding>inflateInternal(inflater, R.layout.comp_notice_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CompNoticeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompNoticeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without layout params from a container.
    return ViewDataBinding.<CompNoticeBarBinding>inflateInternal(inflater, R.layout.comp_notice_bar, null, false, component);
  }

  public static CompNoticeBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompNoticeBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from comp_notice_bar.
    return (CompNoticeBarBinding)bind(component, view, R.layout.comp_notice_bar);
  }
}
