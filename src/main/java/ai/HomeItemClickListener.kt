package ai

import app.tracking.TrackingReporter
import com.renvovia.home.adapter.HomeResourceListAdapter
import listener.ClickListener

/**
 * A goods card's click in a home module's list: reported under the module's type and id, with
 * the goods id and its position in the module.
 */
internal class HomeItemClickListener(private val adapter: HomeResourceListAdapter) : ClickListener {
    override fun onClick(trackInfo: String?, goodsId: Int, position: Int, isRecommend: Boolean) {
        val module = adapter.homeModule
        TrackingReporter.trackClick("HOME:dataList:${module.type}:${module.id}", "goods:$goodsId:$position")
    }
}
