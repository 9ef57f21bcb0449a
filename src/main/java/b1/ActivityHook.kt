package b1

import android.app.Activity
import com.facebook.appevents.suggestedevents.SuggestedEventsManager

/** Hands each resumed activity to the Facebook SDK's suggested-events tracking. */
object ActivityHook {

    @JvmStatic
    fun onResumed(activity: Activity) = SuggestedEventsManager.trackActivity(activity)
}
