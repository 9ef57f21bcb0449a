package ai

import app.tracking.TrackingReporter
import com.renvovia.home.adapter.HomeResourceListAdapter
import listener.OnFirstItemExposeListener

/** The first exposure of a home module's goods card, reported under the module's type and id. */
internal class HomeFirstExposeListener(private val adapter: HomeResourceListAdapter) : OnFirstItemExposeListener {
    override fun onExpose(isRecommend: Boolean) {
        val module = adapter.homeModule
        TrackingReporter.trackShow("HOME:dataList:${module.type}:${module.id}", if (isRecommend) "goods:recommend" else "goods")
    }
}
