package androidx.camera.core.processing

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.ComponentActivity

import app.sections.CareInstruction

import com.google.android.play.core.internal.ClickTracker
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.basemodule.R
import com.renvovia.goods.search.base.PhotoPermissionHandler
import com.renvovia.library.bean.NbEventBean

/**
 * Runs one of several deferred tasks; [type] selects the task and the other fields are its arguments.
 * The shrinker also merged here CameraX, WorkManager, Facebook SDK, datatransport and HyperSDK tasks
 * (types 0-3 and the rest) that nothing in the app creates and that reach those libraries' private
 * members; they are left out (the libraries run their own).
 */
class PostedPageTasks(
    @JvmField val type: Int,
    @JvmField val receiver: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Runnable {

    /**
     * Each type expects specific runtime classes in receiver, first, second and third. A mismatch
     * fails the cast with ClassCastException before any work is done.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            4 -> {
                val container: View = receiver as LinearLayout
                val rightIcon = first as ImageView
                val careInstruction = second as CareInstruction?
                val strBuilder = third as StringBuilder
                // The container is shown and the arrow flipped up before the exposure event is
                // logged.
                container.visibility = View.VISIBLE
                rightIcon.setImageResource(R.drawable.arrow_filter_up)
                // careId stays null when there is no care instruction.
                val careId = if (careInstruction != null) careInstruction.id.toString() else null
                // richContent holds the builder's text at this moment. Later appends are not
                // included.
                val extra = mapOf("richContent" to strBuilder.toString())
                val bean = NbEventBean(
                    "show", null, null, "careGuide", "careGuide:detail", null, null,
                    null, careId, null, null, null, extra, "app-daa1c25b"
                )
                ClickTracker.bindExposure(container, PagerHolder.defaultPager, bean, ExposeBeanConverterHelper.getConverter(), null)
            }
            5 -> PhotoPermissionHandler.launchForResult(
                receiver as PhotoPermissionHandler,
                first as ComponentActivity,
                second as Intent,
                third as (Any?) -> Unit
            )
        }
    }
}
