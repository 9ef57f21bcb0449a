/*
 * Binds each PreferenceBean to a flex-box item showing its desc, with the item's selected state
 * mirroring selectedBySelf. Tapping flips that flag on the bean itself and passes the click on to
 * the adapter's item click listener.
 */
package com.renvovia.user.login.brand.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.renvovia.business.body.login.PreferenceBean
import com.renvovia.user.R

class CategoryPreferenceAdapter(list: List<PreferenceBean>?) :
    BaseQuickAdapter<PreferenceBean, BaseViewHolder>(R.layout.category_preference_item_flex_box, list) {
    override fun convert(holder: BaseViewHolder, preferenceBean: PreferenceBean) {
        holder.getView<TextView>(R.id.tv_content).text = preferenceBean.desc
        // The click toggles selectedBySelf, shows the new state and tells the item click listener,
        // which keeps the chosen ids.
        holder.itemView.setOnClickListener {
            preferenceBean.selectedBySelf = preferenceBean.selectedBySelf != true
            holder.itemView.isSelected = preferenceBean.selectedBySelf == true
            onItemClickListener?.onItemClick(this, holder.itemView, data.indexOf(preferenceBean))
        }
        // This runs on every bind, so a recycled view drops the previous bean's state. A null
        // selectedBySelf counts as not selected.
        holder.itemView.isSelected = preferenceBean.selectedBySelf == true
    }
}
