/*
 * Renders an order-detail goods row from a JSON block. bind adds vertical padding for goods
 * components. bindDomBlock parses the string into MelteVioDataBean and drives the tags, cover
 * image, price area, tips click and tracking from it. The price area has two modes: three fixed
 * text views when both firstPrice and secondPrice are empty, otherwise two LinearLayout containers
 * filled by addPriceItems. Parse and tracking failures are swallowed, so missing data falls
 * through the safe calls into each block's empty branch.
 */
package com.renvovia.components.order.details

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import appcontext.AppContextProvider
import app.ui.click2.ClickHandler
import com.bumptech.glide.Priority
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.rate.RateCallback as ImageLoadCallback
import com.renvovia.components.R
import com.renvovia.components.adapter.applyStyle
import com.renvovia.components.adapter.loadImage
import com.renvovia.components.adapter.obtainPager
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.base.Component
import com.renvovia.components.bean.details.MelteVioDataBean
import com.renvovia.components.databinding.CompMelteVioBinding
import com.renvovia.components.util.ComponentUtil
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.theme.R as ThemeR
import com.renvovia.theme.ThemeHolder
import com.renvovia.theme.ThemeDefaults
import image.ImageLoader
import app.glide.ImageRequest
import app.glide.GlideRequestConfig as ImageRequestConfig
import app.task.ImageOverrideSize
import utils.StringUtils.setClickHandler

class MelteVio @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompMelteVioBinding>(context, attrs, defStyleAttr) {

