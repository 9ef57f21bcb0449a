/*
 * Adapts an androidx Observer to two kinds of target, chosen by kind. Kind 0 feeds camera analysis
 * results into a CameraController, and any other kind hands the value to a stored function.
 */
package camera

import androidx.lifecycle.Observer
import com.king.camera.scan.AnalyzeResult
import io.zenvivel.sdk.ui.ZenvivelActivity

class CallbackObserver(val target: Any, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val controller = target as CameraController
                val result = value as AnalyzeResult<*>?
                if (result == null) {
                    val callback = controller.callback
                    if (callback != null) {
                        callback.onScanFailure()
                    }
                } else {
                    synchronized(controller) {
                        // Because of the lock on the controller and the isProcessing flag, a
                        // result is handled only while analyzing and only when no other result is
                        // being delivered. Results that fail this check are dropped, not queued.
                        if (!controller.isProcessing && controller.isAnalyzing) {
                            controller.isProcessing = true
                            // Stop analyzing after the first result when configured so
                            if (controller.analyzeOnce) {
                                controller.isAnalyzing = false
                            }
                            val feedback = controller.feedback
                            if (feedback != null) {
                                feedback.play()
                            }
                            val callback = controller.callback
                            if (callback != null) {
                                callback.onScanResult(result)
                            }
                            controller.isProcessing = false
                        }
                    }
                }
            }
            else -> {
                // target must be a one-argument function; the value is passed to it unchanged.
                val block = target as (Any?) -> Unit
                ZenvivelActivity.k
                block.invoke(value)
            }
        }
    }
}
