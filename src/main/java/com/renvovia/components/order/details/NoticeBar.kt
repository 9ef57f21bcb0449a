/*
 * Renders a notice row from dom block JSON: a title that is hidden when it has no text, and an
 * icon fetched through the shared image loader. `bindDomBlock` runs the base binding first and
 * then parses the blocks into the layout's data variable. It derives title visibility from that
 * data and issues the icon request with this component as the callback target. Finally it applies
 * any icon style.
 */
package com.renvovia.components.order.details

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.bumptech.glide.Priority
import com.renvovia.android.infrastructure.component.biz.goods.widget.CallbackDispatcher
import com.renvovia.components.base.Component
import com.renvovia.components.bean.details.NoticeBarDataBean
import com.renvovia.components.databinding.CompNoticeBarBinding
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock
import app.glide.DisplayOptions
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import app.task.ImageOverrideSize
import image.ImageLoader
import appcontext.AppContextProvider

class NoticeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : Component<CompNoticeBarBinding>(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun bindDomBlock(blocker: DomBlock?, blocks: String?, outerIndex: Int) {
        super.bindDomBlock(blocker, blocks, outerIndex)
        // A parse failure yields null data, so the title is hidden and no icon request or styling
        // is done.
        val data = try {
            getGson.fromJson(blocks, NoticeBarDataBean::class.java)
        } catch (e: Exception) {
            null
        }
        binding.data = data
        // Both a null title and an empty string hide the title view.
        binding.tvTitle.isVisible = !binding.data?.title?.data.isNullOrEmpty()
        binding.tvTitle.text = binding.data?.title?.data ?: ""
        binding.data?.icon?.let { icon ->
            val imageRequest =
                ImageRequest(GlideRequestConfig().apply {
                    source = icon.data
                    // This is a substring test on the whole source string. Any URL containing
                    // "gif" anywhere, even in a query, is requested as a GIF.
                    isGif = icon.data?.contains("gif") == true
                    priority = Priority.IMMEDIATE
                    displayOptions = DisplayOptions(3, 2, 0)
                    targetSize = ImageOverrideSize(Int.MIN_VALUE, Int.MIN_VALUE)
                    // The dispatcher receives this component, which ties the result of the load
                    // back to this view.
                    transitionOptions = CallbackDispatcher(this@NoticeBar, 1)
                })
            // The application context is passed to the loader rather than this view's context.
            ImageLoader.getInstance().loadImage(AppContextProvider.getAppContext(), imageRequest)
        }
        // Styling of `ivIcon` is independent of the image request. It runs whenever a style is
        // present, even if the icon source is null.
        binding.data?.icon?.style?.let {
            ViewStyler.applyStyle(binding.ivIcon,  it)
        }
    }
}
