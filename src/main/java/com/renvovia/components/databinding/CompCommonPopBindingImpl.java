package com.renvovia.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.components.R;

/**
 * Binds a CommonPopBean to the pop-up header: the title text, and the close icon, shown only when
 * data.closable.data reads "true" in any case (as CommonPop.isClosable reads it). The content
 * frame, action button and separator are only held; CommonPop fills and styles them.
 */
public class CompCommonPopBindingImpl extends CompCommonPopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 hold the root, tvTitle and ivClose, found by their binding tags; the views
        // with no expression take slots 3 to 5 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.ib_action, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompCommonPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CompCommonPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is data and 2 is lokiContext; other ids return false.
        if (1 == variableId) {
            setData((com.renvovia.components.bean.common.CommonPopBean) variable);
        }
        else if (2 == variableId) {
            setLokiContext((com.renvovia.loki.LokiContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renvovia.components.bean.common.CommonPopBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLokiContext(@Nullable com.renvovia.loki.LokiContext LokiContext) {
        // No view reads the context, so storing it asks for no rebind.
        this.mLokiContext = LokiContext;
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
            mDirtyFlags = 0;
        }
        com.renvovia.components.bean.common.CommonPopBean data = mData;
        com.renvovia.loki.lopt.component.DomBlock dataTitle = null;
        com.renvovia.loki.lopt.component.DomBlock dataClosable = null;
        java.lang.String dataTitleData = null;
        java.lang.String dataClosableData = null;
        int dataClosableVisibility = 0;

        // 0x5 is the data flag or full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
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
                // read data.closable.data.equalsIgnoreCase("true") ? View.VISIBLE : View.GONE
                dataClosableVisibility = "true".equalsIgnoreCase(dataClosableData) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivClose.setVisibility(dataClosableVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitleData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): lokiContext
        flag 2 (0x4L): null
    flag mapping end*/
}
