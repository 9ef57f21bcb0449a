/*
 * Shows a product's size choices as a row of selectable chips, a title that names the chosen size,
 * and measurement rows for the checked size. bindSkuItems must run first, because it stores the
 * SkuItemBean and size chart tables that the other methods read. It then rebuilds the chips and
 * draws the chart for any checked attribute. FilterItemClickListener receives this view for chip
 * taps. selectSkuValue walks the chips, stores the matching attribute and refreshes the title
 * through showSelectedSize.
 */
package com.renvovia.android.infrastructure.component.biz.sku.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.databinding.BaseModuleSkuSizeLinearBinding
import com.renvovia.android.infrastructure.component.biz.filter.FilterItemClickListener
import com.renvovia.android.infrastructure.component.biz.sku.SkuSelectionListener
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.business.bean.details.SizeChartTableBean
import com.renvovia.business.bean.sku.SkuItemAttributeBean
import com.renvovia.business.bean.sku.SkuItemBean
import com.renvovia.business.locale.CountryManager
import kotlin.jvm.internal.Ref
import util.StringUtils

/**
 * Sku尺码的布局
 * 内部需手动绑定数据
 */
class SkuSizeLinearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the inflated layout: skuSizeTitle and skuSizeSubTitle for the heading, skuSizeFlex for
     * the chips and skuSizeContent for the measurement rows.
     */
    var binding: BaseModuleSkuSizeLinearBinding
    /**
     * Set only by bindSkuItems; when it is null or empty, renderSizeChart draws nothing.
     */
    private var sizeChartTables :List<SizeChartTableBean.TableTypeBean>? = null
    /**
     * Reading this before bindSkuItems has run throws UninitializedPropertyAccessException, and
     * selectSkuValue always reads it.
     */
    lateinit var skuItemBean: SkuItemBean
    var skuItemSelectListener: SkuSelectionListener?=null

    init {
        // VERTICAL is set before inflating so the layout's children stack top to bottom; inflate
        // gets this view as parent.
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context)
        binding = BaseModuleSkuSizeLinearBinding.inflate(inflater, this)
    }

    fun showSelectedSize(tvTitle: TextView, tvSkuValue: TextView, skuItemBean: SkuItemBean){
        // The subtitle shows only when a selection exists, the bean's skuTypeId is 2 and the
        // selected skuValue is not empty.
        val selectedSize  = skuItemBean.selectSkuItemAttributeBean
        // skuTypeId 为 2 时表示尺码
        val hasData = selectedSize!=null && skuItemBean.skuTypeId == 2 && !StringUtils.isEmpty(selectedSize.skuValue)
        // The title gets a trailing colon only with data, so a selected value of M reads as the
        // title, a colon, then a visible M; without data the title stands alone and the subtitle
        // is GONE.
        tvTitle.text =  StringUtils.format("%1s%2s", context.getString(R.string.detail_page_size_title_default), if (hasData) ":" else "")
        if (hasData){
            tvSkuValue.text = selectedSize?.skuValue
            tvSkuValue.visibility = View.VISIBLE
        }else{
            tvSkuValue.visibility = View.GONE
        }
    }

    fun renderSizeChart(skuItemAttributeBean: SkuItemAttributeBean) {
        val sizeChatType = sizeChartTables
        // The early return neither clears skuSizeContent nor changes its visibility, so earlier
        // rows stay as they were.
        if (sizeChatType.isNullOrEmpty()) return
        //尺码长度
        binding.skuSizeContent.removeAllViews()
        // Each table type gives one row; old rows were removed just above, so repeated calls do
        // not duplicate them.
        sizeChatType.forEach { list->
            val textView = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColor(Color.BLACK)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val verticalPadding = AppHelpers.fractionalDpToPx(context,2f)
                setPadding(0, verticalPadding, 0, verticalPadding)
            }
            val spannableStringBuilder = SpannableStringBuilder()

            val pos = spannableStringBuilder.length
            spannableStringBuilder.append(list.typeName + ": ")
            // pos marks where the label starts, and the span is exclusive at its end, so the value
            // appended later is not grey and keeps the black text colour.
            spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#8B8B8B")), pos, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // A size entry matches when its nameEn equals the attribute's valueEn; with no match
            // the row holds only the grey label and colon.
            val size = list.size?.firstOrNull { it.nameEn==skuItemAttributeBean.valueEn }
            if (size != null) {
                // The unit follows the site config. When defaultSize for the current country is
                // "IN", the row shows inValue and the lowercased inch string; otherwise it shows
                // cmValue and the lowercased cm string.
                if("IN" == SiteConfigHolder.instance.defaultSize[CountryManager.getCurrentCountry()]){
                    spannableStringBuilder.append(size.inValue).append(resources.getString(R.string.detail_page_productMeasurements_size_in).lowercase())
                }else{
                    spannableStringBuilder.append(size.cmValue ).append(resources.getString(R.string.detail_page_productMeasurements_size_cm).lowercase())
                }
            }
            textView.text = spannableStringBuilder
            binding.skuSizeContent.addView(textView)
        }
        // This is reached only after at least one row has been added, since empty tables return
        // earlier.
        binding.skuSizeContent.visibility = View.VISIBLE
    }

    /**
     * Lays out one text chip per size of [data] in the flex row, as the colour row does; a tap goes
     * through FilterItemClickListener's size kind. A checked size fills the measurements row.
     */
    fun bindSkuItems(data: SkuItemBean, tableList: List<SizeChartTableBean.TableTypeBean>?) {
        skuItemBean = data
        // Both fields are stored before the loop because renderSizeChart, called inside it, reads
        // sizeChartTables.
        sizeChartTables = tableList
        showSelectedSize(binding.skuSizeTitle, binding.skuSizeSubTitle, data)
        // Old chips are removed so rebinding does not duplicate them; a null attribute list leaves
        // the row empty.
        binding.skuSizeFlex.removeAllViews()
        data.skuItemAttributes?.forEachIndexed { index, attribute ->
            val itemView = SkuItemTextView(context)
            itemView.setViewLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppHelpers.dpToPx(context, 32)))
            itemView.setViewId(View.generateViewId())
            itemView.setData(attribute)
            // The chip is wrapped in a Ref.ObjectRef and passed to FilterItemClickListener with
            // its index, the bean and the literal 1.
            val clicked = Ref.ObjectRef<SkuItemView>().apply { element = itemView }
            itemView.setOnClickListener(FilterItemClickListener(this, index, clicked, data, 1))
            // renderSizeChart clears the rows on each call, so if several attributes are checked,
            // only the last one's measurements remain.
            if (attribute.isChecked) {
                renderSizeChart(attribute)
            }
            binding.skuSizeFlex.addView(itemView)
        }
    }

    /**
     * Selects the chip of [skuValueId] and stores it as the selection; every other chip is
     * unchecked. If nothing matches, the stored selection stays as it was.
     */
    fun selectSkuValue(skuValueId: Int) {
        for (index in 0 until binding.skuSizeFlex.childCount) {
            val view = binding.skuSizeFlex.getChildAt(index)
            // Children that are not SkuItemView are skipped. If skuValueId values repeat, the last
            // matching chip becomes the stored selection.
            if (view is SkuItemView) {
                if (view.getData().skuValueId == skuValueId) {
                    view.reset()
                    skuItemBean.selectSkuItemAttributeBean = view.getData()
                } else {
                    view.refresh()
                }
            }
        }
        // The title is refreshed even when no chip matched.
        showSelectedSize(binding.skuSizeTitle, binding.skuSizeSubTitle, skuItemBean)
    }
}
