/*
 * Binds an InvoiceBarDataBean and a LokiContext to a layout that holds one RenvoviaPrimaryButton.
 * The button's text is the data of the "title" block in the first action map, and its events come
 * from that same block's event list together with the context. Each setter stores its value, sets
 * its dirty bit and schedules a rebind. executeBindings then takes a snapshot of the bits, clears
 * them and pushes only what the set bits touch. The bits are 0x1 for data, 0x2 for the context and
 * 0x4 for a full invalidate, and they are shared through mDirtyFlags under the instance lock.
 */
package com.renvovia.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompInvoiceBarBindingImpl extends CompInvoiceBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so every slot is filled from views that carry binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompInvoiceBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root ConstraintLayout and 1 is the button, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CompInvoiceBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton) bindings[1]
            );
        // The tags are cleared once the views are mapped, and invalidateAll at the end queues the
        // first full bind.
        this.btnInvoice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing them. 0x4 is inside both masks in
                // executeBindings (0x5 and 0x7), so the next pass rebinds both the text and the
                // events.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setData and id 2 to setLokiContext. Any other id changes nothing and
        // returns false.
        if (1 == variableId) {
            setData((com.renvovia.components.bean.details.InvoiceBarDataBean) variable);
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
    public void setData(@Nullable com.renvovia.components.bean.details.InvoiceBarDataBean Data) {
        // The field is written before the bit is set, so the pass that sees 0x1 reads the new
        // bean. notifyPropertyChanged then tells observers of property id 1.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLokiContext(@Nullable com.renvovia.loki.LokiContext LokiContext) {
        // This sets only 0x2, which is in the 0x7 mask but not in 0x5. For example, a new context
        // alone gives dirtyFlags 0x2: 0x2 & 0x5 is 0, so the button text is left alone, while 0x2
        // & 0x7 is 2, so actEvent runs again with the new context.
        this.mLokiContext = LokiContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs after this
            // marks new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.renvovia.components.bean.details.InvoiceBarDataBean Data = mData;
        com.renvovia.loki.LokiContext lokiContext = mLokiContext;
        java.lang.String btnInvoiceStr = null;
        java.util.Map<java.lang.String,com.renvovia.loki.lopt.component.DomBlock> dataActionsListPosition0Map = null;
        com.renvovia.loki.lopt.component.DomBlock dataActionsListPosition0MapTitle = null;
        java.util.List dataActionsListPosition0MapTitleEventList = null;
        java.util.List<java.util.Map<java.lang.String,com.renvovia.loki.lopt.component.DomBlock>> dataActions = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Data != null) {
                    // read Data.actions
                    dataActions = Data.getActions();
                }


                if (dataActions != null) {
                    // read getFromList(Data.actions, 0)
                    dataActionsListPosition0Map = getFromList(dataActions, 0);
                }


                // read getFromList(Data.actions, 0).get(title)
                dataActionsListPosition0MapTitle = (com.renvovia.loki.lopt.component.DomBlock) ((dataActionsListPosition0Map) != null ? dataActionsListPosition0Map.get("title") : null);
                // The text is read only when data or a full invalidate is pending, whereas the
                // event list is read whenever any bit in 0x7 is set.
                if ((dirtyFlags & 0x5L) != 0) {
                        if(dataActionsListPosition0MapTitle != null) {
                            // read getFromList(Data.actions, 0).get(title).data
                            btnInvoiceStr = dataActionsListPosition0MapTitle.getData();
                        }
                }
                if(dataActionsListPosition0MapTitle != null) {
                    // read getFromList(Data.actions, 0).get(title).eventList
                    dataActionsListPosition0MapTitleEventList = dataActionsListPosition0MapTitle.getEventList();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnInvoice, btnInvoiceStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.renvovia.components.adapter.EventBindingAdaptersKt.actEvent(this.btnInvoice, dataActionsListPosition0MapTitleEventList, lokiContext, null, null, false);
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
