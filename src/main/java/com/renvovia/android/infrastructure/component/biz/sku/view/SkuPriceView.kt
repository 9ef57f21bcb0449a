/*
 * Renders a product price block: `bindPrice` picks one of four layouts from the bean's VIP-price,
 * VIP-guide and promotion/discount flags. It fills the top and bottom price lines, discount badge,
 * tax label, VIP line, icons and guide row, then applies colors from defaults or from a
 * `ColorConfig`. `bindPrice` stores the bean, and `bindGroupPrice` reuses those same flags to swap
 * in texts from a `SkuGroupBean`, so it has an effect only after `bindPrice` has run. The guide
 * row opens the tip dialog from `showPriceTipDialog` through a tracked click, and `loadPriceIcon`
 * sizes icons to their aspect ratio.
 */
package com.renvovia.android.infrastructure.component.biz.sku.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.google.common.reflect.s_2
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.databinding.BizComponentSkuPriceBinding
import com.renvovia.android.infrastructure.component.ui.dialog.RenvoviaDialogBuilder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.bean.sku.SkuGroupBean
import com.renvovia.business.bean.sku.SkuPriceBean
import com.renvovia.business.body.common.ColorConfig
import com.renvovia.business.body.common.PriceIcon
import com.renvovia.common.util.ColorUtils2
import model.RootDataBean
import app.env.EnvManager
import image.ImageLoader
import loginstore.LoginStore
import util.StringUtils
import touch.expandTouchArea

/**
 * The children of the inflated layout are the only views these methods write to. Each call changes
 * only the views its chosen branch touches, so any other view keeps whatever a previous call set.
 */
class SkuPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by `bindPrice` only. `bindGroupPrice` checks `isInitialized`, and while this is unset it
     * only hides the discount badge.
     */
    private lateinit var priceBean: SkuPriceBean
    /**
     * Assigned once in `init`, which inflates the layout with this view as parent so the children
     * attach directly to it.
     */
    var binding: BizComponentSkuPriceBinding

    init {
        binding = BizComponentSkuPriceBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Several texts are built by joining the MRP text, a space and a price, which is what the lint
     * suppression covers.
     */
    @SuppressLint("SetTextI18n")
    fun bindPrice(bean: SkuPriceBean, colorConfig: ColorConfig?, inPopup: Boolean) {
        this.priceBean = bean
        // price discount
        binding.newPriceDiscountValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // Horizontal padding of 4 dp on both sides; the existing top and bottom padding are read
        // back so they stay unchanged.
        val padding = AppHelpers.fractionalDpToPx(context, 4f)
        binding.newPriceDiscountValue.setPadding(
            padding,
            binding.newPriceDiscountValue.paddingTop,
            padding,
            binding.newPriceDiscountValue.paddingBottom
        )

        // final price
        // if in Vip Price
        if (bean.isVipPrice) {
            // With the guide, the VIP price gets its own line plus a tappable guide row. Without
            // it, the VIP price itself becomes the top price.
            if (bean.isVipGuide) {
                // A set promotion flag or a non-empty discount counts as discounted. The same test
                // appears at 153 and 249, and its inverse at 312 and 345.
                if (bean.isPromotion || !bean.discountValue.isNullOrEmpty()) {
                    // take final price
                    if (EnvManager.isHighlightPrice()) {
                        // This color is only the default. When `colorConfig` is non-null, the
                        // block from 224 sets the top color again.
                        binding.newPriceTextTop.setTextColor(0xFFFF3E30.toInt())
                    } else {
                        binding.newPriceTextTop.setTextColor(0xFF000000.toInt())
                    }
                    // Shown as the main price, with the original price moved to the bottom line.
                    binding.newPriceTextTop.text = bean.promotePriceText
                    binding.newPriceTextBottom.visibility = VISIBLE

                    // take sale price
                    if (bean.originalPriceText != null) {
                        // The MRP text, a space, then the formatted original price; e.g. MRP "M"
                        // and original "100" give "M " followed by `formatOriginalPrice("100")`.
                        // `SpannableStringBuilder` keeps any spans that call returns. When
                        // `originalPriceText` is null the bottom text is not rewritten but the
                        // line is still made visible.
                        binding.newPriceTextBottom.text = if (!TextUtils.isEmpty(bean.priceMrpText))
                            SpannableStringBuilder(bean.priceMrpText).append(" ").append(StringUtils.formatOriginalPrice(bean.originalPriceText))
                        else
                            StringUtils.formatOriginalPrice(bean.originalPriceText)
                    }
                    // discount value
                    binding.newPriceDiscountValue.visibility = VISIBLE
                    binding.newPriceDiscountValue.text = bean.discountValue
                } else {
                    // take sale price
                    binding.newPriceTextTop.setTextColor(0xFF000000.toInt())
                    // No discount, so the unformatted original price is the main price, prefixed
                    // with the MRP text when present.
                    binding.newPriceTextTop.text = bean.originalPriceText
                    if (!TextUtils.isEmpty(bean.priceMrpText)) {
                        binding.newPriceTextTop.text =
                            StringBuilder(bean.priceMrpText).append(" ").append(bean.originalPriceText)
                    }
                    binding.newPriceTextBottom.visibility = GONE
                    binding.newPriceDiscountValue.visibility = GONE
                }
                // In the guide layout the icon goes to the bottom slot via `loadPriceIcon` below,
                // so the top slot is hidden.
                binding.newPriceIconTop.visibility = GONE
                // tax label
                if (!TextUtils.isEmpty(bean.priceTaxText)) {
                    binding.newPriceTaxLabelBottom.visibility = VISIBLE
                    // The tax label is only made visible and filled here, never hidden.
                    binding.newPriceTaxLabelBottom.text = bean.priceTaxText
                }
                // vip price
                binding.newPriceTextVip.text = bean.vipPriceText
                binding.newPriceTextVip.visibility = VISIBLE

                // guide to vip
                binding.newPriceGuideLayout.visibility = VISIBLE
                // Enlarges the tappable area of the guide row by 8 dp.
                binding.newPriceGuideLayout.expandTouchArea(AppHelpers.dpToPx(context, 8))
                loadPriceIcon(binding.newPriceIconBottom, bean.priceIcon)
                // click tracking, opens the price tip dialog
                ClickTracker.bindClick(
                    binding.newPriceGuideLayout, PagerHolder.defaultPager,
                    EventBeans.o(
                        "btn:vipTip",
                        when (inPopup) {
                            // The first two tracking strings depend on whether the view sits in
                            // the SKU popup or on the goods page. The click handler then opens
                            // `showPriceTipDialog` with the same bean.
                            true -> "pop:sku"
                            false -> "goods:price"
                        },
                        when (inPopup) {
                            true -> "app-4c98e327"
                            else -> "app-806b3a0b"
                        }
                    ).apply {
                        // The goods id is sent as a string on the tracked event.
                        goodsId = bean.goodsId.toString()
                    }
                ) { showPriceTipDialog(bean) }
            } else {
                binding.newPriceTextTop.setTextColor(0xFF000000.toInt())
                // Without the guide, the VIP price is the headline in black and the discount badge
                // is hidden.
                binding.newPriceTextTop.text = bean.vipPriceText

                binding.newPriceDiscountValue.visibility = GONE

                // Shows the icon in the top slot; with a null icon the slot is left as it was.
                loadPriceIcon(binding.newPriceIconTop, bean.priceIcon)
                // sale price
                if (bean.originalPriceText != null) {
                    binding.newPriceTextBottom.visibility = VISIBLE
                    binding.newPriceTextBottom.text = if (!TextUtils.isEmpty(bean.priceMrpText))
                        SpannableStringBuilder(bean.priceMrpText).append(" ").append(StringUtils.formatOriginalPrice(bean.originalPriceText))
                    else
                        StringUtils.formatOriginalPrice(bean.originalPriceText)
                }

                // tax label
                if (!TextUtils.isEmpty(bean.priceTaxText)) {
                    binding.newPriceTaxLabelBottom.visibility = VISIBLE
                    binding.newPriceTaxLabelBottom.text = bean.priceTaxText
                }

                // guide to vip
                binding.newPriceTextVip.visibility = GONE
                // Hiding the guide row also removes the only way to reach the tip dialog from this
                // view.
                binding.newPriceGuideLayout.visibility = GONE
            }
        } else {
            // Non-VIP prices use the same discounted test as the VIP guide branch.
            if (bean.isPromotion || !bean.discountValue.isNullOrEmpty()) {
                // take final price
                binding.newPriceTextTop.text = bean.promotePriceText
                if (EnvManager.isHighlightPrice()) {
                    binding.newPriceTextTop.setTextColor(0xFFFF3E30.toInt())
                } else {
                    binding.newPriceTextTop.setTextColor(0xFF000000.toInt())
                }
                val discountValue = bean.discountValue
                // discount value
                if (!discountValue.isNullOrEmpty()) {
                    // The badge is visible only when there is discount text; a promotion alone
                    // shows the promote price without a badge.
                    binding.newPriceDiscountValue.visibility = VISIBLE
                    binding.newPriceDiscountValue.text = discountValue
                } else {
                    binding.newPriceDiscountValue.visibility = GONE
                }


                // tax label
                if (!TextUtils.isEmpty(bean.priceTaxText)) {
                    binding.newPriceTaxLabelBottom.visibility = VISIBLE
                    binding.newPriceTaxLabelBottom.text = bean.priceTaxText
                }

                // take sale price
                if (bean.originalPriceText != null) {
                    binding.newPriceTextBottom.visibility = VISIBLE
                    binding.newPriceTextBottom.text = if (!TextUtils.isEmpty(bean.priceMrpText))
                        SpannableStringBuilder(bean.priceMrpText).append(" ").append(StringUtils.formatOriginalPrice(bean.originalPriceText))
                    else
                        StringUtils.formatOriginalPrice(bean.originalPriceText)
                }
            } else {
                // take sale price
                binding.newPriceDiscountValue.visibility = GONE
                binding.newPriceTextTop.setTextColor(0xFF000000.toInt())
                // The unformatted original price becomes the headline; the bottom line is hidden
                // since nothing is struck through.
                binding.newPriceTextTop.text = bean.originalPriceText
                if (!TextUtils.isEmpty(bean.priceMrpText)) {
                    binding.newPriceTextTop.text =
                        StringBuilder(bean.priceMrpText).append(" ").append(bean.originalPriceText)
                }

                binding.newPriceTextBottom.visibility = GONE

                if (!TextUtils.isEmpty(bean.priceTaxText)) {
                    binding.newPriceTaxLabelBottom.visibility = VISIBLE
                    binding.newPriceTaxLabelBottom.text = bean.priceTaxText
                }
            }
            // Both non-VIP branches hide the VIP line and guide row.
            binding.newPriceTextVip.visibility = GONE
            binding.newPriceGuideLayout.visibility = GONE
        }
        // Without a config the badge is white text on the highlight color or black. Its background
        // must be a `GradientDrawable`, or the cast throws.
        if (colorConfig == null) {
            // default color
            binding.newPriceDiscountValue.setTextColor(0xFFFFFFFF.toInt())
            (binding.newPriceDiscountValue.background as GradientDrawable).setColor(if (EnvManager.isHighlightPrice()) 0xFFFF3E30.toInt() else 0xFF000000.toInt())
        }

        if (colorConfig != null) {
            // Each `parseColorOrDefault` call passes the default first and the configured value
            // second. The defaults here repeat those of the null-config branch.
            val discountBackgroundColor = ColorUtils2.parseColorOrDefault(
                if (EnvManager.isHighlightPrice()) 0xFFFF3E30.toInt() else 0xFF000000.toInt(),
                colorConfig.discountBackgroundColor
            )
            // discount text color
            val color = ColorUtils2.parseColorOrDefault(
                0xFFFFFFFF.toInt(),
                colorConfig.discountColor
            )
            binding.newPriceDiscountValue.setTextColor(color)
            (binding.newPriceDiscountValue.background as GradientDrawable).setColor(discountBackgroundColor)

            // These colors overwrite the ones set by the text branches above, following the same
            // VIP and guide split.
            if (bean.isVipPrice) {
                if (bean.isVipGuide) {
                    // top: sale price
                    val salePriceColor =
                        ColorUtils2.parseColorOrDefault(0xFF000000.toInt(), colorConfig.salePriceColor)
                    // In the guide layout the top line always takes `salePriceColor` and the
                    // bottom line `promotePriceColor`, with default `0xFFFF4800`, whichever text
                    // the first half placed there.
                    binding.newPriceTextTop.setTextColor(salePriceColor)
                    // bottom: promote price color
                    val promotePriceColor =
                        ColorUtils2.parseColorOrDefault(0xFFFF4800.toInt(), colorConfig.promotePriceColor)
                    binding.newPriceTextBottom.setTextColor(promotePriceColor)
                } else {
                    // top: final price
                    val promotePriceColor = ColorUtils2.parseColorOrDefault(
                        0xFF000000.toInt(),
                        colorConfig.promotePriceColor
                    )
                    binding.newPriceTextTop.setTextColor(promotePriceColor)
                    // bottom: sale price
                    val salePriceColor = ColorUtils2.parseColorOrDefault(
                        0xFF8B8B8B.toInt(),
                        colorConfig.salePriceColor
                    )
                    // Without the guide the VIP headline takes `promotePriceColor` and the bottom
                    // sale price `salePriceColor`, with grey as its default.
                    binding.newPriceTextBottom.setTextColor(salePriceColor)
                }
            } else {
                if (bean.isPromotion || !bean.discountValue.isNullOrEmpty()) {
                    val promotePriceColor = ColorUtils2.parseColorOrDefault(
                        if (EnvManager.isHighlightPrice()) {
                            0xFFFF3E30.toInt()
                        } else {
                            0xFF000000.toInt()
                        },
                        colorConfig.promotePriceColor
                    )
                    // For discounted non-VIP prices the top default follows the highlight setting,
                    // and the bottom defaults to grey.
                    binding.newPriceTextTop.setTextColor(promotePriceColor)
                    binding.newPriceTextBottom.setTextColor(ColorUtils2.parseColorOrDefault(0xFF8B8B8B.toInt(), colorConfig.salePriceColor))
                } else {
                    val salePriceColor = ColorUtils2.parseColorOrDefault(
                        0xFF000000.toInt(),
                        colorConfig.salePriceColor
                    )
                    // Only the top line is colored, because this layout hides the bottom line.
                    binding.newPriceTextTop.setTextColor(salePriceColor)
                }
            }
        }
    }

    /**
     * Called from the guide-row click. It returns without showing anything when the bean has no
     * `priceIconTip`.
     */
    internal fun showPriceTipDialog(bean: SkuPriceBean) {
        val iconTip = bean.priceIconTip ?: return
        RenvoviaDialogBuilder(context).apply {
            title = iconTip.title
            content = iconTip.content
            cancelable = true
            // The primary button only acts for logged-out users, routing to `"/login"`; for
            // logged-in users it has no action here.
            primaryButton = RootDataBean(iconTip.okBtnText, null, {
                if (!LoginStore.isLoggedIn()) {
                    s_2.navigateTo(
                        this@SkuPriceView.context,
                        "/login",
                        Bundle().apply {
                            // Source-page extra passed to the login route.
                            putInt("go_login_source_page", 4101)
                        })
                }
            })
        }.show2()
    }

    /**
     * Does nothing for a null icon, so the view keeps its previous visibility.
     */
    private fun loadPriceIcon(iv: ImageView, priceIcon: PriceIcon?) {
        if (priceIcon != null) {
            iv.visibility = VISIBLE
            val params = iv.layoutParams
            // Scales the icon width to keep its aspect ratio at the current view height. For
            // example, height 48 with a 180x60 icon gives 48 * 180 / 60 = 144. If the computation
            // throws, the width falls back to AppHelpers.dpToPx(context, 91).
            val width = runCatching {
                // Float division means a zero icon height yields Infinity or NaN instead of
                // throwing, so `check` turns that into a failure the fallback catches. For
                // example, height 48 with a 180x0 icon ends at 91 dp.
                val scaled = params.height * priceIcon.width * 1f / priceIcon.height
                check(scaled.isFinite())
                scaled.toInt()
            }
            // The width is written into the view's existing params object.
            params.width = width.getOrElse { AppHelpers.dpToPx(context, 91) }
            // Loading starts only after the width is set.
            ImageLoader.getInstance().load(iv, priceIcon.url)
        }
    }

    /**
     * Replaces price texts with those of `groupBean`, picking the branch from the flags of the
     * last bean passed to `bindPrice`. Colors and most visibilities are left as `bindPrice` set
     * them.
     */
    fun bindGroupPrice(groupBean: SkuGroupBean) {
        // Hidden first; only the discounted non-VIP branch at 352 shows it again.
        binding.newPriceDiscountValue.visibility = GONE
        if (::priceBean.isInitialized) {
            if (priceBean.isVipPrice) {
                if (priceBean.isVipGuide) {
                    // Not discounted: the group original price becomes the headline, as in
                    // `bindPrice`, and the bottom line is hidden.
                    if (!priceBean.isPromotion && priceBean.discountValue.isNullOrEmpty()) {
                        binding.newPriceTextTop.text = groupBean.originalPriceText
                        if (!TextUtils.isEmpty(priceBean.priceMrpText)) {
                            binding.newPriceTextTop.text =
                                StringBuilder(priceBean.priceMrpText).append(" ").append(groupBean.originalPriceText)
                        }
                        binding.newPriceTextBottom.visibility = GONE

                    } else {
                        // Discounted: the group sale price becomes the headline. The bottom line
                        // is only rewritten when the group has an original price.
                        binding.newPriceTextTop.text = groupBean.salePriceText

                        if (groupBean.originalPriceText != null) {
                            binding.newPriceTextBottom.text = if (!TextUtils.isEmpty(priceBean.priceMrpText))
                                SpannableStringBuilder(priceBean.priceMrpText).append(" ").append(StringUtils.formatOriginalPrice(groupBean.originalPriceText))
                            else
                                StringUtils.formatOriginalPrice(groupBean.originalPriceText)
                        }
                    }
                    // The VIP line is replaced only by a non-empty group VIP text; otherwise it
                    // keeps the text from `bindPrice`.
                    if (!groupBean.vipPriceText.isNullOrEmpty()) {
                        binding.newPriceTextVip.text = groupBean.vipPriceText
                    }
                } else {
                    if (!groupBean.vipPriceText.isNullOrEmpty()) {
                        // Without the guide, the VIP text is the headline, and an empty group
                        // value keeps the previous one.
                        binding.newPriceTextTop.text = groupBean.vipPriceText
                    }
                    if (groupBean.originalPriceText != null) {
                        binding.newPriceTextBottom.text = if (!TextUtils.isEmpty(priceBean.priceMrpText))
                            SpannableStringBuilder(priceBean.priceMrpText).append(" ").append(StringUtils.formatOriginalPrice(groupBean.originalPriceText))
                        else
                            StringUtils.formatOriginalPrice(groupBean.originalPriceText)
                    }
                }
            } else {
                // Same non-discounted test as in `bindPrice`; here the MRP prefix is applied in a
                // single expression.
                if (!priceBean.isPromotion && priceBean.discountValue.isNullOrEmpty()) {
                    binding.newPriceTextTop.text = if (!TextUtils.isEmpty(priceBean.priceMrpText))
                        StringBuilder(priceBean.priceMrpText).append(" ").append(groupBean.originalPriceText)
                    else
                        groupBean.originalPriceText
                } else {
                    binding.newPriceTextTop.text = groupBean.salePriceText
                    // Only the group's discount text can bring the badge back; the one from
                    // `priceBean` is not restored.
                    if (!groupBean.discountValue.isNullOrEmpty()) {
                        binding.newPriceDiscountValue.visibility = VISIBLE
                        binding.newPriceDiscountValue.text = groupBean.discountValue
                    }
                }
            }
        }
    }
}
