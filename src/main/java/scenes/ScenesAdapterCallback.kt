package scenes

import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.details.xulong.adapter.DetailsScenesAdapter
import listener.ColorSelectListener

/**
 * The details list's recommended cards hand a colour pick on to the listener the page set on the
 * list ([DetailsScenesAdapter.colorSelectListener]); [kind] 0 is that hand-on.
 */
class ScenesAdapterCallback(private val adapter: DetailsScenesAdapter<*>, private val kind: Int) : ColorSelectListener {

    override fun onColorSelect(goodsId: String?, colorBean: GoodsItemBean.ColorBean?, position: Int) {
        adapter.colorSelectListener?.onColorSelect(goodsId, colorBean, position)
    }
}
