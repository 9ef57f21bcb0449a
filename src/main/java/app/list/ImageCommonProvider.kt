/*
 * Binds a banner image row. convert reads the body of the item's secondaryImage and gives the
 * image view that body's aspect ratio. It then loads the image through ImageLoader and attaches a
 * tracked click that navigates to the body's url. Nothing is bound when secondaryImage or its body
 * is null, so a recycled view keeps what it showed before.
 */
package app.list

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.glide.DisplayOptions
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import image.ImageLoader
import app.item.ContentItemBean
import com.renvovia.business.body.common.ImageCommonBody
import com.renvovia.theme.ThemeDefaults

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.google.common.reflect.s_2
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.basemodule.R

class ImageCommonProvider(
    private val pager: Pager
) : BaseItemProvider<ContentItemBean, BaseViewHolder>() {
    override fun viewType(): Int = -22
    override fun layout(): Int = R.layout.base_module_common_image

    override fun convert(helper: BaseViewHolder, data: ContentItemBean?, position: Int) {
        val ivImage = helper.getView<ImageView>(R.id.base_module_common_image)
        // data!! throws NullPointerException if the adapter passes a null item.
        data!!.secondaryImage?.let { item ->
            (item.body as ImageCommonBody?)?.let { body ->
                if (body.width > 0 && body.height > 0) {
                    if (ivImage.layoutParams is ConstraintLayout.LayoutParams) {
                        (ivImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                            "${body.width}:${body.height}"
                    }
                }
                val config = GlideRequestConfig().apply {
                    target = ivImage
                    source = body.imageUrl
                    placeholder = ThemeDefaults.placeholder()
                    displayOptions = DisplayOptions(0, 2, 0)
                }
                ImageLoader.getInstance().load(ivImage, ImageRequest(config))

                val eventBean = EventBeans.m("banner", "list", "app-2c6d0fcd")
                // extend attaches the jump and image URLs to the event, so each tracked click
                // records which banner it came from.
                eventBean.extend = (
                    mapOf(
                        "jumpUrl" to body.url,
                        "imageUrl" to body.imageUrl,
                    )
                )
                // binds tracking for the banner and its click action
                ClickTracker.bindClick(helper.itemView, pager, eventBean) {
                    s_2.navigateTo(helper.itemView.context, body.url)
                }
            }
        }
    }
}
