/*
 * Holds the checkout address card's eleven views and, through data binding, writes six text fields
 * of an OrderPreviewProfileCardBean into them. Setting the bean raises flag 0x1 and requests a
 * rebind. executeBindings later snapshots and clears the flags under the lock, reads each block
 * null-safely and sets all six texts together. The dirty-flag word is the only state shared
 * between the setters and that pass.
 */
package com.renvovia.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.components.R;

/**
 * Binds an OrderPreviewProfileCardBean to the checkout's address card, as CompOrderProfileCardBindingImpl
 * does for the order's: receiver name, address, second address line, phone prefix, phone and the
 * card's message. OrderPreviewProfileCard sets the colors from data.available.
 */
public class CompOrderPreviewProfileCardBindingImpl extends CompOrderPreviewProfileCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 hold the root and the six bound text views, found by their binding tags;
        // the views with no expression take slots 7 to 10 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 10 are the forward arrow, the base-info layout, the phone row and the
        // separator image; no expression touches them.
        sViewsWithIds.put(R.id.iv_forward, 7);
        sViewsWithIds.put(R.id.ll_base_info, 8);
        sViewsWithIds.put(R.id.ll_phone, 9);
        sViewsWithIds.put(R.id.separator, 10);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public CompOrderPreviewProfileCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root, six bound text views and four id-mapped views, that is,
        // the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CompOrderPreviewProfileCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view's class before it reaches the superclass, so a view type
        // changed in the layout fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the binding tags on the root and the six text views once mapBindings has used
        // them to find the views.
        this.mboundView0.setTag(null);
        this.tvAddressDetails.setTag(null);
        this.tvAddressGeneral.setTag(null);
        this.tvErr.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvPhoneNumberPrefix.setTag(null);
        this.tvRecipientsName.setTag(null);
        setRootTag(root);
        // The first bind runs with flags 0x2 and no data, so all six texts start cleared until
        // setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending flags. The 0x3 mask in executeBindings covers
                // 0x2, so a pending data change is still bound.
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
        // Only variable id 1 (data) is accepted; other ids return false.
        if (1 == variableId) {
            setData((com.renvovia.components.bean.preview.OrderPreviewProfileCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renvovia.components.bean.preview.OrderPreviewProfileCardBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: flags of 0x2 after construction become 0x3 here. The next bind reads 0x3,
            // writes all six texts and resets the flags to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the superclass is 0, so no observable field is watched
        // and this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock lets a setData made during the bind set new flags
            // and schedule another pass rather than be dropped.
            mDirtyFlags = 0;
        }
        com.renvovia.components.bean.preview.OrderPreviewProfileCardBean data = mData;
        java.lang.String dataReceiverNameData = null;
        java.lang.String dataAddressData = null;
        java.lang.String dataAnotherAddressData = null;
        java.lang.String dataPhonePrefixData = null;
        java.lang.String dataPhoneData = null;
        java.lang.String dataMessageData = null;

        // 0x3 is the data flag or full invalidation. A null data or block leaves its text null,
        // which clears the view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.receiverName.data, data.address.data, data.anotherAddress.data,
                    // data.phonePrefix.data, data.phone.data, data.message.data
                    dataReceiverNameData = data.getReceiverName() != null ? data.getReceiverName().getData() : null;
                    // Each block is null-checked on its own, so one missing block clears only its
                    // own view. For example, a bean whose phone is null still fills the other five
                    // texts.
                    dataAddressData = data.getAddress() != null ? data.getAddress().getData() : null;
                    dataAnotherAddressData = data.getAnotherAddress() != null ? data.getAnotherAddress().getData() : null;
                    dataPhonePrefixData = data.getPhonePrefix() != null ? data.getPhonePrefix().getData() : null;
                    dataPhoneData = data.getPhone() != null ? data.getPhone().getData() : null;
                    dataMessageData = data.getMessage() != null ? data.getMessage().getData() : null;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipientsName, dataReceiverNameData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetails, dataAddressData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressGeneral, dataAnotherAddressData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumberPrefix, dataPhonePrefixData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, dataPhoneData);
            // Field and view names differ: receiverName fills tvRecipientsName, address fills
            // tvAddressDetails, anotherAddress fills tvAddressGeneral and message fills tvErr.
            // Renaming either side means changing the pairing here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErr, dataMessageData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
