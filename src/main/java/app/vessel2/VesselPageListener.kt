package app.vessel2

import android.webkit.WebView

/** Told by the vessel web client when a page has finished loading. */
interface VesselPageListener {
    fun onPageFinished(view: WebView?, url: String?)
}
