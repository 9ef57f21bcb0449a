/*
 * Handles touches for two unrelated views, chosen by kind. Kind 0 turns a short, nearly still
 * single-finger touch on a camera preview into a focus-and-metering request. It stores the touch
 * start and tap state on the CameraController between events, and every event also goes to a
 * ScaleGestureDetector. Any other kind updates a floating window's flags when an EditText is
 * pressed and schedules a PreloadTarget for it.
 */
package camera

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.EditText
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.MeteringPoint
import com.king.camera.scan.util.LogUtils
import app.runner.FloatWindows
import app.dispatch2.PreloadTarget

class FocusTouchListener(val kind: Int, val first: Any, val second: Any) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val cameraController = first as CameraController
                val detector = second as ScaleGestureDetector
                // A short single-finger tap focuses the camera on the touched point
                if (event.pointerCount == 1) {
                    val action = event.action
                    // Action 0 records the start point and time, action 2 re-checks the distance,
                    // and action 1 may fire focus; other actions change nothing.
                    if (action != 0) {
                        if (action != 1) {
                            if (action == 2) {
                                val lastX = cameraController.lastTouchX
                                val lastY = cameraController.lastTouchY
                                val dx = lastX - event.x
                                val dy = lastY - event.y
                                // Distance is measured from the start point, not from the previous
                                // move. Starting at (100,100), a move to (112,116) is exactly 20
                                // px away, so isTap turns false; moving back closer sets it true
                                // again.
                                cameraController.isTap = Math.sqrt((dy * dy + dx * dx).toDouble()).toFloat() < 20.0f
                            }
                        } else if (cameraController.isTap && cameraController.lastTouchTime + 150L > System.currentTimeMillis()) {
                            val x = event.x
                            val y = event.y
                            if (cameraController.camera != null) {
                                val meteringPoint: MeteringPoint = cameraController.previewView.meteringPointFactory.createPoint(x, y)
                                val focusMeteringAction = FocusMeteringAction.Builder(meteringPoint).build()
                                if (cameraController.camera.cameraInfo.isFocusMeteringSupported(focusMeteringAction)) {
                                    cameraController.camera.cameraControl.startFocusAndMetering(focusMeteringAction)
                                    LogUtils.d("startFocusAndMetering: " + x + "," + y)
                                }
                            }
                        }
                    } else {
                        cameraController.isTap = true
                        cameraController.lastTouchX = event.x
                        cameraController.lastTouchY = event.y
                        cameraController.lastTouchTime = System.currentTimeMillis()
                    }
                }
                // Returned for every pointer count, so pinch gestures reach the detector even when
                // the tap logic is skipped.
                return detector.onTouchEvent(event)
            }
            else -> {
                val editText = first as EditText
                val tag = second as String
                if (event.action == 0) {
                    val floatWindow = FloatWindows.findFloat(tag)
                    if (floatWindow != null) {
                        floatWindow.layoutParams.flags = 32
                        floatWindow.windowManager.updateViewLayout(floatWindow.parentFrameLayout, floatWindow.layoutParams)
                    }
                    Handler(Looper.getMainLooper()).postDelayed(PreloadTarget(editText, 11), 100L)
                }
                // Returning false leaves the event unconsumed, so the EditText still handles it.
                return false
            }
        }
    }
}
