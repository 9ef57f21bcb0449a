/*
 * Binds a CommonDialogBean to the dialog layout by setting the title text, the title's visibility
 * and the close button's visibility from the bean's title and closable blocks. setData stores the
 * bean, sets dirty bit 0x1 and requests a rebind. invalidateAll, which the constructor calls, sets
 * bit 0x2. executeBindings takes and clears mDirtyFlags under the lock, then reads the bean and
 * writes to the views only when bit 0x1 or 0x2 was set. mDirtyFlags is the state these methods
 * share, and each of them reads or writes it inside a block synchronized on this binding.
 */
package com.renvovia.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.components.R;

public class CompCommonDialogBindingImpl extends CompCommonDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 3 to 6 receive the
        // scroll view, the content text, the slot list and the button list. Slots 0 to 2 (root,
        // ibClose, tvTitle) are not listed here, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.rv_slot, 5);
        sViewsWithIds.put(R.id.rv_buttons, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompCommonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CompCommonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast index must agree with sViewsWithIds, or the wrong
        // view reaches a field and the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ibClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes all three view properties
        // even if setData is never called. With no bean, the title ends up hidden and the close
        // button gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops a pending 0x1 bit. That does no harm,
                // because executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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
        // Variable id 1 is the only id accepted. Any other id returns false and leaves the bean
        // untouched, and a non-null value of another type fails the cast.
        if (1 == variableId) {
            setData((com.renvovia.components.bean.common.CommonDialogBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renvovia.components.bean.common.CommonDialogBean Data) {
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
        // Because the copy and the clear happen under the lock, a setData call that arrives while
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleData = null;
        boolean dataTitleIsEmpty = false;
        int boolean_data_8 = 0;
        java.lang.String dataClosableData = null;
        int dataClosable8 = 0;
        com.renvovia.loki.lopt.component.DomBlock dataTitle = null;
        com.renvovia.loki.lopt.component.DomBlock dataClosable = null;
        boolean boolean_data = false;
        com.renvovia.components.bean.common.CommonDialogBean data = mData;
        boolean dataClosableData_equalsIgnoreCase_String_true = false;
        boolean dataTitleDataIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.closable
                    dataClosable = data.getClosable();
                }


                if (dataTitle != null) {
                    // read data.title.data
                    dataTitleData = dataTitle.getData();
                }
                if (dataClosable != null) {
                    // read data.closable.data
                    dataClosableData = dataClosable.getData();
                }

             // Despite its name, this is only a null test; an empty string is caught later by
             // dataTitleDataIsEmpty.
             dataTitleIsEmpty =(dataTitleData) == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTitleIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }



                // The comparison ignores case, so "true" or "TRUE" shows the close button, while
                // "yes", "1" or a null block sets it to GONE.
                if (dataClosableData != null) {
                    // read data.closable.data.equalsIgnoreCase("true")
                    dataClosableData_equalsIgnoreCase_String_true = dataClosableData.equalsIgnoreCase("true");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataClosableData_equalsIgnoreCase_String_true) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read data.title.data.isEmpty()
                if (dataTitleData != null) {
                    dataTitleDataIsEmpty = dataTitleData.isEmpty();
                }
        }


        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {


                // read (data.title.data) == null ? true : data.title.data.isEmpty()
                boolean_data = dataTitleIsEmpty ? true : dataTitleDataIsEmpty;


                // boolean_data is true when the title text is null or has length 0, so "" hides
                // the title while a single space still shows it.
                if((dirtyFlags & 0x3L) != 0) {
                    if(boolean_data) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read data.closable.data.equalsIgnoreCase("true") ? View.VISIBLE : View.GONE
                dataClosable8 = dataClosableData_equalsIgnoreCase_String_true ? View.VISIBLE : View.GONE;
                // title is hidden when its data is null or empty
                boolean_data_8 = boolean_data ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ibClose.setVisibility(dataClosable8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitleData);
            this.tvTitle.setVisibility(boolean_data_8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
