/*
 * Applies pinch-scale gestures either to camera zoom or to a crop image view, chosen by kind.
 * onScale multiplies the current state by the detector's scaleFactor, and onScaleEnd notifies the
 * crop view's transform listener once the gesture stops.
 */
package camera

import android.view.ScaleGestureDetector
import com.king.camera.scan.BaseCameraScan
import com.renvovia.goods.search.clip.widget.GestureCropImageView
import com.renvovia.goods.search.view.ClipButtonListener

/**
 * Kind 0 zooms a camera-scan BaseCameraScan's camera. Any other kind scales a GestureCropImageView.
 */
class ZoomScaleListener(val target: Any, val kind: Int) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
        when (kind) {
            0 -> {
                val scaleFactor = scaleGestureDetector.scaleFactor
                val cameraController = target as BaseCameraScan<*>
                val camera = cameraController.camera
                val zoomState = if (camera != null) camera.cameraInfo.zoomState.value else null
                if (zoomState != null) {
                    // scaleFactor is relative to the last handled event, so the multiplication
                    // compounds over a gesture. For example, a ratio of 2.0 times 1.5 gives 3.0,
                    // which the clamp below cuts to a maximum of 2.5.
                    val zoomRatio = zoomState.zoomRatio * scaleFactor
                    val camera2 = cameraController.camera
                    val zoomState2 = if (camera2 != null) camera2.cameraInfo.zoomState.value else null
                    if (zoomState2 != null) {
                        val zoomRatio2 = zoomState2.maxZoomRatio
                        val zoomRatio3 = zoomState2.minZoomRatio
                        // Clamp the new ratio to the camera's supported range
                        cameraController.camera!!.cameraControl.setZoomRatio(Math.max(Math.min(zoomRatio, zoomRatio2), zoomRatio3))
                    }
                    return true
                }
                // With no zoom state, false is returned, so the detector keeps accumulating the
                // factor until a later event is handled.
                return false
            }
            else -> {
                val gestureCropImageView = target as GestureCropImageView
                gestureCropImageView.postScale(scaleGestureDetector.scaleFactor, gestureCropImageView.midPointX, gestureCropImageView.midPointY)
                return true
            }
        }
    }

    override fun onScaleEnd(scaleGestureDetector: ScaleGestureDetector) {
        when (kind) {
            // Only kind 1 notifies here. Kinds above 1 still scale in onScale but fall through to
            // the default end handling.
            1 -> {
                val gestureCropImageView = target as GestureCropImageView
                val listener = gestureCropImageView.mTransformImageListener
                if (listener != null) {
                    (listener as ClipButtonListener).b()
                }
            }
            else -> super.onScaleEnd(scaleGestureDetector)
        }
    }
}
