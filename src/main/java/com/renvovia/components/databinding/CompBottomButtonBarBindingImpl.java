/*
 * Turns a BottomButtonBarDataBean into two buttons and an optional countdown. Action 0 gives the
 * cancel text, style and events, action 1 gives the confirm ones, and the confirm action's tip
 * countdown decides whether the remaining-time row shows. In mDirtyFlags, bit 1 is data, bit 2 is
 * LokiContext and bit 4 is invalidateAll; the setters and invalidateAll set them and request a
 * rebind. executeBindings takes and clears the bits under a lock. Text, style, visibility and
 * countdown are reapplied only for bit 1 or 4, while click events are rebound for any bit.
 */
package com.renvovia.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvovia.components.R;
import com.renvovia.components.adapter.BindingAdaptersKt;
import com.renvovia.components.adapter.EventBindingAdaptersKt;
import com.renvovia.components.adapter.TextViewBindingAdaptersKt;
import com.renvovia.components.bean.common.CountdownTimeBean;
import com.renvovia.components.bean.details.BottomButtonBarDataBean;
import com.renvovia.loki.LokiContext;
import com.renvovia.loki.lopt.component.DomBlock;
import com.renvovia.loki.lopt.component.DomEvent;
import com.renvovia.loki.lopt.component.bean.ComponentBean;

import java.util.List;

public class CompBottomButtonBarBindingImpl extends CompBottomButtonBarBinding {

    private final ConstraintLayout mboundView0;

    private static final IncludedLayouts sIncludes = null;

    /**
     * Filled in the static block. It lists cl_box so that mapBindings places the box in slot 5,
     * though no expression here reads it.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at start, so the first pass takes every branch.
     */
    private long mDirtyFlags = -1L;

    public CompBottomButtonBarBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long j;
        ComponentBean.StyleBean cancelStyle;
        ComponentBean.StyleBean confirmStyle;
        List<DomEvent> cancelEvents;
        List<DomEvent> confirmEvents;
        CountdownTimeBean countdown;
        String cancelData;
        String confirmData;
        // Flags are taken and cleared in one locked step, so a setter call during this pass leaves
        // bits for the next pass.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BottomButtonBarDataBean bean = this.mData;
        LokiContext lokiContext = this.mLokiContext;

