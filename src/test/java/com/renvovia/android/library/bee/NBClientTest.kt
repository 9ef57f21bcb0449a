package com.renvovia.android.library.bee

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.library.BeeLauncher
import com.renvovia.library.BeeSession
import com.renvovia.library.NBeeInterface
import com.renvovia.library.bean.NbTrackingBean
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /** The page reports of one visit carry the visit's session id, so the server groups them. */
    @Test
    fun reportsOfOneVisitCarryTheSessionId() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        BeeLauncher.init(app, "1", "1.0")
        val beans = java.util.Collections.synchronizedList(ArrayList<NbTrackingBean>())
        NBClient.listener = Proxy.newProxyInstance(NBeeInterface::class.java.classLoader, arrayOf(NBeeInterface::class.java)) { _, method, args ->
            if (method.name == "updateBeeCommonBean") beans.add(args!![0] as NbTrackingBean)
            null
        } as NBeeInterface
        val before = PagerHolder.defaultPager
        try {
            PagerHolder.defaultPager = Pager("home")
            NBClient.reportTracking()
            PagerHolder.defaultPager = Pager("goods_detail")
            NBClient.reportTracking()
        } finally {
            PagerHolder.defaultPager = before
            NBClient.listener = null
        }

        // (the start's own report of the device may come in between: it belongs to the same visit)
        assertTrue(beans.size >= 2)
        assertEquals(setOf(BeeSession.sessionId), beans.map { it.sessionId }.toSet())
    }
}
