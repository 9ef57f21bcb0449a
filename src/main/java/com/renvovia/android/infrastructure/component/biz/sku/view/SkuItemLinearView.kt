/*
 * Builds one SKU dimension row from a SkuItemBean: a title and a selected-value label, an optional
 * HTML size-recommendation line, a wrapping row of option chips and a size-measurement panel.
 * bindSkuItems must run first, because it stores the bean and size tables that selectSkuValue,
 * updateSelectedLabel and showSizeChart later read. It then creates a text chip or an image chip
 * for each attribute, depending on whether the attribute has a colour image URL, and binds
 * exposure and click tracking to each chip. selectSkuValue checks the matching chip and unchecks
 * all others. For colour rows, the label update also opens a new colour exposure on the per-goods
 * time tracker.
 */
package com.renvovia.android.infrastructure.component.biz.sku.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.richtext.RichTextHelper
import app.richtext2.TextViewImageGetter
import app.tracking.TrackingReporter
import com.google.android.flexbox.FlexboxLayout
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.R
import com.renvovia.android.infrastructure.i18n.R as i18nR
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioClickListener
import com.renvovia.android.infrastructure.component.biz.sku.SkuSelectionListener
import com.renvovia.android.library.bee.BeeFlags
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.business.bean.details.SizeChartTableBean
import com.renvovia.business.bean.sku.SkuItemAttributeBean
import com.renvovia.business.bean.sku.SkuItemBean
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.util.ColorExpoItem
import com.renvovia.business.util.GoodsPageTimeTracker
import com.renvovia.business.util.GoodsPageTimeTrackers
import com.renvovia.library.bean.NbEventBean
import util.StringUtils

/**
 * @Desc: sku列表页面
 */
