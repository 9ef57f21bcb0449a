/*
 * Robolectric test of PostedPageTasks kind 4. The exposure delay is set to zero and the default
 * pager's flagOne is turned on. The task then runs on a container attached to an activity, and the
 * content view is replaced. After that, exactly one event must sit in NBClient's queue. The
 * config, listener and queue are shared across tests, so they are reset first; the delay and the
 * flag are put back afterwards.
 */
package androidx.camera.core.processing

import android.app.Activity
import android.app.Application
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import com.renvovia.android.library.bee.NBClient
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.NewBeeConfig
import com.renvovia.android.library.bee.expose.ExposeTracker
import com.renvovia.android.library.bee.page.PagerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The goods page's care guide, once expanded, is reported as shown when it leaves the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PostedPageTasksTest {

    /**
     * Read before the test changes it, so restore can return the pager's flag to its earlier value
     * for later tests.
     */
    private val shown = PagerHolder.defaultPager.flagOne

    @After
    fun restore() {
        // The delay goes back to 400 ms after the test has set it to 0.
        ExposeTracker.exposeDelayMs = 400L
        PagerHolder.defaultPager.flagOne = shown
    }

    @Test
    fun theExpandedCareGuideIsReportedAsShown() {
        NBConfigHolder.init(ApplicationProvider.getApplicationContext(), NewBeeConfig(false, false, true, false))
        NBClient.listener = null
        NBClient.queue.clear()
        ExposeTracker.exposeDelayMs = 0L
        PagerHolder.defaultPager.flagOne = true
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = LinearLayout(activity)
        activity.setContentView(container)

        PostedPageTasks(4, container, ImageView(activity), null, StringBuilder("Hand wash")).run()
        // Swapping the content view detaches the container, which is the moment the report is
        // expected.
        activity.setContentView(LinearLayout(activity))

        assertEquals(1, NBClient.queue.size)
    }
}
