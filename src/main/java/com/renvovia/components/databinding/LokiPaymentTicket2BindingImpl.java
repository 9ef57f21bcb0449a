/*
 * Binds an OrderPaymentTicketCardDataBean to a payment-ticket layout. setData or setVariable
 * stores the bean and marks it dirty, and executeBindings later copies texts, a due date and two
 * action titles with their event lists onto the views. One long of dirty flags, guarded by
 * synchronizing on this, is shared by the setters, invalidateAll and executeBindings: bit 0x1
 * means new data and bit 0x2 means a full refresh. Each nullable link in the bean is checked
 * before use, so a missing part leaves its view with null instead of throwing.
 */
package com.renvovia.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvovia.components.R;
import com.renvovia.components.adapter.EventBindingAdaptersKt;
import com.renvovia.components.adapter.TextViewBindingAdaptersKt;
import com.renvovia.components.bean.common.ActionBean;
import com.renvovia.components.bean.common.CountdownTimeBean;
import com.renvovia.components.bean.details.OrderPaymentTicketCardDataBean;
import com.renvovia.loki.lopt.component.DomBlock;
import com.renvovia.loki.lopt.component.DomEvent;

import java.util.List;

public class LokiPaymentTicket2BindingImpl extends LokiPaymentTicket2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so mapBindings gets null here.
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 12 to 20 of the bindings
        // array, so mapBindings can fill those slots; slots 0 to 11 are found through binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_ticket, 12);
        sViewsWithIds.put(R.id.ll_title, 13);
        sViewsWithIds.put(R.id.separator_v, 14);
        sViewsWithIds.put(R.id.separator_h, 15);
        sViewsWithIds.put(R.id.iv_barcode, 16);
        sViewsWithIds.put(R.id.rv_split_bar_code, 17);
        sViewsWithIds.put(R.id.tv_bottom_desc, 18);
        sViewsWithIds.put(R.id.space, 19);
        sViewsWithIds.put(R.id.tv_where_to_find, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LokiPaymentTicket2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 sizes the array to hold one slot for each index from 0 to 20; every index cast
        // below must fall in that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LokiPaymentTicket2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // The casts must follow the base class's constructor order, and each index must agree with
        // sViewsWithIds or the view's binding tag, or the wrong view is assigned or the cast
        // fails.
        super(bindingComponent, root, 0
            , (com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton) bindings[10]
            , (com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.Space) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            );
        // These tags were only needed by mapBindings to locate the bound views; clearing them
        // leaves each view's tag free for other use.
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmountLabel.setTag(null);
        this.tvBarCode.setTag(null);
        this.tvDesc.setTag(null);
        this.tvExpirationDate.setTag(null);
        this.tvExpirationDateLabel.setTag(null);
        this.tvExpirationWeek.setTag(null);
        this.tvIofInfo.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces the first executeBindings pass so the views are filled even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because either flag bit causes the
                // same full recomputation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, since they may be written from
        // another thread.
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
        // Variable id 1 is data; any other id returns false so the caller knows it was not
        // handled. A value of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setData((com.renvovia.components.bean.details.OrderPaymentTicketCardDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renvovia.components.bean.details.OrderPaymentTicketCardDataBean Data) {
        // The field is stored before the flag is raised, so the pass that the flag schedules reads
        // the new bean. Passing null is allowed and clears every bound view on the next pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setData arriving during this
        // pass raises a new flag and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderPaymentTicketCardDataBean data = mData;
        java.lang.String actionsCancelTitleData = null;
        java.lang.String actionsOkTitleData = null;
        List<DomEvent> actionsCancelTitleEventList = null;
        List<DomEvent> actionsOkTitleEventList = null;
        java.lang.String showAmountData = null;
        java.lang.String showIofInfoData = null;
        java.lang.String payTicketData = null;
        java.lang.String pageTextAmountHeaderData = null;
        java.lang.String pageTextMainTitleData = null;
        java.lang.String pageTextDueDateHeaderData = null;
        java.lang.String pageTextDueDateTailData = null;
        java.lang.String pageTextMainDescData = null;
        CountdownTimeBean pageTextDueDate = null;

        // Both known bits lead to the same work: after invalidateAll, 0x2 & 0x3 is 0x2, and after
        // setData, 0x1 & 0x3 is 0x1, both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            DomBlock showAmount = null;
            DomBlock showIofInfo = null;
            DomBlock payTicket = null;
            OrderPaymentTicketCardDataBean.PageTextBean pageText = null;
            List<ActionBean> actions = null;

            // With null data every local below stays null, so every bound view is set to null.
            if(data  != null) {
                showAmount = data.getShowAmount();
                showIofInfo = data.getShowIofInfo();
                payTicket = data.getPayTicket();
                pageText = data.getPageText();
                actions = data.getActions();
            }

            if(showAmount  != null) {
                showAmountData = showAmount.getData();
            }
            if(showIofInfo  != null) {
                showIofInfoData = showIofInfo.getData();
            }
            if(payTicket  != null) {
                payTicketData = payTicket.getData();
            }

            DomBlock pageTextAmountHeader = null;
            DomBlock pageTextMainTitle = null;
            DomBlock pageTextDueDateHeader = null;
            DomBlock pageTextDueDateTail = null;
            DomBlock pageTextMainDesc = null;
            if(pageText  != null) {
                pageTextAmountHeader = pageText.getAmountHeader();
                // The due date is kept as the whole CountdownTimeBean rather than a string,
                // because its formatter takes the bean.
                pageTextDueDate = pageText.getDueDate();
                pageTextMainTitle = pageText.getMainTitle();
                pageTextDueDateHeader = pageText.getDueDateHeader();
                pageTextDueDateTail = pageText.getDueDateTail();
                pageTextMainDesc = pageText.getMainDesc();
            }

            // index 2 drives the positive button, index 1 the negative one
            ActionBean actionsOk = null;
            ActionBean actionsCancel = null;
            if(actions  != null) {
                // getFromList returns null for an index outside the list, so with two actions the
                // cancel button gets index 1 and the positive button gets null text and a null
                // event list.
                actionsOk = ViewDataBinding.getFromList(actions, 2);
                actionsCancel = ViewDataBinding.getFromList(actions, 1);
            }

            if(pageTextAmountHeader  != null) {
                pageTextAmountHeaderData = pageTextAmountHeader.getData();
            }
            if(pageTextMainTitle  != null) {
                pageTextMainTitleData = pageTextMainTitle.getData();
            }
            if(pageTextDueDateHeader  != null) {
                pageTextDueDateHeaderData = pageTextDueDateHeader.getData();
            }
            if(pageTextDueDateTail  != null) {
                pageTextDueDateTailData = pageTextDueDateTail.getData();
            }
            if(pageTextMainDesc  != null) {
                pageTextMainDescData = pageTextMainDesc.getData();
            }

            DomBlock actionsOkTitle = null;
            if(actionsOk  != null) {
                actionsOkTitle = actionsOk.getTitle();
            }
            DomBlock actionsCancelTitle = null;
            if(actionsCancel  != null) {
                actionsCancelTitle = actionsCancel.getTitle();
            }

            if(actionsOkTitle  != null) {
                actionsOkTitleEventList = actionsOkTitle.getEventList();
                actionsOkTitleData = actionsOkTitle.getData();
            }
            if(actionsCancelTitle  != null) {
                actionsCancelTitleEventList = actionsCancelTitle.getEventList();
                actionsCancelTitleData = actionsCancelTitle.getData();
            }
        }
        // Recomputing and writing are split under the same test; with no flag set, neither the
        // bean nor any view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnNegative, actionsCancelTitleData);
            EventBindingAdaptersKt.actEvent(this.btnNegative, actionsCancelTitleEventList, null, null, null, false);
            TextViewBindingAdapter.setText(this.btnPositive, actionsOkTitleData);
            EventBindingAdaptersKt.actEvent(this.btnPositive, actionsOkTitleEventList, null, null, null, false);
            TextViewBindingAdapter.setText(this.tvAmount, showAmountData);
            TextViewBindingAdapter.setText(this.tvAmountLabel, pageTextAmountHeaderData);
            TextViewBindingAdapter.setText(this.tvBarCode, payTicketData);
            // Description and due date go through project adapters rather than plain text setters,
            // so their formatting is decided there.
            TextViewBindingAdaptersKt.applyHtmlText(this.tvDesc, pageTextMainDescData);
            TextViewBindingAdaptersKt.applyDateFormatText(this.tvExpirationDate, pageTextDueDate);
            TextViewBindingAdapter.setText(this.tvExpirationDateLabel, pageTextDueDateHeaderData);
            // Calls TextView.setText directly, bypassing the adapter's skip of unchanged text, so
            // this view is rewritten on every pass.
            this.tvExpirationWeek.setText(pageTextDueDateTailData);
            TextViewBindingAdapter.setText(this.tvIofInfo, showIofInfoData);
            TextViewBindingAdapter.setText(this.tvTitle, pageTextMainTitleData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
