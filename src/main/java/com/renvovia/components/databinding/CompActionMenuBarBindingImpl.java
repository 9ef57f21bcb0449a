/*
 * Copies an ActionMenuBarBean onto the menu bar views. The title and content blocks give text and
 * style to tvTitle and tvLabel, and the clickable block decides whether the forward arrow shows.
 * setData and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under a lock, and it touches views only when bit 1 (data) or bit 2
 * (all) is set. The constructor fills the view fields from the slots found by mapBindings and ends
 * by invalidating, so the first pass applies whatever bean is present.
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

import com.renvovia.components.adapter.BindingAdaptersKt;
import com.renvovia.components.bean.common.ActionMenuBarBean;
import com.renvovia.loki.lopt.component.DomBlock;
import com.renvovia.loki.lopt.component.bean.ComponentBean;

public class CompActionMenuBarBindingImpl extends CompActionMenuBarBinding {

    private final ConstraintLayout mboundView0;

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the first executeBindings takes every branch.
     */
    private long mDirtyFlags = -1L;

    public CompActionMenuBarBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills 4 slots, and no included layouts or id-only views are registered.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        String title;
        ComponentBean.StyleBean titleStyle;
        long j;
        boolean clickableBoolean;
        ComponentBean.StyleBean labelStyle;
        String label;
        // The flags are swapped out under the same lock setData uses. A change that lands during
        // this pass sets fresh bits and gets its own pass.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int j2 = 0;
        ActionMenuBarBean bean = this.mData;
        // Mask 3 covers data (bit 1) and invalidateAll (bit 2).
        if ((j & 3) != 0) {
            DomBlock title2;
            DomBlock clickable2;
            DomBlock label2;
            if (bean != null) {
                title2 = bean.getTitle();
                clickable2 = bean.getClickable();
                label2 = bean.getContent();
            } else {
                title2 = null;
                clickable2 = null;
                label2 = null;
            }
            // A missing bean or block leaves text and style null, and those nulls are still
            // applied to the views below.
            if (title2 != null) {
                titleStyle = title2.getStyle();
                title = title2.getData();
            } else {
                titleStyle = null;
                title = null;
            }
            String data = clickable2 != null ? clickable2.getData() : null;
            if (label2 != null) {
                ComponentBean.StyleBean labelStyle2 = label2.getStyle();
                label = label2.getData();
                labelStyle = labelStyle2;
            } else {
                label = null;
                labelStyle = null;
            }
            // Only a case-insensitive "true" counts. "TRUE" shows the arrow, while "yes", "1" or a
            // null block hides it.
            clickableBoolean = data != null ? data.equalsIgnoreCase("true") : false;
            if ((j & 3) != 0) {
                // Bits 4 and 8 are set only in the local copy and are not read again in this pass.
                j |= clickableBoolean ? 8L : 4L;
            }
            if (!clickableBoolean) {
                // 8 is View.GONE; otherwise j2 stays 0, which is View.VISIBLE.
                j2 = 8;
            }
        } else {
            title = null;
            titleStyle = null;
            label = null;
            labelStyle = null;
            j2 = 0;
        }
        if ((j & 3) != 0) {
            this.ivForward.setVisibility(j2);
            TextViewBindingAdapter.setText(this.tvLabel, label);
            BindingAdaptersKt.applyStyle(this.tvLabel, labelStyle);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            BindingAdaptersKt.applyStyle(this.tvTitle, titleStyle);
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
            // Replaces any pending bits with bit 2 alone, which still passes the mask-3 check in
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean result = true;
        // Variable id 1 is data. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setData((ActionMenuBarBean) object);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setData(@Nullable ActionMenuBarBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private CompActionMenuBarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order is 0 for the root ConstraintLayout, 1 for tvTitle, 2 for ivForward and 3 for
        // tvLabel. The 0 argument is the observable field count.
        super(component, view, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // Tags are cleared after mapping, and setRootTag then marks the root with this binding.
        this.ivForward.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
