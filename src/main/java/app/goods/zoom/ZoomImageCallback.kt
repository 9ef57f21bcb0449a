/*
 * Closes the zoom view when its image is clicked or dismissed. Both callbacks call transformOut
 * only when the view reports it can transform out; otherwise the call is ignored.
 */
package app.goods.zoom

import android.widget.ImageView
import com.renvovia.details.zoom.activity.GoodsImageZoomActivity
import com.renvovia.zoomimage.SmoothZoomImageView
import imagezoom.ImageClickListener

class ZoomImageCallback(
    private val activity: GoodsImageZoomActivity,
    private val zoomView: SmoothZoomImageView
) : ImageClickListener {
    override fun onImageClick(view: ImageView) {
        if (zoomView.canTransformOut()) {
            activity.transformOut(zoomView)
        }
    }

    override fun onDismiss() {
        if (zoomView.canTransformOut()) {
            activity.transformOut(zoomView)
        }
    }
}
