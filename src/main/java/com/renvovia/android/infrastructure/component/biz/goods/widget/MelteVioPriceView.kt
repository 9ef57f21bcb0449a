/*
 * Shows a goods item's prices: the sale price, a struck-through original price when a discount
 * ratio exists, and either a price icon loaded from a URL or a discount percentage label. setData
 * resets text sizes, the sale color and every visibility on each call, so a reused view keeps no
 * earlier item's state. The sale price takes the caller's discount color only while the percentage
 * label is visible.
 */
package com.renvovia.android.infrastructure.component.biz.goods.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.widget.TextViewCompat
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.R
import com.renvovia.android.infrastructure.component.biz.databinding.BaseModuleMelteVioPriceBinding
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.business.locale.CountryManager
import app.env.EnvManager
import image.ImageLoader
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import app.task.ImageOverrideSize
import util.StringUtils

/**
 * @Title: MelteVioPriceView
 * @Description: 公共价格组件
 */
class MelteVioPriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding: BaseModuleMelteVioPriceBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.base_module_goods_card_price, this, true)
        binding = BaseModuleMelteVioPriceBinding.bind(this)

        // The font weight follows a global setting read once here, so a later change of that
        // setting doesn't reach views already built.
        binding.tvGoodsPriceSale.apply {
            TextViewCompat.setTextAppearance(
                this,
                if (EnvManager.isSemiBoldStyle()) {
                    com.renvovia.theme.R.style.thm_text_semi_bold
                } else {
                    com.renvovia.theme.R.style.thm_text_regular
                }
            )
        }

    }

    fun setData(
        goodsItemBean: GoodsItemBean, discountPriceColor: Int, canGone: Boolean, showDiscountRatio: Boolean,
        decreaseTextSize: Boolean = false
    ) {
        if (decreaseTextSize) {
            binding.tvGoodsPriceSale.textSize = 10f
            binding.tvGoodsPriceOriginal.textSize = 10f
        } else {
            binding.tvGoodsPriceSale.textSize = 12f
            binding.tvGoodsPriceOriginal.textSize = 12f
        }
        val priceView = binding.tvGoodsPriceSale
        val lineView = binding.tvGoodsPriceOriginal
        val discountView = binding.tvDiscountPercent
        val vipView = binding.ivPriceIconVip

        // Reset to black first, because the discount color is applied at the end only when the
        // label shows; otherwise a reused view would keep an earlier item's color.
        priceView.setTextColor(Color.BLACK)
        val salePriceText = goodsItemBean.salePriceText
        // Ready-made text from the bean wins, and only a null or empty one falls back to
        // formatting the float price.
        priceView.text = if (salePriceText.isNullOrEmpty()) {
            priceText(goodsItemBean.salePrice)
        } else {
            goodsItemBean.salePriceText
        }

        var lineVis = View.VISIBLE
        if (!StringUtils.isEmpty(goodsItemBean.discountRatio)) {
            val originalPriceText = goodsItemBean.originalPriceText
            lineView.text = if (originalPriceText.isNullOrEmpty()) {
                // The formatted fallback gets a strikethrough over its whole length, while
                // originalPriceText is only converted, with no span added here.
                priceText(goodsItemBean.originalPrice).run {
                    val span = SpannableStringBuilder()
                    val strikethroughSpan = StrikethroughSpan()
                    val spannedString = StringUtils.format("%s", this)
                    span.append(spannedString)
                    span.setSpan(
                        strikethroughSpan,
                        0,
                        spannedString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    span
                }
            } else {
                StringUtils.toSpannable(goodsItemBean.originalPriceText)
            }
        } else {
            // No discount ratio means no original price: GONE frees its space when the caller
            // allows, and INVISIBLE keeps the row height.
            lineVis = if (canGone) View.GONE else View.INVISIBLE
        }
        lineView.visibility = lineVis

        // A price icon takes the place of the discount label, so with an icon URL the label stays
        // hidden even when showDiscountRatio is true.
        if (!StringUtils.isEmpty(goodsItemBean.priceIcon?.url)) {
            vipView.visibility = View.VISIBLE
            discountView.visibility = View.GONE
            // The icon is made 12dp high with the source's aspect ratio, using integer division: a
            // 60×20 icon at 36px height becomes 60*36/20 = 108px wide. With a missing or zero
            // dimension the previous layout params stay, which also avoids dividing by zero.
            if (goodsItemBean.priceIcon?.width ?: 0 > 0 && goodsItemBean.priceIcon?.height ?: 0 > 0) {
                val iconHeight = AppHelpers.dpToPx(vipView.context, 12)
                val iconWidth = goodsItemBean.priceIcon!!.width * iconHeight / goodsItemBean.priceIcon!!.height
                vipView.layoutParams.width = iconWidth
                vipView.layoutParams.height = iconHeight
            }
            ImageLoader.getInstance().load(
                vipView, ImageRequest(GlideRequestConfig().apply {
                    target = vipView
                    source = goodsItemBean.priceIcon!!.url
                    targetSize = ImageOverrideSize(
                        Int.MIN_VALUE,
                        Int.MIN_VALUE
                    )
                })
            )
        } else {
            vipView.visibility = View.GONE
            if (!StringUtils.isEmpty(goodsItemBean.discountRatio) && showDiscountRatio) {
                discountView.visibility = View.VISIBLE
                discountView.text = StringUtils.format("-%s", goodsItemBean.discountRatio)
            } else {
                discountView.visibility = View.GONE
            }
        }

        if (discountView.visibility == View.VISIBLE) {
            priceView.setTextColor(discountPriceColor)
        }
    }

    /** A price as the card shows it: the currency's symbol, then the amount at its scale. */
    private fun priceText(price: Float): String {
        // Parsing price.toString() keeps the float's short decimal form, so 19.995f rounds half-up
        // to 20.00. With no currency the scale falls back to 2 and the symbol to empty, and
        // toPlainString never gives exponent notation.
        val currency = CountryManager.getCurrency()
        val amount = java.math.BigDecimal(price.toString()).setScale(currency?.scale ?: 2, java.math.RoundingMode.HALF_UP)
        return currency?.symbol.orEmpty() + amount.toPlainString()
    }
}
