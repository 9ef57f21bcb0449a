/*
 * Builds image loading work for goods items. thumbSizeOf turns a color's isNeedThumbSize flag into
 * an Int marker and DisplayOptions. collectColorImages uses only the options half of that choice
 * when it adds a preload entry for the selected color. loadImage sends one request through the
 * shared ImageLoader with the application context and the theme placeholder.
 */
package app.goods.image

import android.widget.ImageView
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.common.imageloader.ImagePreloadData
import app.image.GoodsImageListener
import image.ImageLoader
import app.glide.DisplayOptions
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import app.task.ImageOverrideSize
import appcontext.AppContextProvider
import com.renvovia.theme.ThemeDefaults

/**
 * @Description 商品图片加载相关工具
 */
object GoodsImageHelper {

    /**
     * 根据颜色是否需要缩略图，返回一个 Pair：第一个为整型标记，第二个为对应的 displayOptions
     */
    @JvmStatic
    fun thumbSizeOf(colorBean: GoodsItemBean.ColorBean): Pair<Int, DisplayOptions> {
        // collectColorImages reads only the DisplayOptions half of this pair, so the Int marker
        // matters only to other callers.
        return if (colorBean.isNeedThumbSize) {
            1 to DisplayOptions(0, 2)
        } else {
            2 to DisplayOptions(1, 0)
        }
    }

    /**
     * 加载单张图片到 imageView，加载结果回调给 listener
     */
    @JvmStatic
    fun loadImage(
        url: String?,
        options: DisplayOptions,
        imageView: ImageView?,
        listener: GoodsImageListener?,
    ) {
        ImageLoader.getInstance().load(
            AppContextProvider.application(),
            GlideRequestConfig().apply {
                source = url
                placeholder = ThemeDefaults.placeholder()
                targetSize = ImageOverrideSize(Int.MIN_VALUE, Int.MIN_VALUE)
                // The listener is passed in the transitionOptions slot, not in a separate callback
                // field.
                displayOptions = options
                transitionOptions = listener
                target = imageView
            }.let { ImageRequest(it) },
        )
    }

    /**
     * 将商品当前选中颜色的图片加入 list
     */
    @JvmStatic
    fun collectColorImages(list: MutableList<ImagePreloadData>, bean: GoodsItemBean) {
        // With no selected color, index 0 is used; a position of 3 on a three-color list fails the
        // bound check, so nothing is added.
        val position = bean.getColorSelectBean()?.position ?: 0
        if (bean.colorBeanList != null && position < bean.colorBeanList!!.size) {
            val colorBean = bean.colorBeanList?.get(position)
            if (colorBean != null) {
                // A null image URL is still added, as an empty string.
                list.add(
                    ImagePreloadData(
                        colorBean.colorGoodsImageUrl ?: "",
                        thumbSizeOf(colorBean).second,
                    )
                )
            }
        }
    }
}
