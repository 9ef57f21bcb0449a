package app.click

import android.app.Activity
import android.app.Application
import android.view.WindowManager
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import images.ImageLoader
import messages.InAppMessage
import o7.MessageWindowManager

/**
 * The in-app message display: the message being shown, the callbacks that hear about it, and
 * the window manager that holds its view.
 */
class HomeCallback(
    @JvmField val context: Application,
    @JvmField val imageLoader: ImageLoader,
    @JvmField val windowManager: MessageWindowManager
) {
    @JvmField
    var inAppMessage: InAppMessage? = null

    @JvmField
    var target: FirebaseInAppMessagingDisplayCallbacks? = null

    companion object {
        /** Removes the shown message's view from the activity, then forgets the message and its callbacks. */
        @JvmStatic
        fun dismissInApp(display: HomeCallback, activity: Activity) {
            val shown = display.windowManager.bindingWrapper
            if (shown != null && shown.getRootView().isShown) {
                (activity.getSystemService(Activity.WINDOW_SERVICE) as WindowManager)
                    .removeViewImmediate(shown.getRootView())
                display.windowManager.bindingWrapper = null
            }
            display.inAppMessage = null
            display.target = null
        }
    }
}
