package launcher

import android.content.Intent
import com.google.android.play.core.appupdate.ActivityHolder

/** Starts activities for a result from the activity that a holder keeps. */
object ActivityLauncher {
    /** Does nothing once the holder has let its activity go. */
    @JvmStatic
    fun startForResult(holder: ActivityHolder, intent: Intent, requestCode: Int) {
        holder.activity?.startActivityForResult(intent, requestCode)
    }
}
