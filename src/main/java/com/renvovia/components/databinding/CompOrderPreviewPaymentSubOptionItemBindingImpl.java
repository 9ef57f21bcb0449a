/*
 * Keeps the payment sub-option views in step with an OrderPreviewPaymentSubOptionItemBean by
 * recording changes as bits in mDirtyFlags and applying them later in executeBindings. setData and
 * invalidateAll set a bit and request a rebind. executeBindings takes and clears the bits under
 * the object lock, then reads the bean's name and icon blocks and pushes their strings into tvName
 * and ivIcon. The flags are read and written only inside synchronized(this) blocks.
 */
package com.renvovia.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;

public class CompOrderPreviewPaymentSubOptionItemBindingImpl extends CompOrderPreviewPaymentSubOptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds the views that have an id but no binding expression: iv_checkable goes to slot 3
        // of the bindings array, after the three bound views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_checkable, 3);
    }

    public CompOrderPreviewPaymentSubOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array, one slot per view used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompOrderPreviewPaymentSubOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout used to mark the bound views for mapBindings, now that they
        // have been found.
        this.ivIcon.setTag(null);
        this.payContent.setTag(null);
        this.tvName.setTag(null);
        // setRootTag links the root to this binding so a later bind on that view can find it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the everything-changed bit, which the
                // 0x3 mask in executeBindings treats like a data change, so all views get
                // refreshed.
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
        // Id 1 is the data variable, the same id setData announces; any other id returns false so
        // the caller knows it was not taken.
        if (1 == variableId) {
            setData((com.renvovia.components.bean.preview.OrderPreviewPaymentSubOptionItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.renvovia.components.bean.preview.OrderPreviewPaymentSubOptionItemBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks only bit 0x1, and the rebind runs later, so several setData calls made before
            // it collapse into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change causes
        // work.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setData arriving during the pass
            // sets a fresh bit and requests another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataIconDataName = null;
        java.lang.String dataNameDataName = null;
        com.renvovia.loki.lopt.component.DomBlock dataName = null;
        com.renvovia.loki.lopt.component.DomBlock dataIcon = null;
        com.renvovia.components.bean.preview.OrderPreviewPaymentSubOptionItemBean data = mData;

        // For example, after setData alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so both
        // values are re-read; with null data, name and icon stay null and null reaches both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                if (dataName != null) {
                    // read data.name.data
                    dataNameDataName = dataName.getData();
                }
                if (dataIcon != null) {
                    // read data.icon.data
                    dataIconDataName = dataIcon.getData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives the icon block's string, which is null when the bean or its icon
            // is null.
            com.renvovia.components.adapter.ImageViewBindingAdaptersKt.loadImage(this.ivIcon, dataIconDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNameDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
