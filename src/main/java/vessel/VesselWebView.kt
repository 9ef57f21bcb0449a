package vessel

import app.vessel2.VesselPageListener

/** A vessel web view that loads a page and tells the listener when it has finished. */
interface VesselWebView {
    fun loadPage(url: String?, pageListener: VesselPageListener?)
}
