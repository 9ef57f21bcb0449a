/*
 * Copies an ActionBean's title text and style onto the confirm button of loki_item_common_dialog.
 * setData stores the bean, raises dirty bit 0x1 and schedules a rebind; invalidateAll sets bit
 * 0x2. executeBindings later snapshots and clears the bits and, when either is set, reads
 * data.title and applies its data and style to btnConfirm. mDirtyFlags is the only state linking
 * the setters to the rebind, and each method touches it only inside synchronized(this).
 */
package com.renvovia.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvovia.components.adapter.BindingAdaptersKt;
import com.renvovia.components.bean.common.ActionBean;
import com.renvovia.loki.lopt.component.DomBlock;
import com.renvovia.loki.lopt.component.bean.ComponentBean;

public class BraveRaCommonDialogBindingImpl extends BraveRaCommonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no ID-only views, mapBindings resolves the root and the button from
        // their binding tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // maps the R.id fields for all views not bound from the constructor in order to get references to them
    public BraveRaCommonDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the root ConstraintLayout and index 1 the
        // confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BraveRaCommonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        // The binding tag is cleared once the view has been mapped, so it does not stay on the
        // view.
        this.btnConfirm.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first executeBindings run with a null bean, which gives the button
        // null text and null style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1, which is harmless because the
                // 0x3 mask covers both bits.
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
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((ActionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ActionBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable child is tracked and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock means a setData that arrives while bindings run
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ActionBean data = mData;
        String dataTitleData = null;
        ComponentBean.StyleBean dataTitleStyle = null;
        DomBlock dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The null checks cascade: a null bean or a null title leaves text and style null,
                // so the button is cleared instead of throwing.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }


                if (dataTitle != null) {
                    // read data.title.data
                    dataTitleData = dataTitle.getData();
                    // read data.title.style
                    dataTitleStyle = dataTitle.getStyle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnConfirm, dataTitleData);
            // Text and style are written in the same pass, and either may be null.
            BindingAdaptersKt.applyStyle(this.btnConfirm, dataTitleStyle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
