/*
 * Drives the redemption card views from two inputs, the card bean and a LokiContext. Each input
 * has its own dirty bit in mDirtyFlags, and 0x4 stands for invalidate-all. The setters record
 * their bit and request a rebind; executeBindings snapshots and clears the bits, then refreshes
 * only what the changed bits reach. The title text depends on the bean alone, while the help
 * button's events depend on both the bean's icon and the context. The root ConstraintLayout is
 * kept privately as mboundView0.
 */
package com.renvovia.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;

public class CompOrderPreviewRedemptionCardBindingImpl extends CompOrderPreviewRedemptionCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 3);
        // ll_title and rv_goods_list take slots 3 and 4; slots 0 to 2 hold the root, the title
        // text and the help button, which carry binding tags.
        sViewsWithIds.put(R.id.rv_goods_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompOrderPreviewRedemptionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CompOrderPreviewRedemptionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 2 is the help button, 3 the title row, 4 the goods list and 1 the title
        // text; no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.ibHelp.setTag(null);
        // The root is not a superclass field, so it is kept here, where its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with a full bind of both inputs through the 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x7 masks, so every view is refreshed on the
                // next pass.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 2 go to setData and setLokiContext, the same ids those setters pass to
        // notifyPropertyChanged; any other id is reported as not set.
        if (1 == variableId) {
            setData((com.renvovia.components.bean.preview.OrderPreviewRedemptionCardBean) variable);
        }
        else if (2 == variableId) {
            setLokiContext((com.renvovia.loki.LokiContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renvovia.components.bean.preview.OrderPreviewRedemptionCardBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLokiContext(@Nullable com.renvovia.loki.LokiContext LokiContext) {
        this.mLokiContext = LokiContext;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask, so a context-only change leaves the title alone
            // and re-runs only the help button's event binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change causes work.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter called during the pass sets a new
            // bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleData = null;
        java.util.List<com.renvovia.loki.lopt.component.DomEvent> dataIconEventList = null;
        com.renvovia.loki.lopt.component.DomBlock dataIcon = null;
        com.renvovia.loki.lopt.component.DomBlock dataTitle = null;
        com.renvovia.components.bean.preview.OrderPreviewRedemptionCardBean data = mData;
        com.renvovia.loki.LokiContext lokiContext = mLokiContext;

        // For example, with flags 0x2 (context only), 0x2 & 0x7 is non-zero, so the icon's event
        // list is read, but 0x2 & 0x5 is zero, so the title is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {

                        if (data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                        }


                        if (dataTitle != null) {
                            // read data.title.data
                            dataTitleData = dataTitle.getData();
                        }
                }

                // The icon is read for any set bit, including a context-only change, because
                // actEvent needs the event list along with the new context.
                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                if (dataIcon != null) {
                    // read data.icon.eventList
                    dataIconEventList = dataIcon.getEventList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives both the event list and the context; the list is null when data or its icon
            // is unset.
            com.renvovia.components.adapter.EventBindingAdaptersKt.actEvent(this.ibHelp, dataIconEventList, lokiContext, null, null, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only for bits 0x1 and 0x4; null data or a null title block gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitleData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): lokiContext
        flag 2 (0x4L): null
    flag mapping end*/
}
