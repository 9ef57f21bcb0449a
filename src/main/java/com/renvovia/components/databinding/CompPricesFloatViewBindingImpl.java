/*
 * Binds a PricesFloatViewBean and a LokiContext onto the float view: the title text, the close
 * icon's image and events, and the mask's events. Setters mark bit 0x1 (bean) or 0x2 (context) in
 * mDirtyFlags under the lock and request a rebind, and invalidateAll uses 0x4. executeBindings
 * takes and clears the bits. The title and image follow only bean or full refreshes, while both
 * event bindings rerun on any change so each event list is paired with the current context. No
 * values are bound to clContent or rvPrices.
 */
package com.renvovia.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;

public class CompPricesFloatViewBindingImpl extends CompPricesFloatViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cl_content and rv_prices have ids but no binding expressions, so mapBindings finds them
        // by id and places them at indices 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.rv_prices, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Six views: indices 0 to 3 come from binding tags, and 4 and 5 come from the id table.
     */
    public CompPricesFloatViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Indices map 4 to clContent, 3 to ivClose, 5 to rvPrices, 2 to tvTitle, 1 to viewMask and 0
     * to the root. Only the tag-located views have their tags cleared.
     */
    private CompPricesFloatViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.viewMask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 matches both the 0x5 and 0x7 checks, so every value is re-read and every view rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 1 goes to setData and id 2 to setLokiContext. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.renvovia.components.bean.cart.PricesFloatViewBean) variable);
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
    public void setData(@Nullable com.renvovia.components.bean.cart.PricesFloatViewBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 alone skips the title and image and only reruns the two event bindings with the new
     * context.
     */
    @Override
    public void setLokiContext(@Nullable com.renvovia.loki.LokiContext LokiContext) {
        this.mLokiContext = LokiContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * This binding tracks no observable fields, so false is always returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Works on a locked snapshot of the bits, cleared at once so that setters called during the
     * pass request a new one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataIconData = null;
        com.renvovia.loki.lopt.component.DomBlock dataMask = null;
        java.lang.String dataTitleData = null;
        com.renvovia.components.bean.cart.PricesFloatViewBean Data = mData;
        com.renvovia.loki.lopt.component.DomBlock dataIcon = null;
        com.renvovia.loki.LokiContext lokiContext = mLokiContext;
        java.util.List dataMaskEventList = null;
        java.util.List dataIconEventList = null;
        com.renvovia.loki.lopt.component.DomBlock dataTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The title is needed only by setText, which runs only under 0x5.
            if ((dirtyFlags & 0x5L) != 0) {

                if (Data != null) {
                    // read data.title
                    dataTitle = Data.getTitle();
                }

                if (dataTitle != null) {
                    // read data.title.data
                    dataTitleData = dataTitle.getData();
                }
            }


                // The mask and icon blocks are read for any bit because their event lists feed
                // actEvent, which also reruns when only the context changed.
                if (Data != null) {
                    // read data.mask
                    dataMask = Data.getMask();
                    // read data.icon
                    dataIcon = Data.getIcon();
                }


                if (dataMask != null) {
                    // read data.mask.eventList
                    dataMaskEventList = dataMask.getEventList();
                }
                if (dataIcon != null) {
                    // read data.icon.eventList
                    dataIconEventList = dataIcon.getEventList();
                }

            // The icon URL is read only when loadImage will run. With bit 0x2 alone it stays null
            // and is not used.
            if ((dirtyFlags & 0x5L) != 0) {
                if (dataIcon != null) {
                    // read data.icon.data
                    dataIconData = dataIcon.getData();
                }
            }
        }
        // For example, after setData alone (0x1) both this block and the next one run. After
        // setLokiContext alone (0x2), this block is skipped and only the next one runs.
        if ((dirtyFlags & 0x5L) != 0) {

            com.renvovia.components.adapter.ImageViewBindingAdaptersKt.loadImage(this.ivClose, dataIconData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitleData);
        }
        // A null bean, or a block without events, gives actEvent a null list, paired with whatever
        // context is currently set.
        if ((dirtyFlags & 0x7L) != 0) {

            com.renvovia.components.adapter.EventBindingAdaptersKt.actEvent(this.ivClose, dataIconEventList, lokiContext, null, null, false);
            com.renvovia.components.adapter.EventBindingAdaptersKt.actEvent(this.viewMask, dataMaskEventList, lokiContext, null, null, false);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
