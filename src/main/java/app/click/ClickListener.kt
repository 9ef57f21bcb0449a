package app.click

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType
import com.zhihu.matisse.R
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.ui.PreviewItemFragment

/**
 * Dispatches on type: 0 dismisses an in-app message, and any other value opens the item as a
 * video. The shrinker also merged here EasyAdapter's own item click (type 1, with its
 * (adapter, holder) constructor), which reads the adapter's shrunk listener and header count;
 * nothing in the app creates it, so it is left out.
 */
class ClickListener : View.OnClickListener {
    val type: Int
    val holder: Any
    val any: Any

    constructor(type: Int, holder: Any, any: Any) : super() {
        this.type = type
        this.holder = holder
        this.any = any
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val callback = this.holder as HomeCallback
                // Listener notified first, then dismissInApp runs even when target is null.
                callback.target?.messageDismissed(InAppMessagingDismissType.CLICK)
                HomeCallback.dismissInApp(callback, any as Activity)
            }

            else -> {
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = (any as Item).c
                intent.setDataAndType(uri, "video/*")
                try {
                    (this.holder as PreviewItemFragment).startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        (this.holder as PreviewItemFragment).context,
                        R.string.error_no_video_activity,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

            }
        }
    }
}
