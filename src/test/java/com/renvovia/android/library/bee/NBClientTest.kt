package com.renvovia.android.library.bee

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.renvovia.android.library.bee.page.Pager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner

/** Page events go from NBClient through the bound tracking service into the event log files. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NBClientTest {

    @Test
    fun eventsAreDroppedWhileEventLogIsOff() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        NBConfigHolder.init(app, NewBeeConfig(false, false, false, false))
        NBClient.listener = null
        NBClient.queue.clear()

        NBClient.trackEvent(Pager("home"), com.google.android.play.core.internal.EventBeans.j("click"))

        assertEquals(0, NBClient.queue.size)
    }
}
