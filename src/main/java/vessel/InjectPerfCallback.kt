/*
 * Receives the result of a script injection into the web view and records a page performance event
 * for it. Mode 0 records the end of the vesseljs injection, and any other mode records the end of
 * the VESSEL_META injection. The result value itself is ignored.
 */
package vessel

import android.net.Uri
import android.webkit.ValueCallback
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.library.bean.NbPerfBean

class InjectPerfCallback(
    private val uri: Uri?,
    private val engine: VesselWebViewClient,
    private val mode: Int
) : ValueCallback<String> {
    /**
     * Nothing is recorded when uri is null; a null path is sent as an empty string.
     */
    override fun onReceiveValue(value: String?) {
        val engine = engine
        val uri = uri
        when (mode) {
            0 -> {
                if (uri != null) {
                    NBConfigHolder.getInstance().trackPerf(NbPerfBean.newPagePerf("inject_vesseljs_end", uri.path ?: "", engine.getPager().pageSessionId, uri.toString()))
                }
            }

            else -> {
                if (uri != null) {
                    NBConfigHolder.getInstance().trackPerf(NbPerfBean.newPagePerf("inject_VESSEL_META_end", uri.path ?: "", engine.getPager().pageSessionId, uri.toString()))
                }
            }
        }
    }
}
