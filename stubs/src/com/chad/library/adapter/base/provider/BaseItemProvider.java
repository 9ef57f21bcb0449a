// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): binds the items of
// one view type of a MultipleItemRvAdapter; it names its type and layout and binds in convert().
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    /** The context of the list, set before each bind. */
    public Context mContext;
    /** The adapter's items. */
    public List<T> mData;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    /** Binds a partial update; without an override the item is bound in full. */
    public void convertPayloads(V helper, T data, int position, List<Object> payloads) {
        convert(helper, data, position);
    }

    public void onClick(V helper, T data, int position) {
    }

    public boolean onLongClick(V helper, T data, int position) {
        return false;
    }
}
