package brand

import android.webkit.WebView
import app.vessel2.VesselPageListener
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.library.bean.NbPerfBean
import com.renvovia.vessel.BrandVesselFragment

/**
 * The Discover tab's page listener: a finished page hides the tab's loading view, and a fully
 * loaded one reports its finish time on the tab's pager.
 */
class PageCallback(private val fragment: BrandVesselFragment) : VesselPageListener {

    override fun onPageFinished(view: WebView?, url: String?) {
        fragment.hideLoading()
        if (view != null && view.progress == 100) {
            val pager = fragment.pager
            NBConfigHolder.getInstance().trackPerf(
                NbPerfBean.newPagePerf("vessel_page_on_finished", pager.pageName, pager.pageSessionId, url)
            )
        }
    }
}