        int showCancel = 0;
        // Mask 7 means any change: data, context or all.
        if ((j & 7) != 0) {
            List<BottomButtonBarDataBean.Action> action1 = null;
            if (bean != null) {
                action1 = bean.getActions();
            }
            BottomButtonBarDataBean.Action confirm1;
            BottomButtonBarDataBean.Action cancel1;
            if (action1 != null) {
                // getFromList yields null for an index outside the list. A one-item list therefore
                // gives a cancel action and a null confirm.
                confirm1 = ViewDataBinding.getFromList(action1, 1);
                cancel1 = ViewDataBinding.getFromList(action1, 0);
            }
            else {
                confirm1 = null;
                cancel1 = null;
            }

            // Mask 5 skips this block when only the LokiContext changed.
            if ((j & 5) != 0) {
                BottomButtonBarDataBean.Action.Tip tip = null;
                if (confirm1 != null) {
                    tip = confirm1.getTip();
                }
                if (tip != null) {
                    countdown = tip.getLeftTime();
                }
                else {
                    countdown = null;
                }
                // With a confirm tip that has a left time, noCountdown is 0 and the row is
                // VISIBLE. A missing confirm action, tip or left time makes it GONE. showCancel
                // holds the remaining-time row's visibility, not the cancel text's.
                int noCountdown = countdown != null ? 0 : 1;
                // Bits 16 and 8 stay in the local copy and are not tested afterwards.
                j |= noCountdown != 0 ? 16L : 8L;
                showCancel = noCountdown != 0 ? View.GONE : View.VISIBLE;
            }
            else {
                countdown = null;
            }

            // Titles are read outside the mask-5 block because their event lists are still needed
            // when only the context changed.
            DomBlock confirm = confirm1 != null ? confirm1.getTitle() : null;
            DomBlock cancel = cancel1 != null ? cancel1.getTitle() : null;
            if ((j & 5) != 0) {
                if (confirm != null) {
                    confirmStyle = confirm.getStyle();
                    confirmData = confirm.getData();
                }
                else {
                    confirmData = null;
                    confirmStyle = null;
                }
                if (cancel != null) {
                    cancelData = cancel.getData();
                    cancelStyle = cancel.getStyle();
                }
                else {
                    cancelData = null;
                    cancelStyle = null;
                }
            }
            else {
                // With only bit 2 set, these nulls are never applied, because the views are
                // updated under mask 5.
                confirmData = null;
                cancelData = null;
                cancelStyle = null;
                confirmStyle = null;
            }
            confirmEvents = confirm != null ? confirm.getEventList() : null;
            if (cancel != null) {
                cancelEvents = cancel.getEventList();
            }
            else {
                cancelEvents = null;
            }
        }
        else {
            // No relevant bits are set, so nothing below runs.
            confirmStyle = null;
            confirmEvents = null;
            confirmData = null;
            cancelData = null;
            showCancel = 0;
            cancelStyle = null;
            cancelEvents = null;
            countdown = null;
        }
        if ((5 & j) != 0) {
            // Row visibility is set first. Each text is then set and handed straight to autoHide
            // together with its view.
            this.llOrderDetailsRemainingTime.setVisibility(showCancel);
            BindingAdaptersKt.applyStyle(this.tvCancel, cancelStyle);
            TextViewBindingAdapter.setText(this.tvCancel, cancelData);
            BindingAdaptersKt.autoHide(this.tvCancel, cancelData);
            BindingAdaptersKt.applyStyle(this.tvConfirm, confirmStyle);
            TextViewBindingAdapter.setText(this.tvConfirm, confirmData);
            BindingAdaptersKt.autoHide(this.tvConfirm, confirmData);

            // The countdown goes to tvRemainingTime with the three extra arguments null. A null
            // countdown is passed through when there is no tip.
            TextViewBindingAdaptersKt.applyCountdown(this.tvRemainingTime, countdown, null, null, null);
        }
        if ((j & 7) != 0) {
            // Events are rebound on every change, including a context-only one, so clicks carry
            // the latest LokiContext. 2000 and false are passed to actEvent unchanged.
            EventBindingAdaptersKt.actEvent(this.tvCancel, cancelEvents, lokiContext, null, 2000, false);
            EventBindingAdaptersKt.actEvent(this.tvConfirm, confirmEvents, lokiContext, null, 2000, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which passes both the mask-5 and the mask-7 checks.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change notices never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean result = true;
        // Id 1 is data and id 2 is LokiContext. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setData((BottomButtonBarDataBean) object);
        } else if (2 == variableId) {
            setLokiContext((LokiContext) object);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setData(@Nullable BottomButtonBarDataBean Data) {
        this.mData = Data;
        synchronized (this) {
            // Each setter sets its own bit, so executeBindings can tell a data change from a
            // context-only change.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLokiContext(@Nullable LokiContext LokiContext) {
        this.mLokiContext = LokiContext;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private CompBottomButtonBarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are 0 for the root, 1 for tvCancel, 2 for tvConfirm, 3 for the remaining-time row
        // and 4 for the remaining-time text. Slot 5 is the box, as registered in sViewsWithIds.
        super(component, view, 0
                , (ConstraintLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.llOrderDetailsRemainingTime.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike the other views, the cancel and confirm tags are set to the ubc_tag_force_radius
        // string instead of being cleared.
        this.tvCancel.setTag(this.tvCancel.getResources().getString(R.string.ubc_tag_force_radius));
        this.tvConfirm.setTag(this.tvConfirm.getResources().getString(R.string.ubc_tag_force_radius));
        this.tvRemainingTime.setTag(null);
        setRootTag(view);
        // Ends with invalidateAll, which schedules the first binding pass.
        invalidateAll();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_box, 5);
    }

}
