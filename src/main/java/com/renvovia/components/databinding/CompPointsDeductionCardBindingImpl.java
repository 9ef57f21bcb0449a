/*
 * Fills the points deduction card from an OrderPreviewPointsDeductionCardBean. setData stores the
 * bean and marks it dirty, and executeBindings later reads the bean's three point options and
 * first action. It then pushes their texts, the input hint and two visibilities into the views. A
 * long of dirty flags, guarded by synchronizing on the binding, records whether the bean changed
 * or everything must be redrawn, and executeBindings takes and clears it in one step. The
 * constructor maps the inflated view tree into an array, hands the views to the superclass and
 * forces a full first bind.
 */
package com.renvovia.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvovia.components.R;
import com.renvovia.components.bean.common.ActionBean;
import com.renvovia.components.bean.preview.OrderPreviewPointsDeductionCardBean;
import com.renvovia.loki.lopt.component.DomBlock;

import java.util.List;

public class CompPointsDeductionCardBindingImpl extends CompPointsDeductionCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array for views that carry no data expressions; they
   * take slots 11 to 18, after the tagged views at 0 to 10.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_options, 11);
    sViewsWithIds.put(R.id.cl_not_use, 12);
    sViewsWithIds.put(R.id.iv_not_use, 13);
    sViewsWithIds.put(R.id.cl_recommendation, 14);
    sViewsWithIds.put(R.id.iv_recommendation, 15);
    sViewsWithIds.put(R.id.cl_custom, 16);
    sViewsWithIds.put(R.id.iv_custom, 17);
    sViewsWithIds.put(R.id.tv_points_deduction_tips, 18);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Allocates 19 slots, one per mapped view: slots 0 to 10 are filled from the layout's binding
   * tags, and 11 to 18 by id lookup through sViewsWithIds.
   */
  public CompPointsDeductionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 0 local fields because the bean is held as a plain object with no field listeners; the
   * argument order follows the superclass constructor, not the slot numbers.
   */
  private CompPointsDeductionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tags mapBindings used to find the data-bound views in slots 0 to 10;
    // views found by id have no such tag to clear.
    this.btnConfirm.setTag(null);
    this.etPoints.setTag(null);
    this.llInput.setTag(null);
    // Root ConstraintLayout from slot 0, kept privately because the base class exposes no field
    // for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAvailablePointsAmount.setTag(null);
    this.tvAvailablePointsAmountForRecommendation.setTag(null);
    this.tvCustomize.setTag(null);
    this.tvEquivalentAmount.setTag(null);
    this.tvOpNone.setTag(null);
    this.tvRecommendedPointsAmount.setTag(null);
    this.tvRecommendedPointsPrefix.setTag(null);
    // Stores this binding on the root, so a later bind or DataBindingUtil lookup on that view
    // returns this instance.
    setRootTag(root);
    // Requests the first full bind; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means redraw everything; assigning it rather than OR-ing drops any pending 0x1,
        // which is harmless because 0x2 alone passes the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit remains, for example after setData and before the next
    // executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is routed to setData, the same id setData announces; any other id returns
    // false and leaves the binding untouched, and a value of the wrong type throws
    // ClassCastException at the cast.
    if (1 == variableId) {
      setData((com.renvovia.components.bean.preview.OrderPreviewPointsDeductionCardBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.renvovia.components.bean.preview.OrderPreviewPointsDeductionCardBean Data) {
    // Stores the bean before flagging, so the next pass reads the new value; notifyPropertyChanged
    // alerts callbacks registered for property 1, and requestRebind only schedules the pass.
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with no observed fields registered, no field change can dirty this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags inside the lock, so a setData that races with this pass sets a
    // fresh bit and schedules another pass rather than being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Reads mData once, so the whole pass uses one bean even if setData replaces it meanwhile.
    OrderPreviewPointsDeductionCardBean data = mData;
    java.lang.String actionTitleData = null;
    java.lang.String customInputTextData = null;
    java.lang.String customSymbolAmountData = null;
    java.lang.String customAvailableDescData = null;
    java.lang.String customTitleData = null;
    java.lang.String noneTitleData = null;
    java.lang.String recommendationContentData = null;
    java.lang.String recommendationSymbolAmountData = null;
    java.lang.String recommendationTitleData = null;
    int tvCustomizeVisibility = 0;
    int llInputVisibility = 0;

    // Mask 0x3 covers the data bit 0x1 and the invalidate bit 0x2; with neither set, nothing is
    // recomputed or written.
    if ((dirtyFlags & 0x3L) != 0) {
            List<OrderPreviewPointsDeductionCardBean.Option> dataPointOptions = null;
            List<ActionBean> dataActions = null;
            OrderPreviewPointsDeductionCardBean.Option noneOption = null;
            OrderPreviewPointsDeductionCardBean.Option recommendationOption = null;
            OrderPreviewPointsDeductionCardBean.Option customOption = null;
            ActionBean firstAction = null;
            DomBlock noneTitle = null;
            DomBlock customInputText = null;
            DomBlock customSymbolAmount = null;
            DomBlock customSelected = null;
            DomBlock customAvailableDesc = null;
            DomBlock customTitle = null;
            DomBlock recommendationContent = null;
            DomBlock recommendationSymbolAmount = null;
            DomBlock recommendationTitle = null;
            DomBlock actionTitle = null;
            java.lang.String customSelectedData = null;
            boolean isCustomSelected = false;

            if (data != null) {
                // read data.pointOptions
                dataPointOptions = data.getPointOptions();
                // read data.actions
                dataActions = data.getActions();
            }
            if (dataPointOptions != null) {
                // options: 0 = none, 1 = recommendation, 2 = custom
                noneOption = ViewDataBinding.getFromList(dataPointOptions, 0);
                // getFromList returns null for a null list or an index past the end, so a list of
                // only two options leaves customOption null and clears its texts without an
                // exception.
                customOption = ViewDataBinding.getFromList(dataPointOptions, 2);
                recommendationOption = ViewDataBinding.getFromList(dataPointOptions, 1);
            }
            if (dataActions != null) {
                // read data.actions[0]
                firstAction = ViewDataBinding.getFromList(dataActions, 0);
            }
            if (noneOption != null) {
                noneTitle = noneOption.getTitle();
            }
            if (customOption != null) {
                customInputText = customOption.getInputText();
                customSymbolAmount = customOption.getSymbolAmount();
                customSelected = customOption.getSelected();
                customAvailableDesc = customOption.getCustomAvailableDesc();
                customTitle = customOption.getTitle();
            }
            if (recommendationOption != null) {
                recommendationContent = recommendationOption.getContent();
                recommendationSymbolAmount = recommendationOption.getSymbolAmount();
                recommendationTitle = recommendationOption.getTitle();
            }
            if (firstAction != null) {
                actionTitle = firstAction.getTitle();
            }
            // Each text is the block's data string, or null when the option or block is absent,
            // and null clears the matching view below.
            noneTitleData = (noneTitle != null) ? noneTitle.getData() : null;
            customInputTextData = (customInputText != null) ? customInputText.getData() : null;
            customSymbolAmountData = (customSymbolAmount != null) ? customSymbolAmount.getData() : null;
            customSelectedData = (customSelected != null) ? customSelected.getData() : null;
            customAvailableDescData = (customAvailableDesc != null) ? customAvailableDesc.getData() : null;
            customTitleData = (customTitle != null) ? customTitle.getData() : null;
            recommendationContentData = (recommendationContent != null) ? recommendationContent.getData() : null;
            recommendationSymbolAmountData = (recommendationSymbolAmount != null) ? recommendationSymbolAmount.getData() : null;
            recommendationTitleData = (recommendationTitle != null) ? recommendationTitle.getData() : null;
            if (actionTitle != null) {
                actionTitleData = actionTitle.getData();
            }
            // read customOption.selected.data equalsIgnoreCase "true"
            if (customSelectedData != null) {
                // Case-insensitive match: "TRUE" or "true" selects the custom input, while any
                // other string, such as "yes", or a missing selected block, counts as not
                // selected.
                isCustomSelected = customSelectedData.equalsIgnoreCase("true");
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(isCustomSelected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
        // read !isCustomSelected ? View.VISIBLE : View.GONE
        tvCustomizeVisibility = ((!isCustomSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read isCustomSelected ? View.VISIBLE : View.GONE
        llInputVisibility = ((isCustomSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // Writes all bound views in one batch. With a null bean, every text and the hint become
        // null, llInput is gone and tvCustomize is visible. Otherwise llInput is visible and
        // tvCustomize hidden only when the custom option is selected.
        TextViewBindingAdapter.setText(this.btnConfirm, actionTitleData);
        // Only the hint is bound, so a rebind leaves the text the user typed in place.
        this.etPoints.setHint(customInputTextData);
        this.llInput.setVisibility(llInputVisibility);
        // The custom option's available description goes here, while the recommendation option's
        // content goes to the separate view on the next line.
        TextViewBindingAdapter.setText(this.tvAvailablePointsAmount, customAvailableDescData);
        TextViewBindingAdapter.setText(this.tvAvailablePointsAmountForRecommendation, recommendationContentData);
        TextViewBindingAdapter.setText(this.tvCustomize, customTitleData);
        this.tvCustomize.setVisibility(tvCustomizeVisibility);
        TextViewBindingAdapter.setText(this.tvEquivalentAmount, customSymbolAmountData);
        TextViewBindingAdapter.setText(this.tvOpNone, noneTitleData);
        TextViewBindingAdapter.setText(this.tvRecommendedPointsAmount, recommendationSymbolAmountData);
        TextViewBindingAdapter.setText(this.tvRecommendedPointsPrefix, recommendationTitleData);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
