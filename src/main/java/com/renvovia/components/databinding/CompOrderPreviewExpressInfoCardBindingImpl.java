/*
 * Shows an OrderPreviewExpressInfoCardBean in the express info card. title.data goes to tvTitle,
 * skuNum.data goes to tvCount, and showLine.data decides whether lineView is visible. setData and
 * invalidateAll only raise dirty bits and request a rebind. executeBindings consumes the bits
 * under the lock and, when either is set, reads the bean through null checks and updates those
 * three views together. tvDeliveryTime is held by the base class, but this class writes no value
 * to it.
 */
package com.renvovia.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.components.R;

public class CompOrderPreviewExpressInfoCardBindingImpl extends CompOrderPreviewExpressInfoCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_delivery_time is the only view found by id, in slot 4. The root, lineView, tvTitle
        // and tvCount sit in slots 0, 1, 2 and 3 and are matched by their tags, so 5 slots are
        // mapped.
        sViewsWithIds.put(R.id.tv_delivery_time, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View lineView;

    public CompOrderPreviewExpressInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CompOrderPreviewExpressInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order: tvCount is slot 3, tvDeliveryTime slot 4 and
        // tvTitle slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineView = (android.view.View) bindings[1];
        // Only the tag-matched views get setTag(null). tvDeliveryTime, found by id, keeps its tag.
        this.lineView.setTag(null);
        this.tvCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // A full invalidation here makes the first pass set the line visibility and both texts
        // even with no bean.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1, data. A bean of another class fails the cast.
        if (1 == variableId) {
            setData((com.renvovia.components.bean.preview.OrderPreviewExpressInfoCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renvovia.components.bean.preview.OrderPreviewExpressInfoCardBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a setData made while
            // the views are being updated is not lost and triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSkuNumData = null;
        java.lang.String dataTitleData = null;
        int dataShowLineDataBooleanTrueViewVISIBLEViewGONE = 0;
        com.renvovia.components.bean.preview.OrderPreviewExpressInfoCardBean data = mData;
        boolean dataShowLineDataBoolean = false;
        java.lang.String dataShowLineData = null;
        com.renvovia.loki.lopt.component.DomBlock dataSkuNum = null;
        com.renvovia.loki.lopt.component.DomBlock dataTitle = null;
        com.renvovia.loki.lopt.component.DomBlock dataShowLine = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Any null link, whether the bean or one of its blocks, leaves the matching string
                // null. The texts are then cleared and the line is hidden.
                if (data != null) {
                    // read data.skuNum
                    dataSkuNum = data.getSkuNum();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.showLine
                    dataShowLine = data.getShowLine();
                }
                if (dataSkuNum != null) {
                    // read data.skuNum.data
                    dataSkuNumData = dataSkuNum.getData();
                }
                if (dataTitle != null) {
                    // read data.title.data
                    dataTitleData = dataTitle.getData();
                }
                if (dataShowLine != null) {
                    // read data.showLine.data
                    dataShowLineData = dataShowLine.getData();
                }


                // read "true".equalsIgnoreCase(data.showLine.data)
                dataShowLineDataBoolean = "true".equalsIgnoreCase(dataShowLineData);
            // equalsIgnoreCase returns false for a null string, so missing showLine data hides the
            // line. Example: "TRUE" or "true" gives VISIBLE, while "1" or "yes" gives GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowLineDataBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // val "true".equalsIgnoreCase(data.showLine.data) ? View.VISIBLE : View.GONE
                dataShowLineDataBooleanTrueViewVISIBLEViewGONE = ((dataShowLineDataBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Line visibility and both texts are applied together, and only when bit 0x1 or 0x2 was
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.lineView.setVisibility(dataShowLineDataBooleanTrueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, dataSkuNumData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitleData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): "true".equalsIgnoreCase(data.showLine.data) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): "true".equalsIgnoreCase(data.showLine.data) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
