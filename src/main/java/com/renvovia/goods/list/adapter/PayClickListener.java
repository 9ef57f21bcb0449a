/*
 * Supplies the banner row of a multi-type list: rows of view type 100 get the
 * list_action_banner_item layout, and convert loads each row's banner image URL into its iv_banner
 * view.
 */
package com.renvovia.goods.list.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.goods.R;

import image.ImageLoader;

import tf.ListItem;

/** The activity's top banner row (type 100, full width): its image. */
public final class PayClickListener extends BaseItemProvider<ListItem, BaseViewHolder> {
    @Override
    public int viewType() {
        return 100;
    }

    @Override
    public int layout() {
        return R.layout.list_action_banner_item;
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem data, int position) {
        // A row without a banner image gets no load call.
        if (data.bannerImage != null) {
            ImageLoader.getInstance().load((ImageView) helper.getView(R.id.iv_banner), data.bannerImage.imageUrl);
        }
    }
}
