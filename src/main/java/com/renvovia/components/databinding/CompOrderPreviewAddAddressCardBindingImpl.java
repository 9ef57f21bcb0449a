/*
 * Fills the add-address card from an OrderPreviewAddAddressCardBean, whose only bound value is
 * content.data, shown in contentText. setData stores the bean, raises bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and
 * writes the text if either bit was set. The three image views are only held and are never updated
 * by this class.
 */
package com.renvovia.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.components.R;

public class CompOrderPreviewAddAddressCardBindingImpl extends CompOrderPreviewAddAddressCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image views are found by id, in slots 2 to 4. Slot 0 is the root and slot 1 the
        // text view, both matched by tag, so mapBindings is asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.iv_forward, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView contentText;

    public CompOrderPreviewAddAddressCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CompOrderPreviewAddAddressCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The root and contentText were matched through their tags, and those tags are cleared
        // once the views are held.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so the first pass writes the content text even if no bean
        // is ever set.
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
        // Only variable id 1, data, is accepted. Other ids return false and leave the binding
        // unchanged.
        if (1 == variableId) {
            setData((com.renvovia.components.bean.preview.OrderPreviewAddAddressCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renvovia.components.bean.preview.OrderPreviewAddAddressCardBean Data) {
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
            // Taking and clearing the flags together under the lock means a setData made during
            // the pass raises 0x1 again and causes one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContentData = null;
        com.renvovia.components.bean.preview.OrderPreviewAddAddressCardBean data = mData;
        com.renvovia.loki.lopt.component.DomBlock dataContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                }
                // A null bean or a null content block leaves dataContentData null, so the text
                // view is cleared rather than keeping stale text.
                if (dataContent != null) {
                    // read data.content.data
                    dataContentData = dataContent.getData();
                }
        }
        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 is 1, so the text is
        // written. A pass with no flags set writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, dataContentData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
