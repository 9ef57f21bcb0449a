/*
 * Drives an ExposeTracker on a view that is an activity's content view and counts reports through
 * NBClient.queue. The static ExposeTracker.exposeDelayMs is changed between calls.
 */
package com.renvovia.android.library.bee.expose

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.internal.EventBeans
import com.renvovia.android.library.bee.NBClient
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.NewBeeConfig
import com.renvovia.android.library.bee.page.Pager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A shown view is reported once it has stayed visible for the expose delay; a shorter span is dropped. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ExposeTrackerTest {

    /**
     * exposeDelayMs is a shared static that the test changes, so it is set back to 400 after each
     * test.
     */
    @After
    fun restoreDelay() {
        ExposeTracker.exposeDelayMs = 400L
    }

    @Test
    fun aSpanShorterThanTheDelayIsNotReportedAndTheNextOneStartsFresh() {
        // Clearing the queue makes its size count only this test's reports.
        NBConfigHolder.init(ApplicationProvider.getApplicationContext(), NewBeeConfig(false, false, true, false))
        NBClient.listener = null
        NBClient.queue.clear()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        // flagOne is set on the pager before the tracker receives it.
        val pager = Pager("home").apply { flagOne = true }
        val tracker = ExposeTracker(view, pager, EventBeans.j("goods:card"), PassThroughBeanConverter(), null)
        activity.setContentView(view)

        ExposeTracker.exposeDelayMs = 60_000L
        // With a 60 s delay the first reportShow queues nothing.
        tracker.reportShow()
        assertEquals(0, NBClient.queue.size)

        // Even with the delay dropped to 0, another reportShow queues nothing. Only after
        // checkExposure does the next reportShow queue exactly one event.
        ExposeTracker.exposeDelayMs = 0L
        tracker.reportShow()
        assertEquals(0, NBClient.queue.size)
        tracker.checkExposure()
        tracker.reportShow()
        assertEquals(1, NBClient.queue.size)
    }
}
