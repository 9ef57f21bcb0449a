/*
 * Fills the profile card from an OrderProfileCardDataBean and a LokiContext. setData and
 * setLokiContext OR bits 0x1 and 0x4 into mDirtyFlags under the object lock and request a rebind.
 * invalidateAll replaces the flags with 0x8, while setViewModel only stores its value.
 * executeBindings takes and clears the flags and reads each DomBlock from the bean with null
 * checks. It then applies two groups of updates: texts, the tips icon and the tips visibility
 * under mask 0x9, and the change button's event wiring under mask 0xd.
 */
package com.renvovia.components.databinding;

import android.support.v4.media.StringHelpers;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;
import com.renvovia.components.base.LokiViewModel;
import com.renvovia.components.bean.details.OrderProfileCardDataBean;
import com.renvovia.loki.LokiContext;

public class CompOrderProfileCardBindingImpl extends CompOrderProfileCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ll_base_info is found by ID, in slot 9; the other views fill slots 0 to 8, as the
        // constructor's casts show.
        sViewsWithIds.put(R.id.ll_base_info, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompOrderProfileCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, covering indices 0 to 9 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CompOrderProfileCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // After mapping, the bound views' tags are cleared, the root is tagged with this binding,
        // and invalidateAll schedules the first full bind.
        this.ivTipsIcon.setTag(null);
        this.llTipsContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressDetails.setTag(null);
        this.tvAddressGeneral.setTag(null);
        this.tvChange.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvRecipientsName.setTag(null);
        this.tvTipsContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0x9 and 0xd masks, so a full invalidation reruns every
                // update.
                mDirtyFlags = 0x8L;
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
        // IDs 1, 6 and 2 select data, viewModel and lokiContext; any other ID returns false.
        if (1 == variableId) {
            setData((OrderProfileCardDataBean) variable);
        }
        else if (6 == variableId) {
            setViewModel((LokiViewModel) variable);
        }
        else if (2 == variableId) {
            setLokiContext((LokiContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OrderProfileCardDataBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLokiContext(@Nullable LokiContext LokiContext) {
        this.mLokiContext = LokiContext;
        synchronized(this) {
            // 0x4 matches only the 0xd mask, so a context change alone reruns the event wiring and
            // leaves the texts and visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LokiViewModel ViewModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind, so calling it never
        // changes the views.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding leaves
            // its bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovia.components.bean.details.OrderProfileCardDataBean data = mData;
        java.lang.String dataPhonePrefixData = null;
        java.util.Map<java.lang.String, com.renvovia.loki.lopt.component.DomBlock> dataActionsGet0 = null;
        java.util.List EventListDataActionsGet0TitleEventList = null;
        java.lang.String dataAnotherAddressData = null;
        java.util.List<java.util.Map<java.lang.String, com.renvovia.loki.lopt.component.DomBlock>> dataActions = null;
        java.lang.String dataPhoneData = null;
        java.lang.String dataPhonePrefixDataDataPhoneData = null;
        com.renvovia.components.bean.details.OrderProfileCardDataBean.ChangeAddressBean dataChangeAddress = null;
        com.renvovia.loki.lopt.component.DomBlock dataActionsGet0Title = null;
        int dataChangeAddressLlTipsContainerAndroidVisibilityViewGONEViewVISIBLE = 0;
        com.renvovia.loki.lopt.component.DomBlock dataReceiverName = null;
        java.lang.String EventListDataActionsGet0TitleData = null;
        com.renvovia.loki.lopt.component.DomBlock dataPhone = null;
        com.renvovia.loki.lopt.component.DomBlock dataChangeAddressIcon = null;
        java.lang.String dataReceiverNameData = null;
        java.lang.String dataChangeAddressIconData = null;
        com.renvovia.loki.lopt.component.DomBlock dataChangeAddressContent = null;
        java.lang.String dataChangeAddressContentData = null;
        com.renvovia.loki.lopt.component.DomBlock dataAnotherAddress = null;
        java.lang.String dataAddressData = null;
        com.renvovia.loki.LokiContext lokiContext = mLokiContext;
        boolean dataChangeAddressLlTipsContainerAndroidVisibilityViewGONEViewVISIBLEDataChangeAddressNull = false;
        com.renvovia.loki.lopt.component.DomBlock dataPhonePrefix = null;
        com.renvovia.loki.lopt.component.DomBlock dataAddress = null;

        // 0xd covers data (0x1), lokiContext (0x4) and invalidate-all (0x8). Example: after only
        // setLokiContext, the flags are 0x4; 0x4 & 0xd is non-zero, so this block runs, but 0x4 &
        // 0x9 is 0, so the card fields are skipped and only actEvent runs at the end.
        if ((dirtyFlags & 0xdL) != 0) {

                // Card fields are read only when data or invalidate-all changed; on a context-only
                // pass their strings stay null, and they are not applied because the 0x9 update
                // block is skipped too.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (data != null) {
                            // read data.changeAddress
                            dataChangeAddress = data.getChangeAddress();
                            // read data.anotherAddress
                            dataAnotherAddress = data.getAnotherAddress();
                            // read data.receiverName
                            dataReceiverName = data.getReceiverName();
                            // read data.phone
                            dataPhone = data.getPhone();
                            // read data.phonePrefix
                            dataPhonePrefix = data.getPhonePrefix();
                            // read data.address
                            dataAddress = data.getAddress();
                        }


                        // read data.changeAddress == null
                        dataChangeAddressLlTipsContainerAndroidVisibilityViewGONEViewVISIBLEDataChangeAddressNull = (dataChangeAddress) == (null);
                    // Records the tips visibility branch on the local copy of the flags: 0x20 when
                    // changeAddress is null, 0x10 otherwise.
                    if((dirtyFlags & 0x9L) != 0) {
                        if(dataChangeAddressLlTipsContainerAndroidVisibilityViewGONEViewVISIBLEDataChangeAddressNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // A null changeAddress hides llTipsContainer (GONE) and leaves the tips icon
                    // and content null; a non-null one shows it even when its content or icon is
                    // null.
                    if (dataChangeAddress != null) {
                        // read data.changeAddress.content
                        dataChangeAddressContent = dataChangeAddress.getContent();
                        // read data.changeAddress.icon
                        dataChangeAddressIcon = dataChangeAddress.getIcon();
                    }


                        if (dataAnotherAddress != null) {
                            // read data.anotherAddress.data
                            dataAnotherAddressData = dataAnotherAddress.getData();
                        }
                        if (dataReceiverName != null) {
                            // read data.receiverName.data
                            dataReceiverNameData = dataReceiverName.getData();
                        }
                            // Prefix and number are read separately and both are passed to
                            // StringHelpers.join; the result is shown in tvPhoneNumber.
                            if (dataPhone != null) {
                                // read data.phone.data
                                dataPhoneData = dataPhone.getData();
                            }
                            if (dataPhonePrefix != null) {
                                // read data.phonePrefix.data
                                dataPhonePrefixData = dataPhonePrefix.getData();
                            }
                            if (dataAddress != null) {
                                // read data.address.data
                                dataAddressData = dataAddress.getData();
                            }
                        // read data.changeAddress == null ? View.GONE : View.VISIBLE
                        dataChangeAddressLlTipsContainerAndroidVisibilityViewGONEViewVISIBLE = ((dataChangeAddressLlTipsContainerAndroidVisibilityViewGONEViewVISIBLEDataChangeAddressNull) ? (View.GONE) : (View.VISIBLE));
                        // read data.phonePrefix.data, data.phone.data
                        dataPhonePrefixDataDataPhoneData = StringHelpers.join(dataPhonePrefixData, dataPhoneData);
                    if (dataChangeAddressContent != null) {
                        // read data.changeAddress.content.data
                        dataChangeAddressContentData = dataChangeAddressContent.getData();
                    }
                    if (dataChangeAddressIcon != null) {
                        // read data.changeAddress.icon.data
                        dataChangeAddressIconData = dataChangeAddressIcon.getData();
                    }
                }
                // Actions are read outside the 0x9 block so that a context-only pass can still
                // reach the first action's event list.
                if (data != null) {
                    // read data.actions
                    dataActions = data.getActions();
                }
                    // read data.actions.get(0)
                    dataActionsGet0 = androidx.databinding.ViewDataBinding.<java.util.Map<java.lang.String, com.renvovia.loki.lopt.component.DomBlock>>getFromList(dataActions, 0);
                // Each action is a map from key to DomBlock, and the button uses the block under
                // "title" of the first action. getFromList returns null for a null or empty list,
                // so a missing action leaves both the title text and the event list null.
                if (dataActionsGet0 != null) {
                    // read data.actions.get(0).title
                    dataActionsGet0Title = dataActionsGet0.get("title");
                }
                if (dataActionsGet0Title != null) {
                        // The title text is used only by the 0x9 updates, while the event list is
                        // read on every pass through the outer block because actEvent needs it.
                        if ((dirtyFlags & 0x9L) != 0) {
                            // read data.actions.get(0).title.data
                            EventListDataActionsGet0TitleData = dataActionsGet0Title.getData();
                        }
                        // read data.actions.get(0).title.eventList
                        EventListDataActionsGet0TitleEventList = dataActionsGet0Title.getEventList();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // loadImage, autoHide and actEvent are project binding adapters; autoHide gets the
            // same title text that setText then puts on tvChange.
            com.renvovia.components.adapter.ImageViewBindingAdaptersKt.loadImage(this.ivTipsIcon, dataChangeAddressIconData);
            this.llTipsContainer.setVisibility(dataChangeAddressLlTipsContainerAndroidVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetails, dataAddressData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressGeneral, dataAnotherAddressData);
            com.renvovia.components.adapter.BindingAdaptersKt.autoHide(this.tvChange, EventListDataActionsGet0TitleData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChange, EventListDataActionsGet0TitleData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, dataPhonePrefixDataDataPhoneData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipientsName, dataReceiverNameData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipsContent, dataChangeAddressContentData);
        }
        // Runs for data, context or invalidate-all changes, passing the event list and LokiContext
        // to actEvent with two null arguments and false.
        if ((dirtyFlags & 0xdL) != 0) {

            com.renvovia.components.adapter.EventBindingAdaptersKt.actEvent(this.tvChange, EventListDataActionsGet0TitleEventList, lokiContext, null, null, false);
        }
    }
    /**
     * Every bit is set at first, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): lokiContext
        flag 3 (0x8L): null
        flag 4 (0x10L): data.changeAddress != null
        flag 5 (0x20L): data.changeAddress == null
    flag mapping end*/
}
