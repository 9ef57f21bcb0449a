/*
 * Binds a KeyValueActionBarDataBean to a LinearLayout row. The title block's data becomes the key
 * text, the content map goes through handleOrderDetailsKeyValueContent into the value text, and
 * the first action's "title" block supplies the ImageButton's events. The button is GONE when the
 * actions list is null or empty and VISIBLE otherwise. setData stores the bean, sets bit 0x1 and
 * schedules a rebind. executeBindings takes a snapshot of mDirtyFlags, clears it and, when 0x1 or
 * the full-invalidate bit 0x2 is set, pushes all four values together.
 */
package com.renvovia.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompKeyValueActionBarBindingImpl extends CompKeyValueActionBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CompKeyValueActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root LinearLayout, 1 the key, 2 the value and 3 the
        // action button, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompKeyValueActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ibAction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKey.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Every 0x3 mask in executeBindings includes it,
                // so every view is rebound on the next pass.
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
        // Only id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setData((com.renvovia.components.bean.details.KeyValueActionBarDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renvovia.components.bean.details.KeyValueActionBarDataBean Data) {
        // The field is set before the bit, so the pass that sees 0x1 reads the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setData after this point
            // schedules its own pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.renvovia.components.bean.details.KeyValueActionBarDataBean Data = mData;
        java.lang.String dataTitleData = null;
        com.renvovia.loki.lopt.component.DomBlock DataTitle = null;
        java.util.Map<java.lang.String, java.lang.Object> dataContent = null;
        java.util.List<java.util.Map<java.lang.String,com.renvovia.loki.lopt.component.DomBlock>> dataActions = null;
        java.util.Map<java.lang.String,com.renvovia.loki.lopt.component.DomBlock> dataActionsListPosition0Map = null;
        com.renvovia.loki.lopt.component.DomBlock dataActionsListPosition0MapTitle = null;
        java.util.List dataActionsListPosition0MapTitleEventList = null;
        boolean dataActionsIsNull = false;
        boolean dataActionsIsEmpty = false;
        boolean hideAction = false;
        int ibActionVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.actions
                    dataActions = Data.getActions();
                    // read Data.title
                    DataTitle = Data.getTitle();
                    // read Data.content
                    dataContent = Data.getContent();
                }


                // read (Data.actions) == (null)
                dataActionsIsNull = (dataActions) == (null);
                // Bits from 0x4 upward are set only on the local copy, never on mDirtyFlags. 0x4
                // marks a non-null list, so isEmpty is called only when the list exists, and 0x8
                // marks a null one.
                if (dataActionsIsNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }

                if (dataActions != null) {
                    // read getFromList(Data.actions, 0)
                    dataActionsListPosition0Map = getFromList(dataActions, 0);
                }
                // A null bean or a null title block leaves the key text null.
                if(DataTitle != null) {
                    // read Data.title.data
                    dataTitleData = DataTitle.getData();
                }


                // read getFromList(Data.actions, 0).get(title)
                dataActionsListPosition0MapTitle = (com.renvovia.loki.lopt.component.DomBlock) ((dataActionsListPosition0Map) != null ? dataActionsListPosition0Map.get("title") : null);
                if(dataActionsListPosition0MapTitle != null) {
                    // read getFromList(Data.actions, 0).get(title).eventList
                    dataActionsListPosition0MapTitleEventList = dataActionsListPosition0MapTitle.getEventList();
                }
        }
        if((dirtyFlags & 0x4L) != 0) {
                if (dataActions != null) {
                    // read Data.actions.isEmpty()
                    dataActionsIsEmpty = dataActions.isEmpty();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // the action button is hidden when there are no actions
                hideAction = dataActionsIsNull ? true : dataActionsIsEmpty;
                if (hideAction) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so a hidden button takes no space in the
                // row.
                ibActionVisibility = hideAction ? 8 : 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.ibAction.setVisibility(ibActionVisibility);
            // Every argument after the event list is passed as null, null, null and false, so no
            // LokiContext reaches actEvent from this row.
            com.renvovia.components.adapter.EventBindingAdaptersKt.actEvent(this.ibAction, dataActionsListPosition0MapTitleEventList, null, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKey, dataTitleData);
            com.renvovia.components.adapter.TextViewBindingAdaptersKt.handleOrderDetailsKeyValueContent(this.tvValue, dataContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
