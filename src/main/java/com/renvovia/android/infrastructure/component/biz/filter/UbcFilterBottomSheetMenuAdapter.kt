/*
 * Binds a list of filter groups into a bottom-sheet menu, one row per group, each row holding a
 * title and either a nested option list or a price range slider. getItemViewType turns each
 * group's uniqueType into a layout code, and onBindViewHolder uses that code to pick the nested
 * list's layout manager, spacing and label click listener, or, for price groups, to set up the
 * range seek bar. Selection state lives in the FilterListBody and OptionListBody objects
 * themselves: checks and price choices are written into them, reset clears them, and every bind
 * reads them back to rebuild the title and controls.
 */
package com.renvovia.android.infrastructure.component.biz.filter

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.databinding.BizComponentAdapterFilterBottomSheetMenuBinding
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.business.body.list.OptionListBody
import com.renvovia.common.recyclerview.itemdecoration.FilterMenuMatrixIconGridLayoutItemDecoration
import com.renvovia.common.recyclerview.itemdecoration.GridLayoutManagerSpaceDecoration

class UbcFilterBottomSheetMenuAdapter(
    private val context: Context,
    private val pager: Pager,
    private val scene: String,
    private val dataList: List<FilterListBody>,
    private val titleEnabled: Boolean,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row holder whose nested list adapter is built once per holder, with the row's view type, so
     * the same holder keeps that adapter across rebinds.
     */
    class FilterBottomSheetMenuViewHolder(
        context: Context, pager: Pager, scene: String, viewType: Int,
        val binding: BizComponentAdapterFilterBottomSheetMenuBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Handed to the nested adapter at construction; onBindViewHolder clears and refills this
         * same list object and then calls notifyDataSetChanged on the nested adapter, so it is
         * mutated in place and never reassigned.
         */
        val items = arrayListOf<OptionListBody>()

        init {
            val adapter = FilterBottomSheetMenuItemAdapter(context, pager, scene, viewType, items)
            binding.rvItems.adapter = adapter
        }
    }

    /**
     * Called directly in this adapter only from the label clicks of matrix-icon rows (type 19),
     * after their title has been refreshed.
     */
    var labelClickListener: View.OnClickListener? = null
        private set

    fun setOnLabelClickListener(listener: View.OnClickListener?) {
        labelClickListener = listener
    }

    /** Clears every option of every filter (a price range back to the whole range) and redraws. */
    fun reset() {
        dataList.forEach { body ->
            body.optionList?.forEach { option ->
                option.isChecked = false
                // Nulling selectedPriceBegin makes the next bind of a price row take the first
                // path and show the whole range.
                option.selectedPriceBegin = null
                option.selectedPriceEnd = null
            }
        }
        // Every row is redrawn because any group may have had checked options.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FilterBottomSheetMenuViewHolder(
            context, pager, scene, viewType,
            BizComponentAdapterFilterBottomSheetMenuBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any?>
    ) {
        // The base implementation runs the full onBindViewHolder first, so each payload update
        // rebuilds the row and then the Bundle's expand flag overrides the arrow and list
        // visibility.
        super.onBindViewHolder(holder, position, payloads)
        val b = (holder as FilterBottomSheetMenuViewHolder).binding
        for (i in payloads) {
            // Stops at the first payload that is not a Bundle, so later payloads in the list are
            // not applied.
            if (i !is Bundle) break
            // A Bundle without this key yields false, which collapses the row.
            val expand = i.getBoolean("filter_expand")
            b.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (!titleEnabled) 0 else if (expand) com.renvovia.android.infrastructure.component.biz.R.drawable.thm_ic_expanded else com.renvovia.android.infrastructure.component.biz.R.drawable.thm_ic_collapsed,
                0
            )
            b.rvItems.visibility = if (expand) View.VISIBLE else View.GONE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = (holder as FilterBottomSheetMenuViewHolder)
        // The group object is read and written in place; later title refreshes and slider
        // callbacks see whatever state it holds then.
        val it = dataList[position]
        val b = h.binding
        //属性
        b.tvTitle.text = if (titleEnabled) it.name else ""
        b.tvTitle.visibility = if (titleEnabled) View.VISIBLE else View.GONE
        b.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0,
            if (!titleEnabled) 0 else if (it.isExpansion) com.renvovia.android.infrastructure.component.biz.R.drawable.thm_ic_expanded else com.renvovia.android.infrastructure.component.biz.R.drawable.thm_ic_collapsed,
            0
        )
        // Range views start hidden on every bind; only the price branch turns them back on.
        b.rangeSeekBar.visibility = View.GONE
        b.rangeStart.visibility = View.GONE
        b.rangeEnd.visibility = View.GONE
        b.rvItems.visibility = if (it.isExpansion) View.VISIBLE else View.GONE
        //事件
        if (titleEnabled) {
            // The title click is wired only when titles are shown, since a hidden title cannot be
            // tapped.
            b.tvTitle.setOnClickListener(
                FilterClickListener(
                    it,
                    this,
                    position,
                    0
                )
            )
        }
        // Clearing first stops a recycled holder from keeping the previous group's options; a null
        // optionList leaves the list empty.
        h.items.clear()
        it.optionList?.run {
            h.items.addAll(this)
        }

        // Builds the title from the names of checked options, skipping null names. With name
        // "Color" and checked "Red" and "Blue" the title is "Color: Red, Blue", and the colour
        // span runs from index 6 (name length 5 plus 1) to the end, covering " Red, Blue". With
        // nothing checked and titles enabled the plain name is shown. With titles disabled the
        // text is only the joined names, coloured from index 0, and the title is hidden when that
        // string is empty.
        val setTitleFun = {
            val currentValue = it.optionList
                ?.filter { o -> o.isChecked && o.name != null }
                ?.map { o -> o.name }?.joinToString(", ")
            val title =
                if (currentValue.isNullOrEmpty()) (if (titleEnabled) it.name else "") else
                    if (titleEnabled) "${it.name}: $currentValue" else currentValue
            if (title.length <= it.name.length && titleEnabled) {
                h.binding.tvTitle.text = it.name
            } else {
                val str = SpannableString(title)
                str.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            com.renvovia.theme.R.color.thm_primary_text_color
                        )
                    ),
                    if (!titleEnabled) 0 else it.name.length + 1, title.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                h.binding.tvTitle.text = str
                h.binding.tvTitle.visibility =
                    if (str.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        // The holder's view type comes from getItemViewType, so each code here matches one
        // uniqueType mapping.
        when (h.itemViewType) {
            33 -> {
                setTitleFun()
                //GridLayoutManager
                b.rvItems.layoutManager = GridLayoutManager(context, 2)
                // onBindViewHolder runs many times per holder, so the decoration is added only
                // once; adding it on every bind would stack the spacing.
                if (b.rvItems.itemDecorationCount <= 0) {
                    b.rvItems.addItemDecoration(
                        FilterMenuMatrixIconGridLayoutItemDecoration(
                            AppHelpers.dpToPx(context, 11),
                            AppHelpers.dpToPx(context, 12)
                        )
                    )
                }
                //FilterBottomSheetMenuItemAdapter
                val rvAdapter = b.rvItems.adapter as FilterBottomSheetMenuItemAdapter
                rvAdapter.setOnLabelClickListener(
                    FilterMenuClickListener(
                        this,
                        0
                    )
                )
            }
            // Flexbox
            17 -> {
                val orientation: Int = FlexDirection.ROW
                b.rvItems.layoutManager =
                    FlexboxLayoutManager(context, orientation).apply {
                        this.justifyContent = JustifyContent.FLEX_START
                        alignItems = AlignItems.FLEX_START
                    }
                // The 4dp bottom margin is applied only when the list sits in a ConstraintLayout;
                // otherwise its layout params are left unchanged.
                val startPointLayoutParams =
                    (b.rvItems.layoutParams as? ConstraintLayout.LayoutParams)
                if (startPointLayoutParams != null) {
                    startPointLayoutParams.bottomMargin = AppHelpers.dpToPx(context, 4)
                    b.rvItems.layoutParams = startPointLayoutParams
                }
                //FilterBottomSheetMenuItemAdapter
                val rvAdapter = b.rvItems.adapter as FilterBottomSheetMenuItemAdapter
                rvAdapter.setOnLabelClickListener(FilterMenuClickListener(this, 2))
            }
            //GridSquare
            18 -> {
                b.rvItems.layoutManager = GridLayoutManager(context, 4)
                if (b.rvItems.itemDecorationCount <= 0) {
                    b.rvItems.addItemDecoration(GridLayoutManagerSpaceDecoration(context))
                }
                //FilterBottomSheetMenuItemAdapter
                val rvAdapter = b.rvItems.adapter as FilterBottomSheetMenuItemAdapter
                rvAdapter.setOnLabelClickListener(
                    FilterMenuClickListener(
                        this,
                        1
                    )
                )
            }
            //MatrixIcon
            19 -> {
                setTitleFun()
                b.rvItems.layoutManager = GridLayoutManager(context, 7)
                // For example, if screenWidth returns 1080 and dpToPx gives 60 for 20dp and 96 for
                // 32dp, the horizontal spacing is (1080 - 120 - 672) / 6 = 48 px, rounded down by
                // integer division.
                if (b.rvItems.itemDecorationCount <= 0) {
                    // The spacing is AppHelpers.screenWidth() minus two AppHelpers.dpToPx(context, 20) and seven AppHelpers.dpToPx(context, 32),
                    // divided over the 6 gaps between 7 columns.
                    b.rvItems.addItemDecoration(
                        FilterMenuMatrixIconGridLayoutItemDecoration(
                            (AppHelpers.screenWidth() - AppHelpers.dpToPx(
                                context,
                                20
                            ) * 2 - AppHelpers.dpToPx(context, 32) * 7) / 6,
                            AppHelpers.dpToPx(context, 20)
                        )
                    )
                }
                //FilterBottomSheetMenuItemAdapter
                val rvAdapter = b.rvItems.adapter as FilterBottomSheetMenuItemAdapter
                // Unlike the other types, this row refreshes its own title with the newly checked
                // names before forwarding the click to labelClickListener, so the title updates
                // without a rebind.
                rvAdapter.setOnLabelClickListener { view ->
                    setTitleFun()
                    labelClickListener?.onClick(view)
                }
            }
            // Price
            34 -> {
                setTitleFun()
                b.rangeSeekBar.visibility = if (it.isExpansion) View.VISIBLE else View.GONE
                b.rangeStart.visibility = if (it.isExpansion) View.VISIBLE else View.GONE
                b.rangeEnd.visibility = if (it.isExpansion) View.VISIBLE else View.GONE
                b.rvItems.visibility = View.GONE
                // An empty option list, or a first option whose priceBegin is not below priceEnd,
                // hides the slider and returns early, which also skips the nested adapter refresh
                // at the end.
                if (it.optionList.isNullOrEmpty()) {
                    b.rangeSeekBar.visibility = View.GONE
                    b.rangeStart.visibility = View.GONE
                    b.rangeEnd.visibility = View.GONE
                    return
                } else if (it.optionList!![0].priceBegin < it.optionList!![0].priceEnd) {
                    val priceBody = it.optionList!![0]
                    // The old listener is detached before the range and progress are reset here,
                    // since a recycled holder's listener may still point at another group's
                    // option; the new one is attached only after progress is set.
                    b.rangeSeekBar.setOnRangeChangedListener(null)
                    // Shows the values with the price symbol and stores them as selected,
                    // truncating to Int (99.7 becomes 99). For range 0..500, choosing 100..300
                    // keeps the selection; choosing 0..500 clears both values and unchecks the
                    // option, so the full range counts as no filter.
                    val fun1 = { start: Float, end: Float ->
                        h.binding.rangeStart.text = "${priceBody.priceSymbol}${start.toInt()}"
                        h.binding.rangeEnd.text = "${priceBody.priceSymbol}${end.toInt()}"
                        priceBody.selectedPriceBegin = start.toInt()
                        priceBody.selectedPriceEnd = end.toInt()
                        if (priceBody.selectedPriceBegin == priceBody.priceBegin && priceBody.selectedPriceEnd == priceBody.priceEnd) {
                            priceBody.selectedPriceBegin = null
                            priceBody.selectedPriceEnd = null
                            priceBody.isChecked = false
                        }
                    }
                    b.rangeSeekBar.setRange(
                        priceBody.priceBegin.toFloat(),
                        priceBody.priceEnd.toFloat(),
                        1F
                    )
                    // fun1 and reset always set or clear both selected values together, so a
                    // non-null begin here implies a non-null end.
                    if (priceBody.selectedPriceBegin == null) {
                        //1. 初始化
                        b.rangeSeekBar.setProgress(
                            priceBody.priceBegin.toFloat(),
                            priceBody.priceEnd.toFloat()
                        )
                        fun1(priceBody.priceBegin.toFloat(), priceBody.priceEnd.toFloat())
                    } else if (priceBody.selectedPriceBegin!! >= priceBody.priceBegin && priceBody.selectedPriceEnd!! <= priceBody.priceEnd) {
                        //2. 数据回填
                        b.rangeSeekBar.setProgress(
                            priceBody.selectedPriceBegin!!.toFloat(),
                            priceBody.selectedPriceEnd!!.toFloat()
                        )
                        fun1(
                            priceBody.selectedPriceBegin!!.toFloat(),
                            priceBody.selectedPriceEnd!!.toFloat()
                        )
                    } else {
                        //3. 超出范围，重置
                        b.rangeSeekBar.setProgress(
                            priceBody.priceBegin.toFloat(),
                            priceBody.priceEnd.toFloat()
                        )
                        fun1(priceBody.priceBegin.toFloat(), priceBody.priceEnd.toFloat())
                    }
                    b.rangeSeekBar.setOnRangeChangedListener(OptionRangeListener(priceBody, fun1))
                } else {
                    b.rangeSeekBar.visibility = View.GONE
                    b.rangeStart.visibility = View.GONE
                    b.rangeEnd.visibility = View.GONE
                    return
                }
            }
            else -> {
                val orientation: Int = FlexDirection.ROW
                b.rvItems.layoutManager =
                    FlexboxLayoutManager(context, orientation).apply {
                        this.justifyContent = JustifyContent.FLEX_START
                        alignItems = AlignItems.FLEX_START
                    }
                val startPointLayoutParams =
                    (b.rvItems.layoutParams as? ConstraintLayout.LayoutParams)
                if (startPointLayoutParams != null) {
                    startPointLayoutParams.bottomMargin = AppHelpers.dpToPx(context, 4)
                    b.rvItems.layoutParams = startPointLayoutParams
                }
                //FilterBottomSheetMenuItemAdapter
                val rvAdapter = b.rvItems.adapter as FilterBottomSheetMenuItemAdapter
                rvAdapter.setOnLabelClickListener(FilterMenuClickListener(this, 3))
            }
        }
        // Refreshes the nested list after its items were refilled and its layout manager replaced.
        h.binding.rvItems.adapter?.notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Maps uniqueType to a layout code: 8 is price (34), 0 is a two-column grid (33), 3 is a
        // seven-column icon grid (19), 4 is a four-column grid (18), and any other value uses the
        // flexbox layout (17).
        return when (dataList[position].uniqueType) {
            // 商品价格
            8 -> 34
            0 -> 33
            //带icon网格类型
            3 -> return 19
            //四个一行方格
            4 -> return 18
            else -> return 17
        }
    }

    override fun getItemCount(): Int = dataList.size
}
