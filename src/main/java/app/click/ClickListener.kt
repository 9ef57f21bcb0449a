package app.click

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder
import com.zhihu.matisse.R
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.ui.PreviewItemFragment

/**
 * Dispatches on type: 0 dismisses an in-app message, 1 forwards an adapter item click, and any
 * other value opens the item as a video.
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

    /**
     * This constructor always uses type 1, so holder must be the ViewHolder and any the adapter.
     */
    constructor(any: MultiItemTypeAdapter<*>, holder: ViewHolder) {
        type = 1
        this.any = any
        this.holder = holder
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val callback = this.holder as HomeCallback
                // Listener notified first, then dismissInApp runs even when target is null.
                callback.target?.messageDismissed(InAppMessagingDismissType.CLICK)
                HomeCallback.dismissInApp(callback, any as Activity)
            }

            1 ->
                (any as MultiItemTypeAdapter<*>).let {
                    if (it.d != null) {
                        val adapterPosition = (this.holder as ViewHolder).adapterPosition
                        val headerCount: Int = it.d()
                        // Converts to a data index, e.g. adapter position 5 with 2 headers gives
                        // item 3.
                        val dealValue = adapterPosition - headerCount
                        it.d!!.onItemClick(dealValue)
                    }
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