class SkuItemLinearView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Size measurement tables from the last bindSkuItems call; when this is null or empty,
     * showSizeChart returns without changing the panel.
     */
    private var sizeTableList: List<SizeChartTableBean.TableTypeBean>? = null

    internal val titleView: TextView
    internal val subTitleView: TextView
    internal val flexLayout: FlexboxLayout
    private val contentLayout: FlexboxLayout
    private val recommendView: TextView

    /**
     * lateinit, so reading it before bindSkuItems has assigned it throws.
     */
    lateinit var skuItemBean: SkuItemBean
    var skuItemSelectListener: SkuSelectionListener? = null

    /**
     * When true, colour rows report under the pop page name and use the pop event code.
     */
    var inPopSku = false // 在pop中的sku区域
    var skuItemAttributeBean: SkuItemAttributeBean? = null

    init {
        orientation = VERTICAL
        // inflate attaches the layout's children to this view, which lets the findViewById calls
        // below resolve inside it.
        inflate(context, R.layout.base_module_sku_item_linear, this)
        titleView = findViewById(R.id.sku_item_linear_title)
        subTitleView = findViewById(R.id.sku_item_linear_subTitle)
        flexLayout = findViewById(R.id.sku_item_linear_flex)
        contentLayout = findViewById(R.id.sku_item_linear_content)
        recommendView = findViewById(R.id.sku_item_linear_recommend)
    }

    fun bindSkuItems(data: SkuItemBean, tableList: List<SizeChartTableBean.TableTypeBean>?) {
        this.skuItemBean = data
        this.sizeTableList = tableList

        // The label is filled from the bean's current selection before the chips are rebuilt.
        updateSelectedLabel(titleView, subTitleView, data)

        // A null or empty description hides the line; otherwise the HTML is rendered as spans,
        // with images loaded into the same TextView.
        val text = data.getSizeRecommendNew()?.sizeExtraDescription
        if (!TextUtils.isEmpty(text)) {
            recommendView.text = RichTextHelper.htmlToSpannable(text!!, null, TextViewImageGetter(recommendView), false)
            recommendView.visibility = VISIBLE
        } else {
            recommendView.visibility = GONE
        }

        if (flexLayout == null) return
        // Old chips are dropped first, so a rebind does not append a second set; if there are no
        // attributes, the row is left empty.
        flexLayout.removeAllViewsInLayout()
        val skuItemAttributes = data.skuItemAttributes
        if (skuItemAttributes.isNullOrEmpty()) return

        // A colour row whose first attribute has an image gets the 10-size vertical divider, and
        // every other row gets the 5-size one; only the first attribute is checked.
        val dividerFlag = data.skuTypeId == 1 && StringUtils.isEmpty(data.getSkuItemAttributes()[0].colorImageUrl).not()
        flexLayout.dividerDrawableVertical = if (dividerFlag) { resources.getDrawable(R.drawable.base_module_divider_size_10, null) }
        else { resources.getDrawable(R.drawable.base_module_divider_size_5, null) }

        for (index in 0 until data.skuItemAttributes.size) {
            val skuItemAttributeBean: SkuItemAttributeBean = data.skuItemAttributes[index]
            val skuItemView: SkuItemView
            val skuItemType: String
            // No colour image URL means a text chip; otherwise a 38dp square image chip is used.
            if (StringUtils.isEmpty(skuItemAttributeBean.colorImageUrl)) {
                skuItemView = SkuItemTextView(context)
                skuItemType = "text"
                // The minimum width is a quarter of the screen width after subtracting 40dp. For
                // example, a 1080px screen at 3x density gives (1080 − 120) / 4 = 240px. The
                // height is fixed at 32dp.
                val paddingHorizontal = (AppHelpers.screenWidth() - AppHelpers.dpToPx(context, 40)) / 4
                skuItemView.setViewLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppHelpers.dpToPx(context, 32)))
                (skuItemView as SkuItemTextView).minWidth = paddingHorizontal
            } else {
                skuItemView = SkuItemImageView(context)
                skuItemType = "img"
                val size = AppHelpers.dpToPx(context, 38)
                skuItemView.setViewLayoutParams(ViewGroup.LayoutParams(size, size))
            }
            // A fresh generated id is given to each chip, so ids never repeat across rebinds.
            skuItemView.setViewId(View.generateViewId())

            skuItemView.setData(skuItemAttributeBean)

            // Only a colour row outside the pop reports the goods page name; size rows, and any
            // row in the pop, use skuPop.
            val pageName = if (!inPopSku && data.skuTypeId == 1) "goods:skcSelect" else "skuPop"
            // A colour row builds a show event carrying the chip type and colour name, with its
            // code chosen by inPopSku. Any other row builds a size button event that carries the
            // value id, value, type name and availability under one fixed code.
            val melteVioView = if (data.skuTypeId == 1) {
                NbEventBean("show", targetType = "color:$skuItemType", scene = pageName, goodsId = data.goodsId.toString(), index = index, bizId = skuItemAttributeBean.skuValueId.toString(), extend = mapOf("colorName" to skuItemAttributeBean.skuValue), code = if (inPopSku) "app-e88382d5" else "app-4eb0f80b")
            } else {
                NbEventBean("show", System.currentTimeMillis(), null, "btn:clickSize", pageName, null, null, null, data.goodsId.toString(), null, null, null, hashMapOf("skuValueId" to skuItemAttributeBean.skuValueId.toString(), "skuValue" to skuItemAttributeBean.skuValue, "skuTypeName" to skuItemAttributeBean.skuTypeName, "isAvailable" to skuItemAttributeBean.isAvailable.toString()), "app-bd41c4cd")
            }
            // An attribute that is already checked fills the size panel at bind time, so an
            // initial selection shows its measurements without a click.
            if (skuItemAttributeBean.isChecked) {
                showSizeChart(skuItemAttributeBean)
            }
            val beeFlag = BeeFlags.defaultFlag
            // The chip is handed to the listener inside an ObjectRef whose element is the chip.
            val listener = MelteVioClickListener(this, index, kotlin.jvm.internal.Ref.ObjectRef<SkuItemView>().apply { element = skuItemView }, data, skuItemAttributeBean)
            ClickTracker.bindClick(skuItemView as View, PagerHolder.defaultPager, melteVioView, listener)
            // A show record goes out for every chip on each bind, using the sku:size prefix for
            // colour rows as well.
            TrackingReporter.trackShow("Goods:${data.goodsId}:skuPop", "sku:size:${skuItemAttributeBean.skuValueId}:${skuItemAttributeBean.skuValue}:${skuItemAttributeBean.isAvailable}")
            flexLayout.addView(skuItemView)
        }
    }

    /** Dims the chip of [item] when it is not available (a size sold out in the chosen colour). */
    fun updateItemAvailability(item: SkuItemAttributeBean, available: Boolean) {
        // Matches by skuValueId, so every chip with that id is updated; if nothing matches,
        // nothing changes.
        for (index in 0 until flexLayout.childCount) {
            val view = flexLayout.getChildAt(index)
            if (view is SkuItemView && view.getData().skuValueId == item.skuValueId) {
                view.setEnabledState(available)
            }
        }
    }

    fun selectSkuValue(skuValueId: Int) {
        if (skuItemBean == null) return
        if (flexLayout == null) return
        // The matching chip is reset to checked and stored as the row's selection, and every other
        // chip is unchecked. Only colour rows (type 1) redraw the label here.
        for (index in 0 until flexLayout.childCount) {
            val view = flexLayout.getChildAt(index)
            if (view is SkuItemView) {
                if (view.getData().skuValueId == skuValueId) {
                    view.reset()
                    skuItemBean.selectSkuItemAttributeBean = view.getData()
                    if (skuItemBean.skuTypeId == 1) {
                        updateSelectedLabel(titleView, subTitleView, skuItemBean)
                    }
                } else {
                    view.refresh()
                }
            }
        }
    }

    fun updateSelectedLabel(titleText: TextView, valueText: TextView, data: SkuItemBean) {
        // isColor requires a selection, skuTypeId 1 and a non-empty colour image URL on that
        // selection. A colour row whose selection has no image therefore gets a title without the
        // colon, and its value label is hidden.
        val isColor = data.getSelectSkuItemAttributeBean() != null && data.skuTypeId == 1 && StringUtils.isEmpty(data.getSelectSkuItemAttributeBean().colorImageUrl).not()
        // Type 2 uses the select-size title. Every other type uses the colour title, followed by
        // ':' only when isColor is true.
        if (data.skuTypeId == 2) {
            titleText.text = context.getString(i18nR.string.detail_page_selectSize_button_default)
        } else {
            titleText.text = StringUtils.format("%1s%2s", context.getString(i18nR.string.detail_page_color_title_default), if (isColor) ":" else "")
        }
        if (isColor) {
            valueText.text = data.getSelectSkuItemAttributeBean()!!.skuValue
            valueText.visibility = VISIBLE

            val selectSkuBean = data.getSelectSkuItemAttributeBean()
            selectSkuBean?.let {
                val trackers = GoodsPageTimeTrackers.trackers
                // Trackers are keyed by goodsId, and one is created here if absent, so the
                // getOrCreate calls below find it.
                if (!trackers.containsKey(skuItemBean.goodsId)) {
                    trackers[skuItemBean.goodsId] = GoodsPageTimeTracker(skuItemBean.goodsId)
                }
                val now = System.currentTimeMillis()

                // close the exposure of the previously shown color
                val tracker = GoodsPageTimeTrackers.getOrCreate(skuItemBean.goodsId)
                // The previous colour's exposure is recorded up to now only when one is open and
                // has a nonzero start time.
                if (tracker.currentColorExpo != null && tracker.colorExpoStart != 0L) {
                    tracker.recordColorExpo(now)
                }

                val newTracker = GoodsPageTimeTrackers.getOrCreate(skuItemBean.goodsId)

                // 构造颜色曝光事件
                val item = ColorExpoItem(it.picId, it.skuValue, it.colorImageUrl, it.isAvailable, 0)
                // On an inactive tracker, the exposure starts at detailPageStart if it is set,
                // else at now; once active, it starts at now. For example, with detailPageStart
                // 1000 and now 5000, an inactive tracker starts at 1000 and an active one at 5000.
                newTracker.apply {
                    currentColorId = it.picId
                    if (!active) {
                        colorExpoStart = if (detailPageStart != 0L) detailPageStart else now
                    } else {
                        colorExpoStart = now
                    }
                    active = true
                    // The new item takes the duration already stored for this picId, or 0 if there
                    // is none.
                    val prev = colorExpoItems[it.picId]
                    item.expoDuration = prev?.expoDuration ?: 0L
                    currentColorExpo = item
                }
            }

        } else {
            valueText.visibility = GONE
        }
    }

    fun showSizeChart(item: SkuItemAttributeBean) {
        val sizeTableList = sizeTableList
        if (sizeTableList.isNullOrEmpty()) return
        // Old lines are cleared so that each call shows only the current item's measurements; one
        // line is built per table type.
        contentLayout.removeAllViews()

        for (sizeTableBean in sizeTableList) {
            val view = TextView(context)
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            view.setTextColor(Color.BLACK)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val verticalPadding = AppHelpers.fractionalDpToPx(context, 2f)
            view.setPadding(0, verticalPadding, 0, verticalPadding)

            val ss = SpannableStringBuilder()
            // The "typeName: " prefix is coloured grey by a span that runs from its start offset
            // to the current end of the builder.
            val titleColor = Color.parseColor("#999999")
            val sp = "${sizeTableBean.typeName}: "
            val offset = ss.length
            ss.append(sp)
            ss.setSpan(ForegroundColorSpan(titleColor), offset, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            if (sizeTableBean.size != null) {
                for (sizeBean in sizeTableBean.size) {
                    // The size entry is matched by its English name against the attribute's
                    // valueEn, and the loop stops at the first match. If nothing matches, the line
                    // shows only the type name.
                    if (sizeBean.nameEn == item.valueEn) {
                        // A site whose default size unit is "IN" shows inValue with the inch label.
                        // Every other site shows cmValue with the cm label.
                        if ("IN" == SiteConfigHolder.instance.defaultSize[CountryManager.getCurrentCountry()]) {
                            ss.append(sizeBean.inValue)
                                .append(resources.getString(i18nR.string.detail_page_productMeasurements_size_in).lowercase())
                        } else {
                            ss.append(sizeBean.cmValue)
                                .append(resources.getString(i18nR.string.detail_page_productMeasurements_size_cm).lowercase())
                        }
                        break
                    }
                }
            }

            view.text = ss
            contentLayout.addView(view)
        }
        // The panel becomes visible only after at least one table has produced a line.
        contentLayout.visibility = VISIBLE
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
