/*
 * Attaches a NewBrandToolbarView to a FrameLayout under the application context and checks the
 * right unread dot through the toolbar's binding.
 */
package com.renvovia.android.infrastructure.component.ui.toolbar

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The title bar of the brand's screens. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class NewBrandToolbarViewTest {

    @Test
    fun theRightUnreadDotShowsWhenAsked() {
        val toolbar = NewBrandToolbarView()
        toolbar.attachTo(ApplicationProvider.getApplicationContext(), FrameLayout(ApplicationProvider.getApplicationContext()))
        // Hides the dot first, so a VISIBLE result below can only come from showRightUnreadDot.
        toolbar.setRightUnreadDotVisible(false)
        toolbar.showRightUnreadDot()
        assertEquals(View.VISIBLE, toolbar.mToolbarBinding.ivToolbarRightUnreadDot.visibility)
    }
}
