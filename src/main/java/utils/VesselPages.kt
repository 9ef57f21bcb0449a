package utils

import android.content.Context
import app.net.NetClientHolder
import com.xiaojinzi.component.impl.Router

/**
 * The values every web page gets in its vessel meta: the app's common request headers (user
 * agent, country language, device id, ...), copied.
 */
fun getBaseParams(): LinkedHashMap<String, Any?> = LinkedHashMap<String, Any?>(NetClientHolder.headers)

/** Opens [url] in a new web container page. */
fun openUrlInNewPage(context: Context, url: String) {
    Router.with(context).host("vessel").path("vessel_common_container")
        .putString("vessel_url", url)
        .forward()
}
