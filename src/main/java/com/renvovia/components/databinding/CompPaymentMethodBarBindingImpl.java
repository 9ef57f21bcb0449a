/*
 * Concrete payment method bar binding that shows a bean's icon and name. setData stores the bean,
 * sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock. When either bit is set, it reads icon.data and name.data
 * null-safely and passes them to the image loader and the name text view. The divider and tips
 * text are located but never written here.
 */
package com.renvovia.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvovia.components.R;
import com.renvovia.components.adapter.ImageViewBindingAdaptersKt;
import com.renvovia.components.bean.details.PaymentMethodBarDataBean;
import com.renvovia.loki.lopt.component.DomBlock;

public class CompPaymentMethodBarBindingImpl extends CompPaymentMethodBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only split and tv_payment_tips are found by id, in slots 3 and 4; the icon and the name
        // carry binding tags that place them in slots 1 and 2.
        sViewsWithIds.put(R.id.split, 3);
        sViewsWithIds.put(R.id.tv_payment_tips, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CompPaymentMethodBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the icon, the name, split and the tips text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CompPaymentMethodBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the binding tags that were used to find the icon, the root and the name.
        this.ivPaymentIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPaymentName.setTag(null);
        setRootTag(root);
        // Schedules a first rebind, so the icon and name are set, to nulls, even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; executeBindings recomputes whenever any bit
                // in 0x3 is set.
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
        // Id 1 is the data variable and every other id returns false; a value of the wrong type
        // throws ClassCastException in the cast.
        switch (variableId) {
            case 1 :
                setData((PaymentMethodBarDataBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable PaymentMethodBarDataBean Data) {
        // The bean is stored before its dirty bit is set, so the scheduled pass sees it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits made inside the bean need another setData
        // call to reach the views.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setData that arrives
            // mid-pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DomBlock dataIcon = null;
        String dataNameData = null;
        PaymentMethodBarDataBean data = mData;
        DomBlock dataName = null;
        String dataIconData = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a bean whose name is null but whose icon has data "x" leaves
                // dataNameData null and dataIconData "x"; a null bean leaves both null.
                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.name
                    dataName = data.getName();
                }

                if (dataName != null) {
                    // read data.name.data
                    dataNameData = dataName.getData();
                }
                if (dataIcon != null) {
                    // read data.icon.data
                    dataIconData = dataIcon.getData();
                }
        }
        // Both views are rewritten together on every matching pass, even when only one value
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdaptersKt.loadImage(this.ivPaymentIcon, dataIconData);
            TextViewBindingAdapter.setText(this.tvPaymentName, dataNameData);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
