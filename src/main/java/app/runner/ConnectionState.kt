package app.runner

import android.animation.Animator
import android.content.Context
import android.graphics.PixelFormat
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.widget.ParentFrameLayout

/**
 * One system float window (EasyFloat's window helper): its config, the frame it shows in the
 * window manager, its layout params and the animator that is running on it.
 */
class ConnectionState(context: Context, @JvmField val config: FloatConfig) {

    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // 8 | 32: not focusable, not touch modal (the flags the enter animation restores)
    val layoutParams = WindowManager.LayoutParams().apply {
        format = PixelFormat.RGBA_8888
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        gravity = config.gravity
        x = config.offsetX
        y = config.offsetY
    }

    @JvmField
    var parentFrameLayout: ParentFrameLayout? = null

    var animator: Animator? = null

    /** True while the frame is attached to its window. */
    val isConnected: Boolean
        get() = parentFrameLayout?.isAttachedToWindow == true

    /** The window's layout params (their token is the window the float is attached to). */
    fun windowInfo(): WindowManager.LayoutParams = layoutParams

    /** Removes the window (at once when forced) and its registration by tag. */
    fun dismiss(force: Boolean) {
        val frame = parentFrameLayout ?: return
        config.isAnim = false
        FloatWindows.floatWindows.remove(config.floatTag ?: "default")
        if (force) windowManager.removeViewImmediate(frame) else windowManager.removeView(frame)
        parentFrameLayout = null
        config.floatCallbacks?.dismiss?.invoke()
    }

    /** Shows (VISIBLE) or hides the frame; needShow tells whether it shows again on the next page. */
    fun setVisibility(visibility: Int, needShow: Boolean) {
        val frame = parentFrameLayout ?: return
        config.needShow = needShow
        frame.visibility = visibility
    }

    /** Lets each edit text in the view take focus when touched, so the keyboard can open. */
    fun attachEditText(view: View) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) attachEditText(view.getChildAt(i))
        } else if (view is EditText) {
            view.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    parentFrameLayout?.let { windowManager.updateViewLayout(it, layoutParams) }
                }
                false
            }
        }
    }
}
