/*
 * Tests ExposureHelper on a child view laid out in a Robolectric activity. A first observeExposure
 * on the group calls onAppear and then onExpose, passing the data tagged on the child. A second
 * call while the child is still visible adds nothing. After the child shrinks to zero size and
 * grows back, the next call brings onAppear again but not onExpose. So exposure is reported once
 * per view, while appearance is reported each time the view returns.
 */
package com.renvovia.business.log.helper

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.renvovia.library.R
import expose.ExposeCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ExposureHelperTest {

    @Test
    fun exposesAnItemOnceAndReportsEachAppearance() {
        val events = mutableListOf<String>()
        val callback = object : ExposeCallback {
            override fun onAppear(view: View?, position: Int) {
                events.add("appear $position")
            }

            override fun onExpose(view: View?, position: Int, data: Any?) {
                events.add("expose $position $data")
            }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val group = FrameLayout(activity)
        val item = View(activity)
        // The exposed data is read from this tag key, which is why the expose event carries
        // "goods:42".
        item.setTag(R.id.tag_list_item_exposed_data, "goods:42")
        group.addView(item, FrameLayout.LayoutParams(100, 100))
        activity.setContentView(group, FrameLayout.LayoutParams(200, 200))
        // Idling the main looper lets the activity lay out the group. The child then has its 100
        // by 100 bounds before the helper checks visibility.
        shadowOf(Looper.getMainLooper()).idle()

        val helper = ExposureHelper(0)
        helper.observeExposure(group, callback)
        helper.observeExposure(group, callback)
        assertEquals(listOf("appear 0", "expose 0 goods:42"), events)

        // At zero size the item counts as gone for the next observe call. That is what lets the
        // later resize to 100 count as a new appearance.
        resize(item, 0)
        helper.observeExposure(group, callback)
        resize(item, 100)
        helper.observeExposure(group, callback)
        assertEquals(listOf("appear 0", "expose 0 goods:42", "appear 0"), events)
    }

    private fun resize(view: View, size: Int) {
        view.layoutParams = FrameLayout.LayoutParams(size, size)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
