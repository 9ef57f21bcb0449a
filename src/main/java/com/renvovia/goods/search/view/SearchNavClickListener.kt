/*
 * Handles the taps on the image search screen's nav bar and capture buttons, choosing the action
 * from the mode given at construction. Modes 0 and 1 close the screen and log the tap twice: once
 * to TrackingReporter and once to NBClient as a navBar event tied to the activity's pager. Mode 2
 * opens the camera. Every other mode, negatives included, opens the image picker. Both of these
 * first log the button through the activity.
 */
package com.renvovia.goods.search.view

import android.view.View
import app.tracking.TrackingReporter
import app.util2.MediaUtils
import com.renvovia.android.library.bee.NBClient
import com.renvovia.library.bean.NbEventBean

class SearchNavClickListener(
    private val activity: SearchImageListActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> { // Nav Close
                // finish() only schedules the activity to close, so the tracking calls below still
                // run with its log tag and pager.
                activity.finish()
                TrackingReporter.trackClick("CLOSE:${activity.logTag}", "button")
                NBClient.trackEvent(
                    activity.pager,
                    NbEventBean(
                        "click",
                        System.currentTimeMillis(),
                        null,
                        "button:close",
                        "navBar",
                        null, null, null, null, null, null, null, null,
                        "app-736fe44b"
                    )
                )
            }
            1 -> { // Nav Image
                activity.finish()
                TrackingReporter.trackClick("IMAGE:${activity.logTag}", "button")
                NBClient.trackEvent(
                    activity.pager,
                    NbEventBean(
                        "click",
                        System.currentTimeMillis(),
                        null,
                        "button:image",
                        "navBar",
                        null, null, null, null, null, null, null, null,
                        "app-c5f5d3a8"
                    )
                )
            }
            2 -> { // Camera Button
                activity.trackButtonClick(1)
                // MediaUtils is brought into scope here so that its launchCamera extension can be
                // called on the activity.
                with(MediaUtils) { activity.launchCamera(SearchImageListCameraCallback(activity)) }
            }
            else -> { // Pick Image Button
                activity.trackButtonClick(2)
                with(MediaUtils) { activity.pickImage(SearchImageListPickCallback(activity)) }
            }
        }
    }
}
