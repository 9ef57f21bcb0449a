/*
 * Binds translation language rows, each showing its language text and a check icon.
 * selectedPosition holds the chosen adapter position, with -1 meaning none, and a full bind
 * updates it from the item's checked flag. A payload bind that carries a Bundle toggles only the
 * icon and leaves both the flag and selectedPosition alone.
 */
package com.renvovia.details.xulong.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.ClickDispatcher;
import com.renvovia.business.body.details.TranslateListResponseBody;
import com.renvovia.details.R;

import dialog.LanguageSelectListener;


import java.util.ArrayList;
import java.util.List;
import io.grpc.CollectionUtils;

public class BottomTranslateDialogAdapter extends BaseQuickAdapter<TranslateListResponseBody, BaseViewHolder> {
    public LanguageSelectListener listener;
    public int selectedPosition = -1;

    public BottomTranslateDialogAdapter(ArrayList arrayList) {
        super(R.layout.details_dialog_bottom_translate_item, arrayList);
    }

    public void setOnLanguageSelectListener(LanguageSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, TranslateListResponseBody t) {
        TextView textView = baseViewHolder.getView(R.id.tv_language_text);
        ImageView imageView = baseViewHolder.getView(R.id.iv_selected_icon);
        textView.setText(t.getLanguage());
        // A checked item claims the selection when it is bound: with selectedPosition at -1 and
        // row 2 checked, binding row 2 sets it to 2. If several rows are checked, each shows the
        // icon and the last one bound wins.
        if (selectedPosition == baseViewHolder.getAbsoluteAdapterPosition() || t.isChecked()) {
            selectedPosition = baseViewHolder.getAbsoluteAdapterPosition();
            t.setChecked(true);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        baseViewHolder.itemView.setOnClickListener(new ClickDispatcher(this,14,baseViewHolder,t));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i, List list) {
        super.onBindViewHolder(baseViewHolder, i, list);
        // Only the first payload is read, and it must be a Bundle or the cast throws; a Bundle
        // without the key leaves the icon as it was.
        if (!CollectionUtils.isEmpty(list)) {
            Bundle bundle = (Bundle) list.get(0);
            if (bundle.containsKey("key_payload_select_position")) {
                if (bundle.getBoolean("key_payload_select_position")) {
                    baseViewHolder.getView(R.id.iv_selected_icon).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.iv_selected_icon).setVisibility(View.GONE);
                }
            }
        }
    }
}
