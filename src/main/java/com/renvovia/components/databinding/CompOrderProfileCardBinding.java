/*
 * Declares the binding for the comp_order_profile_card layout. It has nine view fields (recipient
 * name, phone, two address lines, a tips area with an icon and text, and a change button) and
 * three bindable variables: the card data, a LokiContext and a LokiViewModel. The overloads
 * without a component argument pass the default binding component to the deprecated overloads.
 * Those give this layout's ID to ViewDataBinding, which builds the concrete subclass. The setters
 * are abstract; each getter returns the value last set, or null until one is set.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;
import com.renvovia.components.R;
import com.renvovia.components.base.LokiViewModel;
import com.renvovia.components.bean.details.OrderProfileCardDataBean;
import com.renvovia.loki.LokiContext;

public abstract class CompOrderProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTipsIcon;

  /**
   * The only view here that no data drives; the subclass finds it by ID instead of by binding tag.
   */
  @NonNull
  public final ConstraintLayout llBaseInfo;

  @NonNull
  public final LinearLayout llTipsContainer;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvAddressGeneral;

  @NonNull
  public final RenvoviaSecondaryButton tvChange;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRecipientsName;

  @NonNull
  public final TextView tvTipsContent;

  /**
   * Card contents; the subclass reads them for the texts, the tips icon and visibility, and the
   * change button.
   */
  @Bindable
  protected OrderProfileCardDataBean mData;

  /**
   * Handed, together with the change button's event list, to the adapter that wires the button's
   * action.
   */
  @Bindable
  protected LokiContext mLokiContext;

  @Bindable
  protected LokiViewModel mViewModel;

  /**
   * The subclass passes views it has already found in the inflated hierarchy, in this parameter
   * order.
   */
  public CompOrderProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTipsIcon, ConstraintLayout llBaseInfo, LinearLayout llTipsContainer,
      TextView tvAddressDetails, TextView tvAddressGeneral, RenvoviaSecondaryButton tvChange,
      TextView tvPhoneNumber, TextView tvRecipientsName, TextView tvTipsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTipsIcon = ivTipsIcon;
    this.llBaseInfo = llBaseInfo;
    this.llTipsContainer = llTipsContainer;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressGeneral = tvAddressGeneral;
    this.tvChange = tvChange;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRecipientsName = tvRecipientsName;
    this.tvTipsContent = tvTipsContent;
  }

  /**
   * Implementations store the bean and schedule a rebind rather than updating views at once.
   */
  public abstract void setData(@Nullable OrderProfileCardDataBean data);

  @Nullable
  public OrderProfileCardDataBean getData() {
    return mData;
  }

  /**
   * In the subclass, changing only the context rewires the change button's event without resetting
   * any text.
   */
  public abstract void setLokiContext(@Nullable LokiContext lokiContext);

  @Nullable
  public LokiContext getLokiContext() {
    return mLokiContext;
  }

  public abstract void setViewModel(@Nullable LokiViewModel viewModel);

  @Nullable
  public LokiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompOrderProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompOrderProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from comp_order_profile_card.
   */
  public static CompOrderProfileCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompOrderProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout by ID and returns the binding it creates for it.
    return ViewDataBinding.<CompOrderProfileCardBinding>inflateInternal(inflater, R.layout.comp_order_profile_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompOrderProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompOrderProfileCardBinding>inflateInternal(inflater, R.layout.comp_order_profile_card, null, false, component);
  }

  @Deprecated
  public static CompOrderProfileCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is resolved from this layout's ID.
    return (CompOrderProfileCardBinding)bind(component, view, R.layout.comp_order_profile_card);
  }
}
