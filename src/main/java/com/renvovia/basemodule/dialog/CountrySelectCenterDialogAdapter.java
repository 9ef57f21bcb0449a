/*
 * Binds country rows showing an icon, a name and a selected or unselected mark taken from each
 * country's checked flag. It also supports a partial rebind that changes only the mark. Each full
 * bind attaches a CountryItemClickListener built from this adapter, the holder and that row's
 * data. listener and selectedPosition are public, and this class never changes them.
 */
package com.renvovia.basemodule.dialog;

import util.ListUtils;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.CountryProperties;

import java.util.List;

import image.ImageLoader;

public class CountrySelectCenterDialogAdapter
        extends BaseQuickAdapter<CountryProperties, BaseViewHolder> {

    public CountrySelectListener listener;

    /**
     * Starts at -1, which matches no adapter position.
     */
    public int selectedPosition = -1;

    public interface CountrySelectListener {
        void onCountrySelected(CountryProperties properties);
    }


    public CountrySelectCenterDialogAdapter() {
        // A null list makes the base adapter start with no rows until data is set.
        super(R.layout.base_module_dialog_center_country_select_item, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, CountryProperties properties) {
        ImageView selectImg = holder.getView(R.id.btn_country_select);
        ImageView ivCountryIcon = holder.getView(R.id.iv_country_icon);
        TextView tvCountryName = holder.getView(R.id.tv_country_name);
        // A row whose country is null is reset to the placeholder icon, an empty name and the
        // unselected mark, so a recycled holder does not keep the previous country's data.
        if (properties.getCountry() != null) {
            ImageLoader.getInstance().loadWithPlaceholder(ivCountryIcon,
                    R.mipmap.base_module_place_holder_country_icon,
                    properties.getCountry().getIcon());
            tvCountryName.setText(properties.getCountry().getName());
            // The mark follows the data's checked flag, not selectedPosition.
            if (properties.getCountry().isChecked()) {
                selectImg.setImageDrawable(
                        ResourcesCompat.getDrawable(mContext.getResources(),
                                R.mipmap.business_selected, null));
            } else {
                selectImg.setImageDrawable(
                        ResourcesCompat.getDrawable(mContext.getResources(),
                                R.mipmap.business_select_un, null));
            }
        } else {
            // A null url also clears the previous country's icon load, which could still land here.
            ImageLoader.getInstance().loadWithPlaceholder(ivCountryIcon,
                    R.mipmap.base_module_place_holder_country_icon, null);
            tvCountryName.setText("");
            selectImg.setImageDrawable(
                    ResourcesCompat.getDrawable(mContext.getResources(),
                            R.mipmap.business_select_un, null));
        }
        // A new listener is made on every bind so it captures this holder and this row's current
        // data.
        holder.itemView.setOnClickListener(new CountryItemClickListener(this, holder, properties));
    }

    /**
     * The base bind runs before the payload is read, so a mark set here overrides the one that
     * bind drew.
     */
    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position,
            @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Only the first payload is read, and it must be a Bundle or a ClassCastException is
        // thrown. A Bundle without the key changes nothing beyond the base bind.
        if (!ListUtils.isEmpty(payloads)) {
            Bundle bundle = (Bundle) payloads.get(0);
            if (bundle.containsKey("key_payload_select_position")) {
                // true draws the selected mark and false the unselected one. getBoolean also
                // returns false if the stored value is not a boolean.
                boolean select = bundle.getBoolean(
                        "key_payload_select_position");
                if (select) {
                    ImageView selectImg = holder.getView(R.id.btn_country_select);
                    selectImg.setImageDrawable(
                            ResourcesCompat.getDrawable(mContext.getResources(),
                                    R.mipmap.business_selected, null));
                } else {
                    ImageView selectImg = holder.getView(R.id.btn_country_select);
                    selectImg.setImageDrawable(
                            ResourcesCompat.getDrawable(mContext.getResources(),
                                    R.mipmap.business_select_un, null));
                }
            }
        }
    }
}
