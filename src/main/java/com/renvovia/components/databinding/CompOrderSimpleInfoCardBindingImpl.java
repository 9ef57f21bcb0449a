/*
 * Concrete binding for the simple info card that maps the layout's views into slots by id and
 * keeps a dirty-flag word. Because the layout has no variables or expressions, its rebind pass
 * does nothing but clear that word. Construction locates the views, clears the root's layout tag
 * and marks the binding dirty, so the library schedules one rebind. After that pass,
 * hasPendingBindings reports false until invalidateAll runs again.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.components.R;

public class CompOrderSimpleInfoCardBindingImpl extends CompOrderSimpleInfoCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to a slot in the six-entry bindings array; slot 0 is the root, and
        // the constructor's casts depend on exactly these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_kv, 1);
        sViewsWithIds.put(R.id.separator_inner, 2);
        sViewsWithIds.put(R.id.iv_payment_icon, 3);
        sViewsWithIds.put(R.id.tv_payment_name, 4);
        sViewsWithIds.put(R.id.tv_payment_tips, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CompOrderSimpleInfoCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns six views indexed as listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CompOrderSimpleInfoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the library used to find the root while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting word with a single bit and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only tests for nonzero, so one bit is enough to mark the
                // binding pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables, yet every id is reported as set
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so the pass only resets the flags, which makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll then narrows the word to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
