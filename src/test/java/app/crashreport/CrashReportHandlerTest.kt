package app.crashreport

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A crash of the app's own code is not the SDK's to report, and still reaches the previous handler. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class CrashReportHandlerTest {

    @Test
    fun appCrashGoesOnToThePreviousHandler() {
        var handed: Throwable? = null
        val handler = CrashReportHandler { _, e -> handed = e }
        val crash = IllegalStateException("app failure")
        handler.uncaughtException(Thread.currentThread(), crash)
        assertSame(crash, handed)
    }
}
