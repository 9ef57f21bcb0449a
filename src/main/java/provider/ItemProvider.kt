package provider

import app.details2.ServiceAndPolicyHolder
import app.ui.click2.ClickHandler
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.renvovia.android.infrastructure.i18n.R as I18nR
import com.renvovia.details.R
import com.renvovia.details.databinding.DetailsItemGoodsNoFoundBinding

/**
 * The details list's goods-not-found row (view type 1000, which the view model posts when the
 * details answer is missing): a hint and a button that opens the home page (ClickHandler kind 11).
 */
class ItemProvider : BaseItemProvider<ServiceAndPolicyHolder, BaseViewHolder>() {

    override fun viewType(): Int = 1000

    override fun layout(): Int = R.layout.details_item_goods_no_found

    override fun convert(holder: BaseViewHolder, data: ServiceAndPolicyHolder?, position: Int) {
        val binding = DetailsItemGoodsNoFoundBinding.bind(holder.itemView)
        binding.detailGoodsNoFoundText.setText(I18nR.string.ubc_detail_goods_no_found_hint)
        binding.detailGoodsNoFoundBtn.setText(I18nR.string.detail_errorPage_hint_button_goToHomepage)
        binding.detailGoodsNoFoundBtn.setOnClickListener(ClickHandler(this, 11))
    }
}
