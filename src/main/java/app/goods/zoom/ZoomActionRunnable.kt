/*
 * Runs one of two deferred UI steps on a GoodsImageZoomActivity, picked by the kind fixed at
 * construction. Each step first returns if the activity is finishing or destroyed, because its
 * views may no longer be usable.
 */
package app.goods.zoom

import com.renvovia.details.zoom.activity.GoodsImageZoomActivity

// kind 为 0 时处理选中的 sku 项，其它值时设置当前的缩放视图
class ZoomActionRunnable(
    private val activity: GoodsImageZoomActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                if (activity.isFinishing || activity.isDestroyed) return
                val binding = activity.binding
                // Only the first selected sku child is scrolled to centre; if no child is
                // selected, nothing happens.
                for (i in 0 until binding.zoomImageSkuContainer.childCount) {
                    val itemView = binding.zoomImageSkuContainer.getChildAt(i)
                    if (itemView.isSelected) {
                        activity.scrollSkuToCenter(itemView)
                        return
                    }
                }
            }
            else -> {
                if (activity.isFinishing || activity.isDestroyed) return
                // Any non-zero kind takes this branch.
                val animTargetView = activity.getCurrentZoomView()
                activity.setupZoomView(animTargetView)
            }
        }
    }
}
