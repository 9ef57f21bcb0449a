/*
 * Renders a cart activity-group row from a DomBlock. The bind JSON is parsed into
 * ActivityGroupBean. On success the title, link tip and link icon are filled, the leading icon and
 * first border are hidden, and the title width is capped. Block style is then applied
 * independently: background color, row height, and border thickness and color. When parsing fails,
 * the content views are left as they were, but style still applies.
 */
package com.renvovia.components.cart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.common.imageloader.glide.GlideConfigInfoImpl
import com.renvovia.components.base.Component
import com.renvovia.components.bean.cart.ActivityGroupBean
import com.renvovia.components.databinding.CompCartActivityGroupBinding
import com.renvovia.loki.lopt.component.DomBlock
import image.ImageLoader
import app.glide.ImageRequest
import app.glide.GlideRequestConfig as ImageRequestBuilder

class CartActivityGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Component<CompCartActivityGroupBinding>(context, attrs, defStyleAttr) {

    override fun bindDomBlock(block: DomBlock?, bind: String?, position: Int) {
        super.bindDomBlock(block, bind, position)

        // The root wraps its content on every bind; an explicit style height is set later on
        // activityGroupLinear, not on the root.
        binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Any exception during parsing yields null, so malformed JSON skips the content section
        // without skipping the style section.
        val bean = try {
            getGson.fromJson(bind, ActivityGroupBean::class.java)
        } catch (e: Exception) {
            null
        }

        if (bean != null) {
            binding.activityGroupIcon.visibility = View.GONE
            val padding = AppHelpers.dpToPx(context, 12)
            binding.activityGroupLinear.setPadding(padding, 0, padding, 0)
            binding.activityGroupBorder1.visibility = View.GONE

            // Copying the layout height into the width makes the more icon square.
            val targetSize = binding.activityGroupMoreIcon.layoutParams.height
            binding.activityGroupMoreIcon.layoutParams.width = targetSize
            binding.activityGroupTitle.text = bean.title?.data
            binding.activityGroupMoreText.text = bean.linkTip?.data

            // The icon is loaded through the image loader with a center-crop request. Nothing loads
            // when linkIcon is null.
            bean.linkIcon?.let { icon ->
                val loader = ImageLoader.getInstance()
                val imageView = binding.activityGroupMoreIcon
                val builder = ImageRequestBuilder()
                builder.url = icon.data
                builder.scaleType = GlideConfigInfoImpl.ScaleType.CenterCrop
                builder.imageView = imageView
                loader.loadImage(imageView.context, ImageRequest(builder))
            }
            // The countdown is hidden just before the check, so the else branch is the one taken:
            // the cap is screen width minus 148dp.
            binding.activityGroupCountDown.isVisible = false
            val remainWidth = if (binding.activityGroupCountDown.isVisible) {
                AppHelpers.screenWidth() - AppHelpers.dpToPx(context, 220)
            } else {
                AppHelpers.screenWidth() - AppHelpers.fractionalDpToPx(context, 148F)
            }
            binding.activityGroupTitle.maxWidth = remainWidth
        }

        // This style section runs whether or not the bean parsed.
        if (block?.style != null) {
            block.style?.backgroundColor?.let {
                // Color.parseColor throws IllegalArgumentException for an unrecognised color
                // string, and nothing here catches it.
                binding.activityGroupLinear.setBackgroundColor(Color.parseColor(it))
            }
            // Height text that is not an integer falls back to 34 before AppHelpers.dpToPx, so "34.5" gives 34.
            if (block.style?.height != null) {
                binding.activityGroupLinear.layoutParams.height =
                    AppHelpers.dpToPx(context, runCatching { block.style?.height!!.toInt() }.getOrDefault(34))
            }
            if (block.style?.borderWidth != null) {
                // Both borders share one thickness; a non-integer width such as "0.5" makes toInt
                // throw, so 1dp is used.
                val height = AppHelpers.dpToPx(context, runCatching { block.style?.borderWidth!!.toInt() }.getOrDefault(1))
                binding.activityGroupBorder1.layoutParams.height = height
                binding.activityGroupBorder2.layoutParams.height = height
                // A border color is applied only inside the borderWidth branch, so a color without
                // a width is ignored.
                block.style?.borderColor?.let {
                    val color = Color.parseColor(it)
                    binding.activityGroupBorder1.setBackgroundColor(color)
                    binding.activityGroupBorder2.setBackgroundColor(color)
                }
            }
        }
    }
}
