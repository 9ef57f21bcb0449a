/*
 * Exposes the redemption card views (a help button, a title row and its text, and a goods
 * RecyclerView) and two bindable inputs, the card bean and a LokiContext. Subclasses implement
 * both setters, and the getters return the stored fields. Static factories inflate
 * comp_order_preview_redemption_card or bind an existing view of it, using DataBindingUtil's
 * default component unless one is given.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.components.R;
import com.renvovia.components.bean.preview.OrderPreviewRedemptionCardBean;
import com.renvovia.loki.LokiContext;

public abstract class CompOrderPreviewRedemptionCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibHelp;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Card bean; it stays null until setData is called.
   */
  @Bindable
  protected OrderPreviewRedemptionCardBean mData;

  /**
   * Context kept next to the bean; the subclass passes it, together with the icon's event list, to
   * the help button.
   */
  @Bindable
  protected LokiContext mLokiContext;

  /**
   * Stores the four view references once; they are final and public so callers can reach the views
   * directly.
   */
  public CompOrderPreviewRedemptionCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibHelp, LinearLayout llTitle, RecyclerView rvGoodsList,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibHelp = ibHelp;
    this.llTitle = llTitle;
    this.rvGoodsList = rvGoodsList;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable OrderPreviewRedemptionCardBean data);

  @Nullable
  public OrderPreviewRedemptionCardBean getData() {
    return mData;
  }

  /**
   * A subclass records this change apart from the bean's, so a context-only change refreshes only
   * the views that depend on it.
   */
  public abstract void setLokiContext(@Nullable LokiContext lokiContext);

  @Nullable
  public LokiContext getLokiContext() {
    return mLokiContext;
  }

  @NonNull
  public static CompOrderPreviewRedemptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the card joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompOrderPreviewRedemptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CompOrderPreviewRedemptionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompOrderPreviewRedemptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared target of the inflate overloads: inflateInternal builds the view tree for the layout
    // and returns its binding.
    return ViewDataBinding.<CompOrderPreviewRedemptionCardBinding>inflateInternal(inflater, R.layout.comp_order_preview_redemption_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompOrderPreviewRedemptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompOrderPreviewRedemptionCardBinding>inflateInternal(inflater, R.layout.comp_order_preview_redemption_card, null, false, component);
  }

  @Deprecated
  public static CompOrderPreviewRedemptionCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the redemption card layout for the cast to hold.
    return (CompOrderPreviewRedemptionCardBinding)bind(component, view, R.layout.comp_order_preview_redemption_card);
  }
}
