/*
 * Checks that ExposureLayout reports exposure to an ExposureListener. The listener appends "show"
 * or "hide" to a list that all tests share. showLayout attaches a layout with a chosen time limit
 * to a Robolectric activity and then runs one pre-draw pass. Each test drives visibility or the
 * main looper's clock and asserts the recorded sequence.
 */
package com.renvovia.library.expose.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import listener.ExposureListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ExposureLayoutTest {

    /**
     * JUnit builds a new instance for each test method, so this list starts empty in every test.
     */
    private val events = mutableListOf<String>()
    private val listener = object : ExposureListener {
        override fun show() {
            events.add("show")
        }

        override fun hide() {
            events.add("hide")
        }
    }

    /**
     * The callback and time limit are set before the layout is attached, so both are in place when
     * the pre-draw pass runs after the looper has drained the attach work.
     */
    private fun showLayout(timeLimit: Int): ExposureLayout {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = ExposureLayout(activity)
        layout.setExposureCallback(listener)
        layout.setTimeLimit(timeLimit)
        activity.setContentView(layout, FrameLayout.LayoutParams(200, 200))
        shadowOf(Looper.getMainLooper()).idle()
        layout.viewTreeObserver.dispatchOnPreDraw()
        return layout
    }

    @Test
    fun reportsShowOnceWhenOnScreenAndHideWhenItGoesAway() {
        val layout = showLayout(0)
        // A second pre-draw pass while the layout is still on screen must not add another "show".
        layout.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(listOf("show"), events)

        layout.visibility = View.GONE
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("show", "hide"), events)
    }

    @Test
    fun waitsForTheTimeLimitBeforeShow() {
        showLayout(500)
        assertEquals(emptyList<String>(), events)

        // With a 500 ms limit, nothing is reported at once; 600 ms on the looper clock passes the
        // limit, so exactly one "show" follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(listOf("show"), events)
    }
}
