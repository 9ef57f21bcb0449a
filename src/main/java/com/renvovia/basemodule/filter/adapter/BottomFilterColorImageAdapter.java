/*
 * Shows filter options as circular network images that the user toggles on and off. convert binds
 * each row from its FilterItemBody and stores the row's adapter position in the image view's tag.
 * onClick reads that tag back, flips the item's checked flag in the shared data list, and posts a
 * Bundle payload so that onBindViewHolder refreshes just the selected state. The optional item
 * listener is told after both the data and the view have been updated.
 */
package com.renvovia.basemodule.filter.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.category.FilterItemBody;
import com.renvovia.business.widget.RenvoviaCircleImageView;


import java.util.List;
import filterlisteners.FilterItemClickListener;
import io.grpc.CollectionUtils;

public class BottomFilterColorImageAdapter extends BaseQuickAdapter<FilterItemBody, BaseViewHolder> implements View.OnClickListener {
    /**
     * Optional; when null, clicks still toggle and redraw the item, but nobody is notified.
     */
    public FilterItemClickListener itemClickListener;

    public BottomFilterColorImageAdapter(List<FilterItemBody> data) {
        super(R.layout.filter_item_color_image, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, FilterItemBody body) {
        RenvoviaCircleImageView itemIcon = baseViewHolder.getView(R.id.iv_color_image);
        itemIcon.setSelected(body.isChecked());
        // The border flag is cleared before refreshBorder runs with the view's own current color
        // and width, so the redraw reuses those values with the border switched off.
        itemIcon.borderEnabled = false;
        itemIcon.refreshBorder(itemIcon.getBorderColor(), itemIcon.getBorderWidth());

        itemIcon.setImageNetUrl(body.getImgKey());
        // onClick relies on this tag being an Integer position; it is rewritten on every bind so
        // recycled views point at their current row.
        itemIcon.setTag(baseViewHolder.getAbsoluteAdapterPosition());
        itemIcon.setOnClickListener(this);
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Only the first payload is read and it is cast to Bundle, so every payload sent to this
        // adapter must be a Bundle; an empty payload list leaves just the superclass binding.
        if (!CollectionUtils.isEmpty(payloads)) {
            Bundle b = (Bundle) payloads.get(0);
            if (b.containsKey("key_payload_select_position")) {
                boolean isSelected = b.getBoolean("key_payload_select_position");
                RenvoviaCircleImageView itemIcon = holder.getView(R.id.iv_color_image);
                itemIcon.setSelected(isSelected);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        Object object = v.getTag();
        if (object instanceof Integer) {
            int pos = (int) object;
            // Toggling mutates the shared data list directly, and the payload then carries the new
            // state; for example, an unchecked item becomes checked and the payload holds true.
            getData().get(pos).toggle();

            Bundle b = new Bundle();
            b.putBoolean("key_payload_select_position",getData().get(pos).isChecked());
            notifyItemChanged(pos,b);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getData().get(pos), pos);
            }
        }
    }
}
