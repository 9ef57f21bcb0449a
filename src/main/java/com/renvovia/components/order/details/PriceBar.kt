/*
 * Renders a price row from a JSON block: a label, a main price and an optional second price tag.
 * bindDomBlock first restores cached typefaces and the default colors and sizes, then parses the
 * JSON into PriceBarDataBean and lets ViewStyler apply per-item styles on top. This reset matters
 * because the same view can be bound again, and an earlier block's styles would otherwise carry
 * over.
 */
package com.renvovia.components.order.details

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.renvovia.components.base.Component
import com.renvovia.components.bean.details.PriceBarDataBean
import com.renvovia.components.databinding.CompPriceBarBinding
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.theme.R

class PriceBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Component<CompPriceBarBinding>(context, attrs, defStyleAttr) {

    /**
     * Taken from the label view on the first bind and set again on every later bind, so a typeface
     * applied by an earlier style does not persist.
     */
    var labelTypeface: Typeface? = null
    var priceTypeface: Typeface? = null

    override fun bindDomBlock(block: DomBlock?, json: String?, index: Int) {
        // Initialize typefaces if needed
        if (labelTypeface == null) labelTypeface = binding.tvLabel.typeface
        binding.tvLabel.typeface = labelTypeface
        binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.thm_primary_text_color))

        if (priceTypeface == null) priceTypeface = binding.tvPrice.typeface
        binding.tvPrice.typeface = priceTypeface
        binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.thm_primary_text_color))

        super.bindDomBlock(block, json, index)
        // Malformed JSON gives a null bean instead of an exception, and each later step accepts
        // null.
        val bean = try { getGson.fromJson(json, PriceBarDataBean::class.java) } catch (_: Exception) { null }
        binding.data = bean
        binding.lokiContext = lokiContext

        // These baselines are set before any style, so a style that omits size or color leaves
        // 12sp and black rather than the previous block's values.
        binding.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        binding.tvPriceTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        binding.tvPriceTag.setTextColor(Color.BLACK)

        bean?.title?.style?.let {
            ViewStyler.applyTextStyle(binding.tvLabel, it)
        }
        
        // This is also false when the bean itself is null. Only two entries are used: index 0 is
        // the main price and index 1 the tag, so a list of three shows two.
        if (!bean?.price.isNullOrEmpty()) {
            binding.tvPrice.text = bean?.price?.get(0)?.text?.data
            bean?.price?.get(0)?.style?.let {
                ViewStyler.applyTextStyle(binding.tvPrice, it)
            }

            if ((bean?.price?.size ?: 0) > 1) {
                binding.tvPriceTag.visibility = View.VISIBLE
                bean?.price?.get(1)?.let {
                    binding.tvPriceTag.text = it.text?.data
                    it.style?.let { style -> ViewStyler.applyTextStyle(binding.tvPriceTag, style) }
                }
            } else {
                binding.tvPriceTag.visibility = View.GONE
            }
        } else {
            binding.tvPrice.text = null
            binding.tvPriceTag.visibility = View.GONE
        }
    }
}
