/*
 * Declares the typed view holder for the points deduction card layout. It exposes each widget of
 * comp_points_deduction_card as a final field and holds the bound
 * OrderPreviewPointsDeductionCardBean. Callers get an instance from an inflate overload, or from
 * bind on a view already inflated from that layout, then pass the bean to setData. The concrete
 * subclass turns the bean into texts and visibilities. Every inflate and bind overload ends in
 * ViewDataBinding with the same layout resource, using the default binding component unless one is
 * passed explicitly.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.components.R;
import com.renvovia.components.bean.preview.OrderPreviewPointsDeductionCardBean;

/**
 * Abstract so that the layout-specific binding logic lives in the subclass; the view fields are
 * final and assigned once in the constructor, so a reference read from a field stays valid for the
 * binding's lifetime.
 */
public abstract class CompPointsDeductionCardBinding extends ViewDataBinding {

  @NonNull
  public final RenvoviaPrimaryButton btnConfirm;

  @NonNull
  public final ConstraintLayout clCustom;

  @NonNull
  public final ConstraintLayout clNotUse;

  @NonNull
  public final ConstraintLayout clRecommendation;

  /**
   * Points entry box; the binding sets only its hint from the bean, never its text, so typed input
   * does not flow back into mData through this class.
   */
  @NonNull
  public final EditText etPoints;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivNotUse;

  @NonNull
  public final ImageView ivRecommendation;

  /**
   * Row holding the custom-amount input; the subclass shows it only when the bean's custom option
   * is selected.
   */
  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final TextView tvAvailablePointsAmount;

  @NonNull
  public final TextView tvAvailablePointsAmountForRecommendation;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvEquivalentAmount;

  @NonNull
  public final TextView tvOpNone;

  @NonNull
  public final TextView tvPointsDeductionTips;

  @NonNull
  public final TextView tvRecommendedPointsAmount;

  @NonNull
  public final TextView tvRecommendedPointsPrefix;

  /**
   * Bean last passed to setData and returned by getData; when it is null, every bound text is
   * cleared on the next pass.
   */
  @Bindable
  protected OrderPreviewPointsDeductionCardBean mData;

  /**
   * Each view argument must be the matching widget from the inflated layout, because the final
   * fields cannot be replaced later; _localFieldCount is handed straight to ViewDataBinding.
   */
  public CompPointsDeductionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenvoviaPrimaryButton btnConfirm, ConstraintLayout clCustom, ConstraintLayout clNotUse,
      ConstraintLayout clRecommendation, EditText etPoints, ImageView ivCustom, ImageView ivNotUse,
      ImageView ivRecommendation, LinearLayout llInput, LinearLayout llOptions,
      TextView tvAvailablePointsAmount, TextView tvAvailablePointsAmountForRecommendation,
      TextView tvCustomize, TextView tvEquivalentAmount, TextView tvOpNone,
      TextView tvPointsDeductionTips, TextView tvRecommendedPointsAmount,
      TextView tvRecommendedPointsPrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clCustom = clCustom;
    this.clNotUse = clNotUse;
    this.clRecommendation = clRecommendation;
    this.etPoints = etPoints;
    this.ivCustom = ivCustom;
    this.ivNotUse = ivNotUse;
    this.ivRecommendation = ivRecommendation;
    this.llInput = llInput;
    this.llOptions = llOptions;
    this.tvAvailablePointsAmount = tvAvailablePointsAmount;
    this.tvAvailablePointsAmountForRecommendation = tvAvailablePointsAmountForRecommendation;
    this.tvCustomize = tvCustomize;
    this.tvEquivalentAmount = tvEquivalentAmount;
    this.tvOpNone = tvOpNone;
    this.tvPointsDeductionTips = tvPointsDeductionTips;
    this.tvRecommendedPointsAmount = tvRecommendedPointsAmount;
    this.tvRecommendedPointsPrefix = tvRecommendedPointsPrefix;
  }

  /**
   * Implementations store the bean and schedule a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setData(@Nullable OrderPreviewPointsDeductionCardBean data);

  @Nullable
  public OrderPreviewPointsDeductionCardBean getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the view is not added to it.
   */
  @NonNull
  public static CompPointsDeductionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params until it is added to a
   * container.
   */
  @NonNull
  public static CompPointsDeductionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompPointsDeductionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompPointsDeductionCardBinding>inflateInternal(inflater, R.layout.comp_points_deduction_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompPointsDeductionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompPointsDeductionCardBinding>inflateInternal(inflater, R.layout.comp_points_deduction_card, null, false, component);
  }

  /**
   * The view must come from comp_points_deduction_card, because the cast in the overload below
   * assumes that layout's binding type.
   */
  public static CompPointsDeductionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompPointsDeductionCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompPointsDeductionCardBinding)bind(component, view, R.layout.comp_points_deduction_card);
  }
}
