/*
 * Renders one payment method row from Loki data. bind builds the BODY-position children into
 * flSubOptions and shows an action link when the first child's domBlocks hold a parsable action.
 * It also makes a tap on the row rebind the whole Loki list. bindDomBlock parses the row's
 * PaymentOptionBean from key and sets availability, checked state, icon, name, and the optional
 * discount, text and rich description. Visibility is reset on each call, so a reused row shows
 * only the current data.
 */
package com.renvovia.components.order.preview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.components.base.Component
import com.renvovia.components.bean.common.ActionBean
import com.renvovia.components.bean.preview.PaymentOptionBean
import com.renvovia.components.databinding.CompOrderPreviewPaymentOptionBinding
import com.renvovia.loki.Loki
import com.renvovia.loki.LokiContext
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.lopt.component.RenderPosition
import com.renvovia.theme.ThemeHolder
import ext.gone
import ext.updateMargin
import utils.StringUtils.setOnClick as onClick
import utils.StringUtils
import com.renvovia.ClickDispatcher
import app.richtext2.TextViewImageGetter
import image.ImageLoader
import org.json.JSONObject
import app.richtext.RichTextHelper

class OrderPreviewPaymentOption @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Component<CompOrderPreviewPaymentOptionBinding>(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Construction fails unless name sits directly inside flowLayout; name is then handed to
     * flowLayout as its base text view.
     */
    init {
        with(binding) {
            val flowLayout = flowLayout
            val baseText = name
            if (baseText.parent != flowLayout) {
                throw IllegalStateException("attached view's parent is not FlowLayout")
            }
            flowLayout.baseTextView = baseText
        }
    }

    override fun bind(lokiContext: LokiContext, outerData: LokiDomComponent, position: Int) {
        super.bind(lokiContext, outerData, position)
        // Only children whose render position is BODY are built into the sub-option area.
        val bodyChildren = outerData.children.filter {
            it.renderPosition is RenderPosition.BODY
        }.toCollection(ArrayList())
        if (bodyChildren.isNotEmpty()) {
            binding.flSubOptions.visibility = View.VISIBLE
            val subViews = Loki.createView(lokiContext.loki, bodyChildren)
            // Clearing first makes a rebind replace the earlier sub-views instead of stacking
            // them.
            binding.flSubOptions.removeAllViews()
            binding.flSubOptions.addView(subViews)
        } else {
            binding.flSubOptions.visibility = View.GONE
        }

        // Only the first child's domBlocks are read, and only the first entry of its actions array
        // is used, so two actions show just the first.
        val actions = outerData.children.firstOrNull()?.domBlocks?.let {
            JSONObject(it).optJSONArray("actions")
        }
        val actionBean = actions?.opt(0)?.toString()?.let {
            // A malformed action parses to null, which hides the link instead of throwing.
            runCatching {
                gson.fromJson(it, ActionBean::class.java)
            }.getOrNull()
        }
        val hideAction = actionBean == null
        if (actionBean != null) {
            binding.tvAction.text = actionBean.title?.data
            binding.tvAction.gone()
            StringUtils.setClickHandler(ClickDispatcher(lokiContext, 8, this@OrderPreviewPaymentOption, actionBean), binding.tvAction)
            // Posted to the view's queue, so the parent's right margin of 8 is applied after this
            // bind returns.
            binding.tvAction.post {
                (binding.tvAction.parent as? View)?.updateMargin(right = 8f)
            }
        }
        // This line settles the final visibility: visible exactly when an action parsed, whatever
        // gone() did above.
        binding.tvAction.visibility = if (hideAction) View.GONE else View.VISIBLE
        // click self
        onClick({
            // A tap on the row makes the Loki adapter rebind every row, not just this one.
            lokiContext.adapter?.notifyDataSetChanged()
        }, binding.root)
    }

    override fun bindDomBlock(domBlock: DomBlock?, key: String?, position: Int) {
        super.bindDomBlock(domBlock, key, position)
        // If key does not parse, the bean is null and the row ends up enabled, unchecked, nameless
        // and with no optional texts.
        val optionBean = try {
            getGson.fromJson(key, PaymentOptionBean::class.java)
        } catch (e: Exception) {
            null
        }
        val available = optionBean?.available?.data
        // Only the exact string "false" disables the row; null or any other value counts as
        // available.
        if (available == "false") {
            binding.checkbox.isEnabled = false
            binding.payContent.alpha = 0.5f
            binding.root.isClickable = false
        } else {
            binding.checkbox.isEnabled = true
            binding.payContent.alpha = 1f
            binding.root.isClickable = true
        }
        val selected = optionBean?.selected?.data
        // This runs after the availability check. A selected row can't be tapped again; an
        // unselected row keeps the clickability set above.
        if (selected == "true") {
            binding.checkbox.isChecked = true
            binding.root.isClickable = false
        } else {
            binding.checkbox.isChecked = false
            // Example: available "false" with selected "false" leaves the row unclickable.
            // Available null with selected "true" leaves it checked but still unclickable.
            binding.root.isClickable = available != "false"
        }
        ImageLoader.getInstance().load(binding.icon, optionBean?.icon?.data)
        binding.name.text = optionBean?.name?.data.orEmpty()
        // Each optional view is hidden first and shown only when its data exists, so a rebound row
        // keeps no earlier value visible.
        binding.discount.visibility = View.GONE
        optionBean?.discount?.text?.data?.let { data ->
            binding.discount.visibility = View.VISIBLE
            binding.discount.text = data
            val theme = ThemeHolder.newBrandThemeLazy
            val params = binding.discount.layoutParams as ViewGroup.MarginLayoutParams
            // The discount label gets an 8dp top margin whenever it shows.
            params.topMargin = AppHelpers.dpToPx(context, 8)
            binding.discount.layoutParams = params
        }
        binding.desc.visibility = View.GONE
        // An empty text hides desc just as a missing one does.
        optionBean?.text?.data?.takeIf { it.isNotEmpty() }?.let { txt ->
            binding.desc.visibility = View.VISIBLE
            binding.desc.text = txt
        }
        binding.richText.visibility = View.GONE
        optionBean?.description?.data?.let { description ->
            optionBean?.description?.style?.let { style ->
                ViewStyler.applyStyle(binding.richText, style)
            }
            if (description.isNotEmpty()) {
                binding.richText.visibility = View.VISIBLE
                binding.richText.text = RichTextHelper.htmlToSpannable(
                    description,
                    null,
                    TextViewImageGetter(binding.richText, 0),
                    true,
                    null
                )
            }
        }
    }
}
