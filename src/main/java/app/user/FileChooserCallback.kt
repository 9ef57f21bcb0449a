/*
 * One callback object fills three roles, and each role casts the same owner to the type it needs.
 * A retry posts loading state 3 to a UserMainViewModel. An activity result hands a picked file URI
 * to a ZenvivelFragment's pending e callback. The okhttp factory returns the owner itself as the
 * event listener. The owner must have the type the called role expects, or the cast throws.
 */
package app.user

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.renvovia.user.main.viewmodel.UserMainViewModel
import app.callback.ActionCallback
import io.zenvivel.sdk.ui.ZenvivelFragment
import okhttp3.Call
import okhttp3.EventListener

class FileChooserCallback(private val owner: Any) : ActionCallback, ActivityResultCallback<ActivityResult>, EventListener.Factory {

    override fun onRetry() {
        val userMainViewModel = owner as UserMainViewModel
        userMainViewModel.postLoadingState(3)
    }

    override fun onActivityResult(result: ActivityResult) {
        // 在 ZenvivelFragment 中处理文件选择结果
        val zenvivelFragment = owner as ZenvivelFragment
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val dataString = intent?.dataString
            // At most one URI is delivered, built from the intent's data string, and a missing
            // string yields null.
            val results: Array<Uri>? =
                if (dataString == null) {
                    null
                } else {
                    arrayOf<Uri>(Uri.parse(dataString))
                }
            zenvivelFragment.e?.onReceiveValue(results)
        } else {
            zenvivelFragment.e?.onReceiveValue(null)
        }
        // The pending callback is cleared after every result, so each one receives only a single
        // value.
        zenvivelFragment.e = null
    }

    override fun create(call: Call): EventListener {
        // The factory hands every call the one listener (okhttp's EventListener.asFactory).
        return owner as EventListener
    }
}
