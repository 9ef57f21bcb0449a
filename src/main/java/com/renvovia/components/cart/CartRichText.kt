/*
 * Renders a rich-text cart notice. Rendering can be driven by bindDomBlock or by calling
 * renderRichText directly, and the view reports its dom type as a LokiUpdatableView.
 * renderRichText sets the padding and a default gray background, and stores the data as the view
 * tag. It then rebuilds a single rich-text child from titleHtml, and shows the link tip and icon
 * only when their values are present.
 */
package com.renvovia.components.cart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.components.base.Component
import com.renvovia.components.bean.common.RichTextBean
import com.renvovia.components.databinding.CompCartRichTextBinding
import com.renvovia.loki.lopt.component.DomBlock
import image.ImageLoader
import app.richtext.RichTextHelper
import updatable.LokiUpdatableView

class CartRichText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Component<CompCartRichTextBinding>(context, attrs, defStyleAttr), LokiUpdatableView {

    override fun getType(): String {
        // An empty string is returned when domComponent or its type is null.
        return domComponent?.type.orEmpty()
    }

    override fun bindDomBlock(block: DomBlock?, bind: String?, position: Int) {
        super.bindDomBlock(block, bind, position)

        val bean = try {
            getGson.fromJson(bind, RichTextBean::class.java)
        } catch (e: Exception) {
            null
        }
        // A parse failure passes null, which hides the HTML area and both link views.
        renderRichText(bean)
    }

    fun renderRichText(data: RichTextBean?) {
        val paddingVertical = AppHelpers.fractionalDpToPx(context, 12f)
        // A nonzero left padding is reused on both sides; zero falls back to AppHelpers.fractionalDpToPx(context, 12f).
        val paddingHorizontal = binding.root.paddingLeft.takeIf { it != 0 } ?: AppHelpers.fractionalDpToPx(context, 12f)
        binding.root.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        // The gray default is set only when no background already exists, so a background set by
        // style or layout is kept.
        if (binding.root.background == null) {
            binding.root.setBackgroundColor(Color.parseColor("#F4F4F4"))
        }

        // The tag holds the latest data, or null after a failed parse.
        tag = data
        val html = data?.titleHtml?.data

        // Clearing first keeps at most one rich-text child per render.
        binding.richContainer.removeAllViews()

        if (html == null) {
            // isInvisible keeps the container's layout space, unlike GONE.
            binding.richContainer.isInvisible = true
        } else {
            binding.richContainer.isVisible = true
            val textView = RichTextHelper.createRichTextView(
                context, html, 12f, Color.BLACK
            )

            // The font and spacing tweaks apply only when RichTextHelper returns a TextView.
            if (textView is TextView) {
                textView.includeFontPadding = false
                textView.setLineSpacing(0f, 1f)
                textView.letterSpacing = -0.02f
                // Whitespace-only text is trimmed to an empty string.
                if (textView.text.isBlank()) {
                    textView.text = textView.text.trim()
                }
            }
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.richContainer.addView(textView, params)
        }

        val linkTip = data?.linkTip?.data
        binding.linkTip.text = linkTip
        binding.linkTip.isVisible = !linkTip.isNullOrEmpty()

        val linkIconUrl = data?.linkIcon?.data
        // The icon is hidden for null or empty URLs, but the load below runs for any non-null URL.
        binding.linkIcon.isVisible = !linkIconUrl.isNullOrEmpty()

        linkIconUrl?.let { ImageLoader.getInstance().loadImage(binding.linkIcon, it) }
    }
}
