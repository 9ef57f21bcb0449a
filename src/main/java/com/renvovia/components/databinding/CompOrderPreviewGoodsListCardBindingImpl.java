/*
 * Concrete binding for the goods-list card. It resolves its two views from a slot array that
 * mapBindings fills, using sViewsWithIds to place the RecyclerView. It keeps a dirty-flag word
 * guarded by the instance monitor. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports whether the flag is set, and executeBindings clears it.
 */
package com.renvovia.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.components.R;
import com.renvovia.components.bean.preview.OrderPreviewGoodsListCardBean;

public class CompOrderPreviewGoodsListCardBindingImpl extends CompOrderPreviewGoodsListCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps the RecyclerView's id to slot 1; slot 0 holds the root, which is why mapBindings is
    // asked for 2 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_goods_list, 1);
  }

  /**
   * All bits start set, so hasPendingBindings is true until the constructor's invalidateAll and
   * the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public CompOrderPreviewGoodsListCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CompOrderPreviewGoodsListCardBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    // Clears the tag on the root ConstraintLayout before setRootTag registers this binding on the
    // root view.
    this.parentContain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every bit with the single 0x2 bit, which stays non-zero until executeBindings
        // runs.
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
    // Only variable id 1 is accepted and routed to setData; any other id returns false, and the
    // value is ignored.
    if (1 == variableId) {
      setData((OrderPreviewGoodsListCardBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable OrderPreviewGoodsListCardBean Data) {
    // Only stores the reference; it does not change mDirtyFlags or request a rebind.
    this.mData = Data;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Zeroing under the lock makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