    override fun bind(
        lokiContext: LokiContext,
        outerData: LokiDomComponent,
        index: Int
    ) {
        super.bind(lokiContext, outerData, index)
        // Only components whose name contains order_detail_goods get 20dp top and bottom padding.
        // applyDimension multiplies by density and toInt truncates, so at density 2.625 the
        // padding is 52px.
        if (outerData.name.contains("order_detail_goods")) {
            val paddingY = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20F, context.resources.displayMetrics
            ).toInt()
            setPadding(0, paddingY, 0, paddingY)
        }
    }

    override fun bindDomBlock(
        dom: DomBlock?, data: String?, index: Int
    ) {
        super.bindDomBlock(dom, data, index)

        var bean: MelteVioDataBean? = null
        try {
            // A failed parse is swallowed, so bean stays null and each block below takes its empty
            // branch through the safe calls.
            bean = getGson.fromJson(data, MelteVioDataBean::class.java)
        } catch (_: Exception) {

        }
        // invalidateAll marks every binding expression dirty, so the next binding pass
        // re-evaluates all of them for the new bean when the component is rebound.
        binding.invalidateAll()
        binding.data = bean
        binding.lokiContext = lokiContext

        // The tips row gets a click handler built from the whole bean and DEFAULT_INDEX, even when
        // bean is null.
        setClickHandler(
            ClickHandler(
                bean, DEFAULT_INDEX
            ),
            binding.llTips
        )

        // Null or empty tags clear the layout and hide it as INVISIBLE, which keeps its space. A
        // 16dp bottom margin is then set, but only if its params support margins.
        if (bean?.tags.isNullOrEmpty()) {
            binding.flTags.removeAllViews()
            binding.flTags.visibility = View.INVISIBLE
            val lp = binding.flTags.layoutParams
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.bottomMargin = AppHelpers.fractionalDpToPx(context, 16F)
            }
        } else {
            binding.flTags.bindItems(lokiContext!!, bean?.tags)
        }

        val imgUrl = bean?.coverImage?.data

        // An empty or missing URL calls loadImage with null on the cover view instead of issuing a
        // request.
        if (imgUrl.isNullOrEmpty()) {
            binding.gicGoodsPic.loadImage(null)
        } else {
            // The image start is reported to the pager before the request is built. The callback
            // created next travels with the request as its transition options.
            obtainPager(lokiContext, context).reportImageStart(2, imgUrl)
            val cb = ImageLoadCallback(1, this, imgUrl)
            // cover image is requested with immediate priority
            val config = ImageRequestConfig()
            config.url = imgUrl
            config.priority = Priority.IMMEDIATE
            config.overrideSize = ImageOverrideSize(Int.MIN_VALUE, Int.MIN_VALUE)
            config.placeholder = ThemeDefaults.placeholder()
            config.transitionOptions = cb
            val request = ImageRequest(config)
            // The request is issued with the application context rather than the view's context.
            ImageLoader.getInstance().load(AppContextProvider.getAppContext(), request)
        }

        // When both price lists are null or empty, the three fixed text views show and both
        // containers hide; if either list has items, the reverse holds. tvDiscountNum is
        // overridden again in the vipGrey branch below.
        if (bean?.firstPrice.isNullOrEmpty() && bean?.secondPrice.isNullOrEmpty()) {
            binding.tvGoodsPriceOriginal.visibility = View.VISIBLE
            binding.tvGoodsPrice.visibility = View.VISIBLE
            binding.tvDiscountNum.visibility = View.VISIBLE
            binding.llPriceContainer1.visibility = View.GONE
            binding.llPriceContainer2.visibility = View.GONE
        } else {
            binding.tvGoodsPriceOriginal.visibility = View.GONE
            binding.tvGoodsPrice.visibility = View.GONE
            binding.tvDiscountNum.visibility = View.GONE
            binding.llPriceContainer1.visibility = View.VISIBLE
            binding.llPriceContainer2.visibility = View.VISIBLE
        }

        val bean1 = bean
        // The same test as above now picks how the content is filled. Within the fixed-view mode,
        // vipGrey decides which price pair is shown and which one is struck through.
        if (bean1?.firstPrice.isNullOrEmpty() && bean1?.secondPrice.isNullOrEmpty()) {
            // String.toBoolean is true only for "true" ignoring case. So null, "1" or "yes" all
            // take this original/discount branch, while "TRUE" or "true" takes the first/second
            // branch.
            if (bean?.vipGrey?.data?.let { it.toBoolean() } != true) {
                // original price struck through, discount price shown beside it
                binding.tvGoodsPriceOriginal.text =
                    bean?.symbolOriginalPrice?.data
                binding.tvGoodsPrice.text = bean?.symbolDiscountPrice?.data
                // The strike-through flag is set on the original price and masked off the discount
                // price. A reused view may still carry flags from a bind in the other branch.
                binding.tvGoodsPriceOriginal.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.tvGoodsPrice.paint.flags =
                    binding.tvGoodsPrice.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                // The single-argument setTextAppearance exists from API 23; older devices use the
                // Context overload with the same styles.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.tvGoodsPriceOriginal.setTextAppearance(R.style.loki_OrderDetailsMelteVioOriginalPriceStyle)
                    binding.tvGoodsPrice.setTextAppearance(R.style.loki_OrderDetailsMelteVioDisplayPriceStyle)
                } else {
                    binding.tvGoodsPriceOriginal.setTextAppearance(
                        context, R.style.loki_OrderDetailsMelteVioOriginalPriceStyle
                    )
                    binding.tvGoodsPrice.setTextAppearance(
                        context, R.style.loki_OrderDetailsMelteVioDisplayPriceStyle
                    )
                }
                // Server styles are applied after the theme styles, so they override them.
                applyStyle(binding.tvGoodsPriceOriginal, bean?.symbolOriginalPrice?.style)
                applyStyle(binding.tvGoodsPrice, bean?.symbolDiscountPrice?.style)
                binding.tvDiscountNum.visibility = View.VISIBLE
            } else {
                // first price shown, second price struck through
                binding.tvGoodsPriceOriginal.text =
                    bean?.symbolFirstPrice?.data
                binding.tvGoodsPrice.text = bean?.symbolSecondPrice?.data
                // The roles swap here: the second price is struck through, the first is cleared,
                // and the two text appearances swap to match.
                binding.tvGoodsPrice.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.tvGoodsPriceOriginal.paint.flags =
                    binding.tvGoodsPriceOriginal.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.tvGoodsPriceOriginal.setTextAppearance(R.style.loki_OrderDetailsMelteVioDisplayPriceStyle)
                    binding.tvGoodsPrice.setTextAppearance(R.style.loki_OrderDetailsMelteVioOriginalPriceStyle)
                } else {
                    binding.tvGoodsPriceOriginal.setTextAppearance(
                        context, R.style.loki_OrderDetailsMelteVioDisplayPriceStyle
                    )
                    binding.tvGoodsPrice.setTextAppearance(
                        context, R.style.loki_OrderDetailsMelteVioOriginalPriceStyle
                    )
                }
                applyStyle(binding.tvGoodsPriceOriginal, bean?.symbolFirstPrice?.style)
                applyStyle(binding.tvGoodsPrice, bean?.symbolSecondPrice?.style)
                // tvDiscountNum is hidden in this branch only.
                binding.tvDiscountNum.visibility = View.GONE
            }
        } else {
            val firstList = bean?.firstPrice
            // Each container is rebuilt from its own list. A null list leaves the container empty,
            // because addPriceItems clears it first.
            addPriceItems(firstList, binding.llPriceContainer1)
            val secondList = bean?.secondPrice
            addPriceItems(secondList, binding.llPriceContainer2)
        }

        try {
            // An index outside actions throws. The catch swallows that and any tracking failure,
            // so the cancel view simply gets no tracking.
            parseTracking(
                binding.tvCancel, lokiContext, bean?.actions?.get(0)?.get("title")?.tracking
            )
        } catch (e: Throwable) {
        }

        try {
            // Reviews tracking comes from the second action; with fewer than two actions the throw
            // is swallowed in the same way.
            parseTracking(
                binding.tvReviews, lokiContext, bean?.actions?.get(1)?.get("title")?.tracking
            )
        } catch (e: Throwable) {
        }

        try {
            // tips
            parseTracking(
                binding.llTips, lokiContext, bean?.describe?.tracking
            )
        } catch (e: Throwable) {

        }
    }

    /**
     * Fills the container with a text or image view for each price item.
     */
    fun addPriceItems(priceList: List<MelteVioDataBean.PriceBean?>?, container: LinearLayout) {
        // Clearing first keeps rebinds from stacking views. Each item becomes a view with
        // LinearLayout params, or null when it has neither text nor pic.
        container.removeAllViews()
        priceList?.forEachIndexed { index, priceBean ->
            val itemView: Pair<View, ViewGroup.LayoutParams>? = when {
                // Text wins over pic, so an item with both becomes a TextView only.
                !TextUtils.isEmpty(priceBean?.text?.data) -> {
                    val textView = TextView(context).apply {
                        setTextSize(12F)
                        setTextColor(ContextCompat.getColor(context, ThemeR.color.thm_primary_text_color))
                        gravity = android.view.Gravity.CENTER
                        // Font padding is dropped only when the item style has a backgroundColor.
                        // In that case the item also gets a 1dp top margin.
                        this.includeFontPadding = priceBean?.style?.backgroundColor == null
                        if (!this.includeFontPadding) {
                            layoutParams = ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                topMargin = AppHelpers.dpToPx(context, 1)
                            }
                        }
                        text = priceBean?.text?.data
                    }
                    val params =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    // Items after the first get a 6dp left margin, so index 0 stays flush with the
                    // container start and later items are spaced.
                    if (index != 0) {
                        params.setMargins(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 6F, context.resources.displayMetrics
                            ).toInt(), 0, 0, 0
                        )
                    }
                    // This margin goes in the params passed to addView, which are the params the
                    // container lays the view out with.
                    if (!textView.includeFontPadding) {
                        params.topMargin = AppHelpers.dpToPx(context, 1)
                    }
                    textView to params
                }

                !TextUtils.isEmpty(priceBean?.pic?.data) -> {
                    val imageView = ImageView(context).apply {
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                    loadImage(imageView, priceBean?.pic?.data)
                    // Image items are fixed at 12dp tall; the width wraps the drawable, which is
                    // scaled with FIT_CENTER.
                    val height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12F, context.resources.displayMetrics
                    ).toInt()
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, height
                    )
                    if (index != 0) {
                        params.setMargins(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 6F, context.resources.displayMetrics
                            ).toInt(), 0, 0, 0
                        )
                    }
                    imageView to params
                }

                else -> null
            }
            // The view is added before the item style is applied, so ComponentUtil.applyViewStyle
            // receives a view that already has its container params.
            itemView?.let { (view,layoutParams) ->
                container.addView(view, layoutParams)
                priceBean?.style?.let {
                    ComponentUtil.applyViewStyle(view, it)
                }
            }
        }
    }
    companion object {
        /**
         * Index passed to the tips ClickHandler.
         */
        const val DEFAULT_INDEX = 0
    }
}
