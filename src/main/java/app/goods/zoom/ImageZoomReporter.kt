/*
 * Reports one zoom event for the image shown in a GoodsImageZoomActivity. It sends a click with a
 * colon-joined parameter to TrackingReporter and an event bean to NBConfigHolder. hasEnteredZoom
 * works as a one-shot flag: report does nothing unless the flag is set, then clears it.
 */
package app.goods.zoom

import app.tracking.TrackingReporter
import com.google.android.play.core.internal.EventBeans
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.details.zoom.activity.GoodsImageZoomActivity
import imagezoom.PreloadTarget

class ImageZoomReporter(private val activity: GoodsImageZoomActivity) : PreloadTarget {
    override fun report() {
        if (activity.hasEnteredZoom) {
            val image =
                activity.imageList!![activity.currentPosition]
            // This index comes from currentImages and can differ from currentPosition. It is 0
            // when currentImages is null and -1 when the image is absent.
            val indexOf =
                activity.currentImages?.indexOf(image) ?: 0
            val mPageTracking: String = "GOODS:imageDetail"
            val goodsId = activity.goodsId
            val imageId = image.picId
            val imageType = image.picType
            val colorId = image.colorId
            // For example, goods 12, picture 5, type 1, colour 3 at index 2 gives
            // "imageZoom:12:5:1:3:2".
            val pageParams: String = "imageZoom:$goodsId:$imageId:$imageType:$colorId:$indexOf"
            TrackingReporter.trackClick(mPageTracking, pageParams)

            val bean = EventBeans.j()
            bean.targetType = "image:zoom"
            bean.scene = "goods:imageDetail"
            bean.goodsId = activity.goodsId.toString()
            bean.bizId = image.picId.toString()
            bean.index = indexOf
            bean.code = "app-e9e0ee74"
            bean.extend = mapOf(
                "picType" to image.picType.toString(),
                "colorId" to image.colorId.toString()
            )
            NBConfigHolder.getInstance().trackEvent(activity.pager, bean)
            activity.hasEnteredZoom = false
        }
    }

}
