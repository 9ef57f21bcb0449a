/*
 * Fills the VPA input area from an OrderPreviewVpaInputAreaBean: the title shows the data of the
 * bean's text block, and the pay button shows the title data of the first action. Pending work is
 * kept as bits in mDirtyFlags, guarded by the object lock. setData ORs in 0x1, invalidateAll
 * replaces the field with 0x2, and both request a rebind. executeBindings takes and clears the
 * flags under the lock, walks the bean's nested getters with a null check at each step, and sets
 * both texts whenever either bit is set.
 */
package com.renvovia.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;
import com.renvovia.components.bean.preview.OrderPreviewVpaInputAreaBean;

public class CompOrderPreviewVpaInputAreaBindingImpl extends CompOrderPreviewVpaInputAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the input view's ID in slot 3 of the bindings array; as the constructor's casts
        // show, the root, title and button fill slots 0, 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.til_vpa, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompOrderPreviewVpaInputAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots (0 to 3) that mapBindings fills before the private constructor
        // unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompOrderPreviewVpaInputAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton) bindings[2]
            , (com.renvovia.android.infrastructure.component.ui.form.RenvoviaHintInputView) bindings[3]
            , (TextView) bindings[1]
            );
        // After mapping, the bound views' tags are cleared, the root is tagged with this binding,
        // and invalidateAll forces a full first bind.
        this.btnPay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 alone marks everything dirty, and because
                // executeBindings tests the mask 0x3, either bit makes it set both texts.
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
        // 1 is the variable ID for data; any other ID returns false to tell the caller this layout
        // has no such variable.
        if (1 == variableId) {
            setData((OrderPreviewVpaInputAreaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OrderPreviewVpaInputAreaBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1 so listeners on the data property see the change; the rebind itself
        // is only scheduled.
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
            // Flags are copied and cleared under the lock, so a setData that arrives during
            // binding sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovia.components.bean.preview.OrderPreviewVpaInputAreaBean data = mData;
        java.lang.String dataActionsGet0TitleData = null;
        java.lang.String dataTextData = null;
        java.util.List<com.renvovia.components.bean.common.ActionBean> dataActions = null;
        com.renvovia.loki.lopt.component.DomBlock dataActionsGet0Title = null;
        com.renvovia.components.bean.common.ActionBean dataActionsGet0JavaUtilListCom = null;
        com.renvovia.loki.lopt.component.DomBlock dataText = null;

        // Each link of the chain is null-checked, so a null bean, null text, null title, or a null
        // or empty actions list leaves the matching string null; getFromList returns null for a
        // null list or an out-of-range index. For example, with an empty actions list the button
        // text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                    // read data.actions
                    dataActions = data.getActions();
                }


                if (dataText != null) {
                    // read data.text.data
                    dataTextData = dataText.getData();
                }
                // read data.actions.get(0)
                dataActionsGet0JavaUtilListCom = androidx.databinding.ViewDataBinding.<com.renvovia.components.bean.common.ActionBean>getFromList(dataActions, 0);
            if (dataActionsGet0JavaUtilListCom != null) {
                // read data.actions.get(0).title
                dataActionsGet0Title = dataActionsGet0JavaUtilListCom.getTitle();
            }


                if (dataActionsGet0Title != null) {
                    // read data.actions.get(0).title.data
                    dataActionsGet0TitleData = dataActionsGet0Title.getData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated together, because the single data bit stands for the whole
            // bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPay, dataActionsGet0TitleData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTextData);
        }
    }
    /**
     * Every bit is set at first, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
