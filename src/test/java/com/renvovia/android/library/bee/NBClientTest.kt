package com.renvovia.android.library.bee

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.library.BeeLauncher
import com.renvovia.library.NBeeInterfaceStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Page events go from NBClient through the bound tracking service into the event log files. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NBClientTest {

    @Test
    fun pageAppearIsWrittenToTheEventLog() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        NBConfigHolder.init(app, NewBeeConfig(false, false, true, true))
        BeeLauncher.init(app, "100", "1.0.0")
        val service = Robolectric.setupService(NBService::class.java)
        NBClient.listener = NBeeInterfaceStub.asInterface(service.onBind(Intent()))

        // The appear event reaches the event runner before the page's common bean; the flush then
        // writes one record holding it.
        NBClient.onPageAppear(Pager("home"))
        NBClient.listener!!.flush()
        val dir = File(app.filesDir, "bee")
        val logs = (1..50).firstNotNullOfOrNull {
            dir.listFiles { f -> f.name.endsWith(".bee") }!!.takeIf { it.isNotEmpty() } ?: run { Thread.sleep(100); null }
        } ?: emptyArray()
        assertEquals(1, logs.size)
        val record = logs[0].readText()
        assertTrue(record, record.contains("pageAppear") && record.contains("home"))
    }

    @Test
    fun eventsAreDroppedWhileEventLogIsOff() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        NBConfigHolder.init(app, NewBeeConfig(false, false, false, false))
        NBClient.listener = null
        NBClient.queue.clear()

        NBClient.trackEvent(Pager("home"), com.google.android.play.core.internal.l_2.j("click"))

        assertEquals(0, NBClient.queue.size)
    }
}
