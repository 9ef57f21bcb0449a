/*
 * Shows a notice bar with a title, content, action text and an icon, but only while the app's
 * notifications are disabled. refreshVisibility reads the system notification setting and runs on
 * each bind, on attach and whenever the window regains focus, so the bar hides once notifications
 * are turned on. bindDomBlock parses the JSON into NoticeBarDataBean, stores it on the binding and
 * styles each part through ViewStyler. The icon is fetched asynchronously through ImageLoader.
 */
package com.renvovia.components.order.details

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.app.NotificationManagerCompat
import appcontext.AppContextProvider
import com.bumptech.glide.Priority
import com.bumptech.glide.request.target.Target
import com.renvovia.components.base.Component
import com.renvovia.components.bean.details.NoticeBarDataBean
import com.renvovia.components.databinding.CompNoticeBarBinding
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock
import image.ImageLoader
import app.glide.DisplayOptions
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import app.task.ImageOverrideSize

class PushNoticeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Component<CompNoticeBarBinding>(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun bindDomBlock(block: DomBlock?, json: String?, index: Int) {
        super.bindDomBlock(block, json, index)
        refreshVisibility()

        // If parsing fails, binding.data is null, which skips every styling and loading step below
        // and hides the title.
        binding.data = try { getGson.fromJson(json, NoticeBarDataBean::class.java) } catch (_: Exception) { null }

        binding.data?.title?.style?.let {
            ViewStyler.applyStyle(binding.tvTitle, it)
        }
        // The title is shown only when its data is a non-empty string. An empty or missing title
        // is hidden and gets empty text.
        binding.tvTitle.visibility =
            if (binding.data != null && binding.data?.title != null && !binding.data?.title?.data.isNullOrEmpty()) {
                VISIBLE
            } else {
                GONE
            }
        binding.tvTitle.text = binding.data?.title?.data ?: ""

        binding.data?.content?.style?.let {
            ViewStyler.applyStyle(binding.tvContent, it)
        }

        binding.data?.action?.let {
            binding.tvAction.text = it.data
            it.style?.let { style -> ViewStyler.applyStyle(binding.tvAction, style) }
        }

        binding.data?.icon?.let { icon ->
            val config = GlideRequestConfig().apply {
                source = icon.data
                // Any source containing the substring gif is requested as a GIF, and a null source
                // is not.
                isGif = icon.data.let { it != null && it.contains("gif") }
                priority = Priority.IMMEDIATE
                displayOptions = DisplayOptions(3, 2, 0)
                targetSize = ImageOverrideSize(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                // The request carries no target view, so the loaded image is set here
                transitionOptions = { drawable: Drawable? ->
                    binding.ivIcon.setImageDrawable(drawable)
                }
            }
            val request = ImageRequest(config)
            // The load uses the application context. The drawable reaches ivIcon only through the
            // transitionOptions callback.
            ImageLoader.getInstance().load(AppContextProvider.getContext(), request)
        }

        binding.data?.icon?.style?.let { ViewStyler.applyStyle(binding.ivIcon, it) }
    }

    fun refreshVisibility() {
        // The component and its root view get the same value: GONE when notifications are enabled,
        // VISIBLE otherwise.
        visibility = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) GONE else VISIBLE
        binding.root.visibility = visibility
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshVisibility()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            refreshVisibility()
        }
    }
}
