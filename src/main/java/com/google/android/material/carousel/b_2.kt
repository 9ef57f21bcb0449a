package com.google.android.material.carousel

import com.facebook.applinks.AppLinkData
import com.renvovia.MyLauncherActivity

/**
 * The app's small callbacks that its shrinker gathered under this name; [type] says which one an
 * instance is and [owner] is what it acts on. 15: the launcher's Facebook deferred app link, opened
 * on the main thread when the install came with one.
 */
class b_2(private val owner: Any, private val type: Int) : AppLinkData.CompletionHandler {

    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        when (type) {
            15 -> {
                val url = appLinkData?.targetUri?.toString()
                if (!url.isNullOrEmpty()) {
                    val activity = owner as MyLauncherActivity
                    activity.runOnUiThread { activity.openPage(url, "linkWakeUp") }
                }
            }
        }
    }
}
