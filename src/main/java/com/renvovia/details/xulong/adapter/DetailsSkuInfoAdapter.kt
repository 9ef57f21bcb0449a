/*
 * Binds each SkuInfoBean to a row with the title and a colon on the left and a price with a label
 * on the right. A dash is shown instead when the price is empty. The build flavor picks the field:
 * the india flavor shows indiaPrice with the package-price label, and every other flavor shows
 * price with the price label.
 */
package com.renvovia.details.xulong.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.renvovia.details.BuildConfig
import com.renvovia.details.R
import sku.SkuInfoBean
import util.StringUtils

class DetailsSkuInfoAdapter(list: ArrayList<SkuInfoBean?>?) :
    BaseQuickAdapter<SkuInfoBean, BaseViewHolder>(R.layout.details_item_details_sku_info, list) {
    public override fun convert(helper: BaseViewHolder, item: SkuInfoBean?) {
        val tvSkuInfoKey = helper.getView<TextView>(R.id.tv_title)
        val tvSkuInfoValue = helper.getView<TextView>(R.id.tv_sku_info_value)

        tvSkuInfoKey.text = StringUtils.format("%s:", item!!.title)
        if ("india" == BuildConfig.FLAVOR) {
            tvSkuInfoValue.text = if (!StringUtils.isEmpty(item.indiaPrice)) {
                // The positional format puts the price first and the label second, so an
                // indiaPrice of "499" becomes "499 " followed by the label text.
                StringUtils.format(
                    "%1\$s %2\$s", item.indiaPrice, mContext.getString(
                        R.string.details_sku_package_price
                    )
                )
            } else {
                "-"
            }
        } else {
            tvSkuInfoValue.text =
                if (!StringUtils.isEmpty(item.price)) StringUtils.format(
                    "%1\$s %2\$s", item.price,
                    mContext.getString(R.string.details_sku_price_label)
                ) else "-"
        }
    }
}
