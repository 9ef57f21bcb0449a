/*
 * Binds an image banner from DOM block JSON. It wires the image's events to the root view. When
 * the given width and height are both positive it scales the image's height so the image fills the
 * screen width at its aspect ratio, and then it loads the image URL.
 */
package com.renvovia.components.common

import android.content.Context
import android.util.AttributeSet
import com.renvovia.components.adapter.actEvent
import com.renvovia.components.base.Component
import com.renvovia.components.bean.common.ImageBean
import com.renvovia.components.databinding.CompCartImageBinding
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.theme.ThemeHolder
import app.glide.DisplayOptions
import app.glide.GlideRequestConfig as ImageConfig
import app.glide.ImageRequest
import image.ImageLoader
import com.google.firebase.crashlytics.internal.common.AppHelpers

class CommonBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Component<CompCartImageBinding>(context, attrs, defStyleAttr) {

    override fun bindDomBlock(block: DomBlock?, json: String?, repository: Int) {
        super.bindDomBlock(block, json, repository)
        // If the JSON does not parse, nothing below runs: no events, no resizing, no image load.
        getGson.fromJsonOrNull<ImageBean>(json)?.apply {
            binding.root.actEvent(imageUrl?.eventList, lokiContext, null)
            // Non-numeric text becomes 0 through runCatching, while missing data stays null. The
            // check below rejects both.
            var height = runCatching { height?.data?.toInt() }.getOrDefault(0)
            var width = runCatching { width?.data?.toInt() }.getOrDefault(0)
            if (height != null && width != null && height > 0 && width > 0) {
                val finalWidth = AppHelpers.screenWidth()
                // Example: height 300 and width 750 on a 1080px-wide screen give 300 × 1080 / 750
                // = 432px.
                val finalHeight = (height * 1f * finalWidth / width).toInt()
                // Only the height is changed. The width is left as the layout sets it.
                binding.image.layoutParams?.let { layoutparam ->
                    layoutparam.height = finalHeight
                }
            }
            imageUrl?.let {
                //加载图片
                ImageLoader.getInstance().load(
                    binding.image, ImageConfig(ImageRequest().apply {
                    target = binding.image
                    source = it.data
                    placeholder = x0.PlaceholderDrawableFactory.create()
                    displayOptions = DisplayOptions(0, 2, 0)
                }))
            }
        }
    }
}
