package launcher

import android.content.Intent
import com.google.android.play.core.appupdate.f

/** Starts activities for a result from the activity that a holder keeps. */
object ActivityLauncher {
    /** Does nothing once the holder has let its activity go. */
    @JvmStatic
    fun startForResult(holder: f, intent: Intent, requestCode: Int) {
        holder.a_2?.startActivityForResult(intent, requestCode)
    }
}
