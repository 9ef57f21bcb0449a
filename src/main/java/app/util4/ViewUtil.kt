/*
 * Groups helpers for OpenGL ES texture setup and error checks, direct float buffers, simple bar
 * and rounded drawables, EditText search in a view tree, screen and system bar sizes, stored pid
 * lookups, and layout direction and orientation. The GL helpers need a current GL context on the
 * calling thread. getKeyboardHeight keeps a baseline in sharedInt between calls, so its result
 * depends on earlier calls.
 */
package app.util4

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import com.google.android.exoplayer2.util.GlUtil
import com.lxj.xpopup.util.c
import com.paytm.pgsdk.SpUtil
import appcontext.AppContextProvider
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.Locale
import kotlin.math.abs

object ViewUtil {

    /**
     * Leaves the texture bound with linear filtering and clamp-to-edge wrapping on both axes. It
     * checks errors after each call, so a failure is raised at the step that caused it.
     */
    fun setTextureParams(target: Int, texture: Int) {
        GLES20.glBindTexture(target, texture)
        checkGlError()
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        checkGlError()
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        checkGlError()
        GLES20.glTexParameteri(
            target,
            GLES20.GL_TEXTURE_WRAP_S,
            GLES20.GL_CLAMP_TO_EDGE
        )
        checkGlError()
        GLES20.glTexParameteri(
            target,
            GLES20.GL_TEXTURE_WRAP_T,
            GLES20.GL_CLAMP_TO_EDGE
        )
        checkGlError()
    }



    //////////////////////////////////////////////GL/////////////////////////////////////////////

    fun checkGlError() {
        var error: Int
        val stringBuilder = StringBuilder()
        var firstError = true
        // glGetError returns one queued flag per call, so the loop drains every pending error,
        // joins them with newlines and throws once at the end.
        while (GLES20.GL_NO_ERROR != GLES20.glGetError().also { error = it }) {
            if (!firstError) {
                stringBuilder.append('\n')
            } else {
                firstError = false
            }
            stringBuilder.append("glError: ").append(GLU.gluErrorString(error))
        }
        if (!firstError) {
            throw GlUtil.GlException(stringBuilder.toString())
        }
    }

    fun toFloatBuffer(array: FloatArray): FloatBuffer {
        // Uses four bytes per float in native byte order. flip() resets the position to 0 so
        // readers start at the first value; for example, a 3-float array gives 12 bytes and a
        // limit of 3.
        return ByteBuffer.allocateDirect(array.size * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .put(array)
            .also { it.flip() }
    }

    fun checkState(message: String, expression: Boolean) {
        if (!expression) {
            throw GlUtil.GlException(message)
        }
    }

    /**
     * Throws IllegalArgumentException for zero or negative n; for example, errorMessage "count"
     * and n 0 give "count > 0 required but it was 0".
     */
    fun checkPositive(n: Int, errorMessage: String) {
        require(n > 0) { "$errorMessage > 0 required but it was $n" }
    }


    /**
     * Builds a 20-pixel-high bitmap whose top 4 rows are the color and the rest transparent.
     * Bottom gravity places the bitmap at the bottom of the drawable's bounds, so the colored
     * strip sits 16 pixels above that edge. width must be positive for createBitmap.
     */
    fun createBarDrawable(resources: Resources, width: Int, color: Int): BitmapDrawable {
        val height = 20
        val offset = 4
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        Canvas(bitmap).apply {
            val paint = Paint()
            paint.color = color
            drawRect(0f, 0f, bitmap.width.toFloat(), offset.toFloat(), paint)
            paint.color = Color.TRANSPARENT
            drawRect(0f, offset.toFloat(), bitmap.width.toFloat(), height.toFloat(), paint)
        }
        val bitmapDrawable = BitmapDrawable(resources, bitmap)
        bitmapDrawable.gravity = Gravity.BOTTOM
        return bitmapDrawable
    }

    fun createRoundedDrawable(radius: Float, color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(color)
        drawable.cornerRadius = radius
        return drawable
    }


    var sharedCounter = 0
    /**
     * Holds the last covered height small enough to count as the navigation bar, for
     * getKeyboardHeight to subtract later.
     */
    var sharedInt = 0

    /**
     * Searches depth first and appends visible EditTexts in child order to the caller's list,
     * without clearing it. An EditText's own visibility is checked but its parents' is not, and
     * hidden EditTexts are skipped, not searched.
     */
    fun collectEditTexts(list: ArrayList<EditText>, viewGroup: ViewGroup) {
        for (i in 0..<viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)
            if (view is EditText && view.visibility == View.VISIBLE) {
                // Collect the EditText
                list.add(view)
            } else if (view is ViewGroup) {
                // Recursively check child ViewGroup
                collectEditTexts(list, view)
            }
        }
    }

