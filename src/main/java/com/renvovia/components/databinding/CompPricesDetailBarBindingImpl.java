/*
 * Binds a PricesDetailBarBean onto three TextViews: a label, a tag and a value. setData records
 * bit 0x1 in mDirtyFlags under the object lock and asks for a rebind. executeBindings takes and
 * clears the bits, reads the title, tag and symbolPrice blocks, and sets each view's text and
 * style. The tag view is shown only when its text is non-empty. Bit 0x2, set by invalidateAll,
 * leads to the same full pass.
 */
package com.renvovia.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CompPricesDetailBarBindingImpl extends CompPricesDetailBarBinding {

    /**
     * Both tables are null because there are no included layouts and no id-only views. mapBindings
     * collects only the four views that carry binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Passes 4 as the view count because index 3 is the highest binding index used below.
     */
    public CompPricesDetailBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Indices map 1 to tvLabel, 3 to tvTag and 2 to tvValue, matching the superclass constructor's
     * parameter order, and index 0 is the root. Tags are cleared after mapping, setRootTag links
     * this binding to root, and invalidateAll queues the first bind.
     */
    private CompPricesDetailBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTag.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Discards pending bits in favour of 0x2, which passes the 0x3 checks in executeBindings just
     * as a new bean does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is known here. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.renvovia.components.bean.cart.PricesDetailBarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same bit several times before the pass still leads to one pass that reads the
     * latest bean.
     */
    @Override
    public void setData(@Nullable com.renvovia.components.bean.cart.PricesDetailBarBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * This binding tracks no observable fields, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Snapshotting and clearing the bits under the lock lets a setter that runs during this pass
     * queue another one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovia.loki.lopt.component.DomBlock dataTag = null;
        java.lang.String dataTitleData = null;
        java.lang.String dataTagData = null;
        com.renvovia.loki.lopt.component.bean.ComponentBean.StyleBean dataTagStyle = null;
        boolean dataTagDataIsEmpty = false;
        com.renvovia.loki.lopt.component.DomBlock dataTitle = null;
        com.renvovia.components.bean.cart.PricesDetailBarBean Data = mData;
        com.renvovia.loki.lopt.component.bean.ComponentBean.StyleBean dataTitleStyle = null;
        com.renvovia.loki.lopt.component.DomBlock dataSymbolPrice = null;
        java.lang.String dataSymbolPriceData = null;
        int dataTagDataIsEmptyViewGone = 0;
        com.renvovia.loki.lopt.component.bean.ComponentBean.StyleBean dataSymbolPriceStyle = null;

        // Only bits 0x1 and 0x2 exist, so every pending change reaches this branch and rebuilds
        // all values.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves all blocks null. The three texts and styles then receive
                // null, and the tag becomes GONE because TextUtils.isEmpty(null) is true.
                if (Data != null) {
                    // read data.tag
                    dataTag = Data.getTag();
                    // read data.title
                    dataTitle = Data.getTitle();
                    // read data.symbolPrice
                    dataSymbolPrice = Data.getSymbolPrice();
                }


                if (dataTag != null) {
                    // read data.tag.data
                    dataTagData = dataTag.getData();
                    // read data.tag.style
                    dataTagStyle = dataTag.getStyle();
                }
                if (dataTitle != null) {
                    // read data.title.data
                    dataTitleData = dataTitle.getData();
                    // read data.title.style
                    dataTitleStyle = dataTitle.getStyle();
                }
                if (dataSymbolPrice != null) {
                    // read data.symbolPrice.data
                    dataSymbolPriceData = dataSymbolPrice.getData();
                    // read data.symbolPrice.style
                    dataSymbolPriceStyle = dataSymbolPrice.getStyle();
                }

            // read TextUtils.isEmpty(data.tag.data)
            dataTagDataIsEmpty = android.text.TextUtils.isEmpty(dataTagData);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTagDataIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read TextUtils.isEmpty(data.tag.data) ? View.GONE : View.VISIBLE
            dataTagDataIsEmptyViewGone = dataTagDataIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Every pass rewrites all three views, including null values. A bean without a given block
        // therefore clears that view's text instead of keeping the old one.
        if ((dirtyFlags & 0x3L) != 0) {

            com.renvovia.components.adapter.BindingAdaptersKt.applyStyle(this.tvLabel, dataTitleStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, dataTitleData);
            com.renvovia.components.adapter.BindingAdaptersKt.applyStyle(this.tvTag, dataTagStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, dataTagData);
            this.tvTag.setVisibility(dataTagDataIsEmptyViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, dataSymbolPriceData);
            com.renvovia.components.adapter.BindingAdaptersKt.applyStyle(this.tvValue, dataSymbolPriceStyle);
        }
    }

    /**
     * All bits are set at construction and narrowed to 0x2 by the constructor's invalidateAll. Bit
     * 0x1 marks a new bean.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
