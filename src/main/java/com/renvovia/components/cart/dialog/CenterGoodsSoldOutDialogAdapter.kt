/*
 * Binds one sold-out SKU row: cover image, title, an "x N" count, and the SKU values joined with a
 * full-width comma. The SKU line is hidden when there are no values.
 */
package com.renvovia.components.cart.dialog

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.components.R
import com.renvovia.components.bean.cart.SoldOutDialogBean
import com.renvovia.theme.view.ThmGoodsImgCard
import util.StringUtils
import io.grpc.CollectionUtils

class CenterGoodsSoldOutDialogAdapter(data: ArrayList<SoldOutDialogBean.SkusBean>): BaseQuickAdapter<SoldOutDialogBean.SkusBean, BaseViewHolder>(
    com.renvovia.basemodule.R.layout.base_module_dialog_sold_out_item
    , data) {

    override fun convert(helper: BaseViewHolder, item: SoldOutDialogBean.SkusBean) {
        // Rows after the first get 10dp of top padding. The else branch resets the padding because
        // recycled views keep their old values. A position of -1 (RecyclerView.NO_POSITION) also
        // falls to zero padding.
        if (helper.adapterPosition>0){
            helper.itemView.setPadding(0,AppHelpers.dpToPx(helper.itemView.context, 10),0,0)
        }else{
            helper.itemView.setPadding(0,0,0,0)
        }

        val ivGoods=helper.getView<ThmGoodsImgCard>(R.id.gic_goods)
        val tvGoodsTitle=helper.getView<TextView>(R.id.tv_goods_title)
        val tvSku=helper.getView<TextView>(R.id.tv_sku)
        val tvGoodsNum:TextView=helper.getView(R.id.tv_goods_num)

        ivGoods.loadImage(item.coverImage, null)
        tvGoodsTitle.text=item.title
        tvGoodsNum.text=StringUtils.format("x %d", item.skuCnt)
        // Recycled rows need visibility set in both branches so that a hidden line does not stay
        // hidden.
        if (CollectionUtils.isEmpty(item.skuValues)){
            tvSku.visibility= View.GONE
        }else{
            tvSku.visibility= View.VISIBLE
            tvSku.text=item.skuValues?.let { it.joinToString("，") }
        }
    }
}
