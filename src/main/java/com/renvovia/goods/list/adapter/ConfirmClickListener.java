/*
 * Supplies the adapter's row type 200, inflating list_empty_row and binding no data to it,
 * whatever the ListItem or position.
 */
package com.renvovia.goods.list.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.goods.R;

import tf.ListItem;

/** The ended activity's mark row (type 200, full width), above its recommendations. */
public final class ConfirmClickListener extends BaseItemProvider<ListItem, BaseViewHolder> {
    @Override
    public int viewType() {
        return 200;
    }

    @Override
    public int layout() {
        return R.layout.list_empty_row;
    }

    /**
     * Left empty: the row shows only its static layout.
     */
    @Override
    public void convert(BaseViewHolder helper, ListItem data, int position) {
    }
}
