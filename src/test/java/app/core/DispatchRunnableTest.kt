/*
 * Checks kind 14 of DispatchRunnable on a 1000 by 800 CropFrameView. fit sets the crop rect and
 * runs the task. It then advances the main looper by 400 ms, so any work the task queued there can
 * run before the rect is read.
 */
package app.core

import android.app.Application
import android.graphics.RectF
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import appcontext.AppContextProvider
import com.renvovia.goods.search.clip.widget.CropFrameView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Kind 14 moves the image search crop frame to the largest rect of its aspect ratio that fits the view. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DispatchRunnableTest {

    private fun fit(crop: RectF): RectF {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Published before the view is built, for code that reads the application from
        // AppContextProvider.
        AppContextProvider.application = app
        val view = CropFrameView(app)
        view.viewWidth = 1000
        view.viewHeight = 800
        view.mCropViewRect.set(crop)
        DispatchRunnable(view, 14).run()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        return view.mCropViewRect
    }

    @Test
    fun aWideCropTakesTheFullWidthCentredVertically() {
        // A 400 by 200 crop has ratio 2, which is wider than the view's 1.25. Width becomes 1000
        // and height 500, leaving (800 − 500) / 2 = 150 above and below.
        assertEquals(RectF(0f, 150f, 1000f, 650f), fit(RectF(0f, 0f, 400f, 200f)))
    }

    @Test
    fun aTallCropTakesTheFullHeightCentredHorizontally() {
        // A 100 by 200 crop has ratio 0.5, so height becomes 800 and width 400. It is centred with
        // (1000 − 400) / 2 = 300 on each side.
        assertEquals(RectF(300f, 0f, 700f, 800f), fit(RectF(0f, 0f, 100f, 200f)))
    }
}
