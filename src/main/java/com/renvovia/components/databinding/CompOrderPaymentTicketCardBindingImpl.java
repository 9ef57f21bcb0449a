/*
 * Binds an order payment ticket card layout to an OrderPaymentTicketCardDataBean using Android
 * data binding. setData and invalidateAll only record what changed in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those flags, walks the bean with a null check at
 * every step, and writes the notice text, the first action's title and the countdown onto the text
 * views. The two ticket view stubs get the same bean once they are inflated, and their own
 * bindings run after this one's. Every read and write of mDirtyFlags happens inside
 * synchronized(this), so a setter on one thread and a binding pass on another see one consistent
 * set of flags.
 */
package com.renvovia.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.components.R;

public class CompOrderPaymentTicketCardBindingImpl extends CompOrderPaymentTicketCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 4 to 8 are
        // found by id. Slots 0 to 3 have no id entry and are matched by their binding tags, which
        // is why only those views get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_1, 4);
        sViewsWithIds.put(R.id.ticket_2, 5);
        sViewsWithIds.put(R.id.ll_remaining, 6);
        sViewsWithIds.put(R.id.ll_check, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CompOrderPaymentTicketCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must be one more than the highest slot index, 8 for iv_arrow, so every
        // mapped view has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CompOrderPaymentTicketCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slot views in the order the base constructor's parameters expect, which is
        // not slot order. A local field count of 0 means no observable fields are watched. The
        // ticket stubs are wrapped in ViewStubProxy so their layouts can be bound only after they
        // inflate.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the parent of each stub, so a stub's binding, once inflated,
        // is tied back to this one.
        this.ticket1.setContainingBinding(this);
        this.ticket2.setContainingBinding(this);
        this.tvCollapse.setTag(null);
        this.tvDesc.setTag(null);
        this.tvRemaining.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first pass shows
        // values even if setData is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x2 rather than OR-ing them in. This also overwrites the
        // all-ones start value of mDirtyFlags. executeBindings treats 0x2 exactly like a data
        // change because it tests the mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own flags. Any nonzero value, for example 0x1 after setData,
     * means a pass is still owed.
     */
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
        // Id 1 is the data variable, the same id later passed to the ticket bindings. Any other id
        // returns false so callers can tell the value was not accepted, and a value of the wrong
        // class fails the cast.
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
        // The bean is stored before the flag is raised, so a pass that picks up 0x1 reads this
        // bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored and false is
        // returned.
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
            // Flags are copied and cleared under the lock, so a setData that arrives during this
            // pass raises them again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPageTextLeftTimeFormatData = null;
        java.lang.String dataPageTextNoticeDescData = null;
        boolean countdownTimeBeanIsEmpty = false;
        com.renvovia.components.bean.details.OrderPaymentTicketCardDataBean data = mData;
        int tvRemainingVisibility = 0;
        java.lang.String countActionBeanTitleData = null;
        com.renvovia.components.bean.details.OrderPaymentTicketCardDataBean.PageTextBean dataPageText = null;
        com.renvovia.loki.lopt.component.DomBlock dataPageTextNoticeDesc = null;
        java.lang.String countCountdownTimeBeanData = null;
        com.renvovia.loki.lopt.component.DomBlock dataPageTextLeftTimeFormat = null;
        com.renvovia.components.bean.common.ActionBean countActionBean = null;
        java.util.List<com.renvovia.components.bean.common.ActionBean> dataActions = null;
        com.renvovia.components.bean.common.CountdownTimeBean countdownTimeBean = null;
        com.renvovia.loki.lopt.component.DomBlock actionBeanTitle = null;
        com.renvovia.loki.lopt.component.DomBlock countdownTimeBeanCountdown = null;

        // The mask 0x3 covers both a new bean (0x1) and a full invalidation (0x2). With neither
        // bit set, the views keep their current values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.pageText
                    dataPageText = data.getPageText();
                    // read data.actions
                    dataActions = data.getActions();
                }
                if (dataPageText != null) {
                    // read data.pageText.leftTimeFormat
                    dataPageTextLeftTimeFormat = dataPageText.getLeftTimeFormat();
                    // read data.pageText.noticeDesc
                    dataPageTextNoticeDesc = dataPageText.getNoticeDesc();
                    // read data.pageText.leftTime
                    countdownTimeBean = dataPageText.getLeftTime();
                }
            // getFromList is used instead of get(0), so an empty actions list gives null and the
            // collapse text is cleared rather than the call throwing.
            if(dataActions != null) {
                // read data.actions[0]
                countActionBean = androidx.databinding.ViewDataBinding.getFromList(dataActions, 0);
            }
                if (dataPageTextLeftTimeFormat != null) {
                    // read data.pageText.leftTimeFormat.data
                    dataPageTextLeftTimeFormatData = dataPageTextLeftTimeFormat.getData();
                }
                if (dataPageTextNoticeDesc != null) {
                    // read data.pageText.noticeDesc.data
                    dataPageTextNoticeDescData = dataPageTextNoticeDesc.getData();
                }
                if (countdownTimeBean != null) {
                    // read data.pageText.leftTime.countdown
                    countdownTimeBeanCountdown = countdownTimeBean.getCountdown();
                }
                if (countActionBean != null) {
                    // read data.actions[0].title
                    actionBeanTitle = countActionBean.getTitle();
                }
                if (countdownTimeBeanCountdown != null) {
                    // read data.pageText.leftTime.countdown.data
                    countCountdownTimeBeanData = countdownTimeBeanCountdown.getData();
                }
                if (actionBeanTitle != null) {
                    // read data.actions[0].title.data
                    countActionBeanTitleData = actionBeanTitle.getData();
                }


                // read data.pageText.leftTime.countdown.data == null
                countdownTimeBeanIsEmpty = (countCountdownTimeBeanData) == (null);
            // Example: if the countdown data is null, or pageText or leftTime is missing,
            // countdownTimeBeanIsEmpty is true and tvRemaining becomes GONE. Any non-null string
            // keeps it VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(countdownTimeBeanIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // val data.pageText.leftTime.countdown.data == null ? View.GONE : View.VISIBLE
                tvRemainingVisibility = ((countdownTimeBeanIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A stub that has not been inflated has no binding to take the bean, so it is skipped
            // here.
            if (this.ticket1.isInflated()) {
                this.ticket1.getBinding().setVariable(1, data);
            }
            if (this.ticket2.isInflated()) {
                this.ticket2.getBinding().setVariable(1, data);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollapse, countActionBeanTitleData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataPageTextNoticeDescData);
            this.tvRemaining.setVisibility(tvRemainingVisibility);
            // The countdown bean and its format string are passed on even when null, so the
            // adapter is called on every pass in which the data changed.
            com.renvovia.components.adapter.TextViewBindingAdaptersKt.applyCountdown(this.tvRemaining, countdownTimeBean, dataPageTextLeftTimeFormatData, null, null);
        }
        // Child bindings of inflated stubs are run after this binding has set their data, so they
        // render in the same pass.
        if(this.ticket1.getBinding() != null) {
            executeBindingsOn(ticket1.getBinding());
        }
        if(this.ticket2.getBinding() != null) {
            executeBindingsOn(ticket2.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.pageText.leftTime.countdown.data == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): data.pageText.leftTime.countdown.data == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
