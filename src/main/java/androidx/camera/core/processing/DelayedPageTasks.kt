package androidx.camera.core.processing

import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView

import app.sections.CareInstruction as CareGuideInfo

import com.google.android.play.core.internal.ClickTracker
import com.renvovia.NewStyleLauncherActivity
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.base.test.EnvironmentSwitchActivity
import com.renvovia.library.bean.NbEventBean

import app.details2.ServiceAndPolicyHolder as ProductDetailData

import app.tracking.TrackingReporter

/**
 * Runs one of several deferred tasks; [type] selects the task and the other fields are its arguments.
 * The shrinker also merged here CameraX, Room, WorkManager, Facebook login, ExoPlayer, Firebase and
 * Play services tasks (types 0-25) that nothing in the app creates and that reach those libraries'
 * private or package-private members; they are left out (the libraries run their own).
 */
class DelayedPageTasks(
    @JvmField val receiver: Any?,
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    /**
     * Each type expects specific runtime classes in receiver, first and second. A mismatch throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any unlisted value runs the product detail branch.
        when (type) {
            26 -> {
                val activity = receiver as NewStyleLauncherActivity
                val link = first as String?
                val launchType = second as String
                activity.openPage(link, launchType)
            }
            27 -> {
                val adapter = receiver as ArrayAdapter<*>
                android.support.v4.media.StringHelpers.failCastUnlessNull(first)
                adapter.clear()
                ArrayList<Any?>().add(EnvironmentSwitchActivity.TestEnvItem.newNone())
                throw NullPointerException()
            }
            else -> {
                val contentText: View = receiver as TextView
                val moreText = first as TextView
                val detail = second as ProductDetailData?
                contentText.visibility = View.VISIBLE
                // moreText is made visible only when it has text. Otherwise its visibility is left
                // as it was.
                if (!TextUtils.isEmpty(moreText.text)) {
                    moreText.visibility = View.VISIBLE
                }
                val careGuide: CareGuideInfo? = detail?.policyItem
                // Without detail or care guide, careId is null.
                val careId = if (careGuide != null) careGuide.id.toString() else null
                val bean = NbEventBean(
                    "show", null, null, "productDetail", "productDetail", null, null,
                    null, careId, null, null, null, null, "app-dc8e7486"
                )
                ClickTracker.bindExposure(contentText, PagerHolder.defaultPager, bean, ExposeBeanConverterHelper.getConverter(), null)
                var careGuideId: Int? = null
                if (detail != null) {
                    val guide = detail.policyItem
                    if (guide != null) {
                        careGuideId = guide.id
                    }
                }
                // With no care guide, the key becomes "PRODUCTDETAIL:null". With guide id 42, it
                // is "PRODUCTDETAIL:42".
                TrackingReporter.trackShow("PRODUCTDETAIL:$careGuideId", "productDetail")
            }
        }
    }
}
