/*
 * Shows brand filter options as rounded images that toggle on click. convert stores each row's
 * adapter position in the label view's tag. onClick flips the item's checked flag in the data list
 * and posts a Bundle payload, which onBindViewHolder applies by changing only the selected state.
 * Images are loaded through the shared ImageLoader with a Glide request config built on each bind.
 */
package com.renvovia.basemodule.filter.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.glide.DisplayOptions;
import app.glide.GlideRequestConfig;

import image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.crashlytics.internal.common.AppHelpers;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.category.FilterItemBody;

import listener.DispatchingClickListener;


import java.util.List;
import io.grpc.CollectionUtils;

public class BrandBottomFilterColorImageAdapter extends BaseQuickAdapter<FilterItemBody, BaseViewHolder> implements View.OnClickListener {

    /**
     * Optional; when null, the click still toggles and refreshes the item.
     */
    public DispatchingClickListener listener;

    public BrandBottomFilterColorImageAdapter(List<FilterItemBody> data) {
        super(R.layout.filter_item_color_image_brand, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, FilterItemBody item) {
        ImageView civLabel = baseViewHolder.getView(R.id.civ_label);
        civLabel.setSelected(item.isChecked());
        // onClick reads this tag back as the row position, so it is reset on every bind for
        // recycled views.
        civLabel.setTag(baseViewHolder.getAbsoluteAdapterPosition());
        civLabel.setOnClickListener(this);

        ImageLoader imageLoader = ImageLoader.getInstance();
        // The config names the image key as its source and this view as its target, with corners
        // rounded by 5dp converted to pixels for the view's display density.
        GlideRequestConfig config = new GlideRequestConfig();
        config.source = item.getImgKey();
        config.target = civLabel;
        config.displayOptions = new DisplayOptions(4, 2, 0);
        config.cornerRadius = AppHelpers.dpToPx(civLabel.getContext(), 5);
        // The loader receives a new GlideRequestConfig constructed from the filled config.
        imageLoader.display(civLabel, new GlideRequestConfig(config));
    }


    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Only the first payload is examined, and it must be a Bundle; without the selection key,
        // nothing beyond the superclass binding changes.
        if (!CollectionUtils.isEmpty(payloads)) {
            Bundle b = (Bundle) payloads.get(0);
            if (b.containsKey("key_payload_select_position")) {
                boolean isSelected = b.getBoolean("key_payload_select_position");
                ImageView civLabel = holder.getView(R.id.civ_label);
                civLabel.setSelected(isSelected);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        Object object = v.getTag();
        if (object instanceof Integer) {
            int pos = (int) object;
            // For example, a checked brand becomes unchecked, the payload carries false, and the
            // listener receives the same item and position.
            getData().get(pos).toggle();

            Bundle b = new Bundle();
            b.putBoolean("key_payload_select_position", getData().get(pos).isChecked());
            notifyItemChanged(pos, b);

            if (listener != null) {
                listener.onFilterClick(getData().get(pos), pos);
            }
        }
    }
}