    /**
     * Returns -1 without a window manager. getSize gives the app's usable area, which can be
     * smaller than getRealSize.
     */
    fun getScreenHeight(context: Context): Int {
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager? ?: return -1
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        return size.y
    }

    fun getScreenWidth(context: Context): Int {
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager? ?: return -1
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        return size.x
    }


    fun postAfterLayout(
        originalView: ViewGroup,
        first: Int,
        second: Int,
        third: Int,
        fourth: Int,
        runnable: Runnable,
    ) {
        // The runnable receives the second and third values swapped
        originalView.post(
            c(
                originalView,
                first,
                third,
                second,
                fourth,
                runnable
            )
        )
    }


    /**
     * Takes the gap between the decor view's bottom and the visible frame's bottom. A gap no
     * larger than the navigation bar counts as no keyboard and is saved as the baseline; a larger
     * gap is returned minus that baseline. For example, bottom 2400, visible 2274 and a 126 bar
     * save 126 and return 0; visible 1374 later returns 1026 - 126 = 900.
     */
    fun getKeyboardHeight(window: Window): Int {
        val contentView = window.decorView
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        var h = abs(contentView.bottom - rect.bottom)
        if (h <= getNavigationBarHeight()) {
            sharedInt = h
            return 0
        }
        h -= sharedInt
        return h
    }

    /**
     * Get screen navigation bar height
     */
    fun getNavigationBarHeight(): Int {
        // System resources give platform dimensions rather than the app's own overrides.
        val resources: Resources = Resources.getSystem()
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // If the resource is not found, the resourceId is 0, and we return 0
        return if (resourceId != 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }


    fun getRealScreenHeight(context: Context): Int {
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager? ?: return -1
        val realSize = Point()
        windowManager.defaultDisplay.getRealSize(realSize)
        return realSize.y
    }


    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // A missing dimen gives id 0, which getDimensionPixelSize rejects with NotFoundException.
        return resources.getDimensionPixelSize(statusBarHeightId)
    }

    /** The widget id stored beside the pid by the link that opened the app (0 when it had none). */
    @JvmStatic
    fun getWidgetId(): Int = SpUtil.getPrefs(AppContextProvider.appContext()).getInt("widget_id", 0)

    /**
     * Returns the stored pid only while it is fresh, else an empty string. pid_duration is
     * multiplied into milliseconds as hours and compared with the age of pid_timestamp. For
     * example, 24 with a timestamp 10 hours old gives 36,000,000 ≤ 86,400,000, so the pid is
     * returned.
     */
    @JvmStatic
    fun getPid(): String {
        val aboutDays = try {
            SpUtil.getPrefs(AppContextProvider.appContext())
                .getLong("pid_duration", 0)
        } catch (e: ClassCastException) {
            SpUtil.getLong(AppContextProvider.appContext(), "pid_duration")
        } catch (e: Exception) {
            0L
        }

        val pidTimestamp =
            SpUtil.getPrefs(AppContextProvider.appContext()).getLong("pid_timestamp",
                0)
        val now = System.currentTimeMillis()
        return if (now - pidTimestamp <= aboutDays * 60 * 60 * 1000) {
            SpUtil.getString(AppContextProvider.appContext(), "pid", "") ?: ""
        } else {
            ""
        }
    }


    /**
     * Adding 0.5 before truncation rounds positive results to nearest; 10 dp at density 2.625
     * gives 26.25 + 0.5, so 26.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        // Get the screen's density scale
        val scale = context.resources.displayMetrics.density
        // Convert the dps to pixels, based on density scale
        return (dp * scale + 0.5f).toInt()
    }

    fun isPointInRect(x: Float, y: Float, rect: Rect): Boolean {
        // All four edges are inclusive, unlike Rect.contains, which excludes right and bottom.
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
    }

    fun isRtlLayout(context: Context): Boolean {
        // From API 24 the first entry in the locale list is the primary one; older versions have a
        // single locale field.
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
        val direction = TextUtils.getLayoutDirectionFromLocale(locale)
        return direction == View.LAYOUT_DIRECTION_RTL
    }

    fun isLandscape(context: Context): Boolean {
        val orientation = context.resources.configuration.orientation
        return orientation == Configuration.ORIENTATION_LANDSCAPE
    }


}
