package listener

import com.lxj.xpopup.core.BasePopupView
import com.renvovia.android.infrastructure.component.biz.sku.SkuGroupSelectListener
import com.renvovia.business.bean.sku.SkuGroupBean
import com.renvovia.components.common.CommonGoodsItem

/**
 * The SKU popup's confirm on a cart row ([kind] 4, the row's SKU change): the chosen group goes
 * to the row, which swaps the row's SKU [activeSkuId] for it.
 */
class SkuAddToBagListener(
    private val activeSkuId: Int,
    private val item: CommonGoodsItem,
    private val popupView: BasePopupView,
    private val kind: Int,
) : SkuGroupSelectListener {
    override fun onSkuGroupSelected(group: SkuGroupBean, triggerKey: String?, triggerValue: Int) {
        item.onSkuGroupChanged(activeSkuId, popupView, group)
    }
}
