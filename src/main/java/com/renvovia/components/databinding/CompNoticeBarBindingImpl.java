/*
 * Binds a NoticeBarDataBean to the notice bar. The content block's data becomes the content text,
 * and the content view and the icon view are each shown or removed depending on whether their data
 * string is missing or empty. The title, action and forward views are mapped by id but get no
 * values from this class. setData stores the bean, sets bit 0x1 and schedules a rebind.
 * executeBindings takes a snapshot of mDirtyFlags, clears it and recomputes everything when 0x1 or
 * the full-invalidate bit 0x2 is set.
 */
package com.renvovia.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.components.R;

public class CompNoticeBarBindingImpl extends CompNoticeBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no expressions, so they are mapped into slots 3, 4 and 5
        // by id. The icon and the content view fill slots 1 and 2 through their binding tags, and
        // the root fills slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_forward, 3);
        sViewsWithIds.put(R.id.tv_action, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompNoticeBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CompNoticeBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The icon is given a fixed tag string, while the root and content tags are cleared to
        // null.
        this.ivIcon.setTag("comp_icon");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Every 0x3 mask in executeBindings includes it,
                // so the next pass recomputes both bound views.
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
        // Only id 1 is accepted; other ids return false and change nothing.
        if (1 == variableId) {
            setData((com.renvovia.components.bean.details.NoticeBarDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renvovia.components.bean.details.NoticeBarDataBean Data) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setData during the pass
            // schedules its own later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.renvovia.components.bean.details.NoticeBarDataBean Data = mData;
        java.lang.String dataContentData = null;
        com.renvovia.loki.lopt.component.DomBlock DataContent = null;
        java.lang.String dataIconData = null;
        com.renvovia.loki.lopt.component.DomBlock DataIcon = null;
        boolean dataContentDataIsNull = false;
        boolean dataIconDataIsNull = false;
        boolean dataContentDataIsEmpty = false;
        boolean dataIconDataIsEmpty = false;
        // This starts true, so a null icon string, which skips the assignment below, hides the
        // icon.
        boolean hideIcon = true;
        int ivIconVisibility = 0;
        int tvContentVisibility = 0;


        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.content
                    DataContent = Data.getContent();
                    // read Data.icon
                    DataIcon = Data.getIcon();
                }
                if(DataContent != null) {
                    // read Data.content.data
                    dataContentData = DataContent.getData();
                }
                if(DataIcon != null) {
                    // read Data.icon.data
                    dataIconData = DataIcon.getData();
                }


                // read (Data.content.data) == (null)
                dataContentDataIsNull = (dataContentData) == (null);
                // read (Data.icon.data) == (null)
                dataIconDataIsNull = (dataIconData) == (null);
                // The 0x4/0x8 and 0x40/0x80 bits exist only on the local copy. They record null
                // versus non-null, so isEmpty is called only on a non-null string.
                if (dataContentDataIsNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
                if (dataIconDataIsNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
        }

        if ((dirtyFlags & 0x40L) != 0) {
                if (dataIconData != null) {
                    // read Data.icon.data.isEmpty()
                    dataIconDataIsEmpty = dataIconData.isEmpty();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                if (dataContentData != null) {
                    // read Data.content.data.isEmpty()
                    dataContentDataIsEmpty = dataContentData.isEmpty();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // a missing or empty text hides its view
                if (dataContentDataIsNull) {
                    // A null content string is treated as empty, so it hides the view just as an
                    // empty string does.
                    dataContentDataIsEmpty = true;
                }
                if (!dataIconDataIsNull) {
                    hideIcon = dataIconDataIsEmpty;
                }
                if (dataContentDataIsEmpty) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                if (hideIcon) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
                // Worked cases: content "Paid" gives isNull false and isEmpty false, so visibility
                // is 0 (VISIBLE), while content "" or null gives 8 (GONE). For the icon, null
                // keeps hideIcon true, "" gives true, and any non-empty string gives false and
                // visibility 0.
                tvContentVisibility = dataContentDataIsEmpty ? 8 : 0;
                ivIconVisibility = hideIcon ? 8 : 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The icon string decides visibility only; no image is loaded from it here.
            this.ivIcon.setVisibility(ivIconVisibility);
            // The text is set even when the view is hidden, so null content leaves the view both
            // empty and GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContentData);
            this.tvContent.setVisibility(tvContentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
