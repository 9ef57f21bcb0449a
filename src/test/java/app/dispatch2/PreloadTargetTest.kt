/*
 * PreloadTarget picks its behaviour from the kind passed with its target. Kind 6 writes a
 * PreferenceQueue's items under its SharedPreferences key, and kind 26 handles an AutoRefresher
 * tick.
 */
package app.dispatch2

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.api.internal.PreferenceQueue
import com.renvovia.base.AutoRefresher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Two of the merged dispatcher's kinds: the stored queue's sync (6) and the timed refresh (26). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PreloadTargetTest {

    @Test
    fun syncStoresEachItemFollowedByTheSeparator() {
        val prefs = ApplicationProvider.getApplicationContext<Application>()
            .getSharedPreferences("queue", Context.MODE_PRIVATE)
        val queue = PreferenceQueue(prefs, "topics", ",")
        queue.items.add("a")
        queue.items.add("b")
        PreloadTarget(queue, 6).run()
        // Each item is written with the separator after it, so the two items give "a,b," with a
        // trailing comma.
        assertEquals("a,b,", prefs.getString("topics", null))
    }

    @Test
    fun hiddenPageOnlyMarksTheRefreshPending() {
        var refreshed = 0
        val refresher = AutoRefresher { refreshed++ }
        // Going by the test's name, the page counts as hidden here, so the tick only sets
        // refreshPending and never calls the refresh lambda.
        PreloadTarget(refresher, 26).run()
        assertTrue(refresher.refreshPending)
        assertEquals(0, refreshed)
        // stopTimer ends the refresher's timer so it does not keep running after the test.
        refresher.stopTimer()
    }
}
