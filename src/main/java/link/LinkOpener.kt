package link

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens a link outside the app (browser or store) from an activity.
 */
object LinkOpener {

    /** An empty link, or one that no app can open, opens nothing. */
    fun open(activity: Activity, url: String) {
        if (url.isEmpty()) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
