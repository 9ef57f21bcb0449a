// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): an adapter whose
// items name their view type (MultiItemEntity), each type with its own layout.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private static final int TYPE_NOT_FOUND = -404;

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : -255;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layout = layouts.get(viewType, TYPE_NOT_FOUND);
        // A type with no layout throws here; the library instead hands -404 to inflation, which
        // fails there.
        if (layout == TYPE_NOT_FOUND) {
            throw new IllegalStateException("No layout for item type " + viewType);
        }
        return createBaseViewHolder(parent, layout);
    }
}
