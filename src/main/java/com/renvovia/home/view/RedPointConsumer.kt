/*
 * Result callback that ignores its argument and reads UpdateConfig.hasUpdate; with an update and a
 * binding it makes the red point view of the me tab visible. While the activity is alive it then
 * passes the llMe view, the pager, an extra map holding a "redPoint" entry and a
 * NavTabClickListener with index 4 to SiteJsonHolder.a.
 */
package com.renvovia.home.view

import android.view.View
import callback.ResultConsumer
import com.facebook.appevents.cloudbridge.SiteJsonHolder
import com.facebook.appevents.cloudbridge.a
import com.renvovia.business.update.UpdateConfig
import com.renvovia.databinding.NewBrandHomeActivityBinding

// Shows the red point on the "me" tab when an update is available and binds the tab click.
class RedPointConsumer(
    private val activity: NewBrandHomeActivity
) : ResultConsumer {
    override fun apply(t: Any?) {
        if (UpdateConfig.hasUpdate) {
            // The nullable cast lets a missing binding skip everything, leaving the red point as
            // it was.
            val binding = activity.binding as NewBrandHomeActivityBinding?
            if (binding != null) {
                binding.includeNavigationBottom.tvRedPoint.visibility = View.VISIBLE
                // The red point is already visible at this point; only the SiteJsonHolder.a call
                // is skipped for a finishing or destroyed activity.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val extra = HashMap<String, String>()
                    // Visibility was set to VISIBLE just above, so this entry holds the string
                    // "true".
                    extra["redPoint"] =
                        (binding.includeNavigationBottom.tvRedPoint.visibility == View.VISIBLE).toString()
                    SiteJsonHolder.a(
                        binding.includeNavigationBottom.llMe,
                        activity.pager,
                        "me",
                        "app-94e50d59",
                        extra,
                        NavTabClickListener(activity, 4)
                    )
                }
            }
        }
    }
}
