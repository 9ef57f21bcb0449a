/*
 * Renders the points-deduction card from its JSON data and keeps the chosen option in two public
 * fields. bindDomBlock parses the bean and walks the options by position (0, 1 and 2), setting
 * each option's selected state and recording selectedType and selectedPoints. It then fills the
 * custom option's texts and connects click listeners with codes 0 to 3. It swaps in a fresh input
 * watcher for the custom points field and reports a "show" tracking event.
 */
package com.renvovia.components.order.preview

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.View
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.common.base.AbstractBaseActivity
import com.renvovia.components.base.Component
import com.renvovia.components.bean.preview.OrderPreviewPointsDeductionCardBean
import com.renvovia.components.databinding.CompPointsDeductionCardBinding
import com.renvovia.library.bean.NbEventBean
import com.renvovia.loki.lopt.component.DomBlock
import io.grpc.ContextHelpers

/**
 * [PointsDeductionCard] - Custom view for rendering the Points Deduction preference card.
 * Handles user interactions for selecting deduction amounts (Not Use, Recommendation, Custom).
 */
class PointsDeductionCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Component<CompPointsDeductionCardBinding>(context, attrs, defStyleAttr) {

    /** The final selected amount of points from this card */
    var selectedPoints: Int = 0
    /**
     * Holds the type of the selected option. Neither this field nor selectedPoints is reset at the
     * start of a bind, so both keep their earlier values when no option is marked selected.
     */
    var selectedType: String = ""
    /**
     * Keeps the watcher added by the last bind so that it can be removed before a new one is
     * attached.
     */
    private var pointsWatcher: PointsInputWatcher? = null


    override fun bindDomBlock(domBlock: DomBlock?, jsonData: String?, pos: Int) {
        super.bindDomBlock(domBlock, jsonData, pos)

        // Malformed JSON leaves data null, so the option loop is skipped and the calls wrapped in
        // runCatching fall back.
        binding.data = try {
            getGson.fromJson(jsonData, OrderPreviewPointsDeductionCardBean::class.java)
        } catch (e: Exception) {
            null
        }

        val maxPoint = binding.data?.maxPoint?.data
        // An absent maxPoint gives a limit of 0, which is passed to the watcher along with the raw
        // string.
        var maxPointValue = maxPoint?.toInt() ?: 0
        if (binding.data?.pointOptions != null) {
            binding.data!!.pointOptions!!.forEachIndexed { idx, it ->
                val isSelected = it?.selected?.data.equals("true", true)

                // If several options are flagged "true" (any letter case), the last one sets
                // selectedType.
                if (isSelected) {
                    selectedType = it?.type?.data ?: ""
                }

                // Options are matched only by position, and entries past index 2 are ignored. For
                // example, with flags false, true, false and a recommendation value of "150",
                // selectedPoints becomes 150.
                when (idx) {
                    0 -> {
                        binding.clNotUse.isSelected = isSelected
                        if (isSelected) {
                            selectedPoints = 0
                        }
                    }

                    1 -> {
                        binding.clRecommendation.isSelected = isSelected
                        if (isSelected) {
                            selectedPoints = it?.value?.data?.toIntOrNull() ?: 0
                        }
                    }

                    2 -> {
                        binding.clCustom.isSelected = isSelected
                        if (isSelected) {
                            selectedPoints = it?.value?.data?.toIntOrNull() ?: 0
                        }
                        // The available-points text and the tips text are shown only while the
                        // custom option is selected.
                        var vis = if (isSelected) View.VISIBLE else View.GONE

                        binding.tvAvailablePointsAmount.visibility = vis
                        binding.tvPointsDeductionTips.visibility = vis
                    }
                }
            }
        }

        // runCatching turns a list with fewer than three options, where get(2) throws, into "".
        binding.tvAvailablePointsAmount.text = kotlin.runCatching {
            binding.data?.pointOptions?.get(2)?.customAvailableDesc?.data
        }.getOrDefault("")
        binding.tvPointsDeductionTips.text = kotlin.runCatching {
            // API 24 and above uses the overload that takes a flag. Older versions use the
            // deprecated single-argument form, and both results are trimmed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    binding.data?.pointOptions?.get(2)?.customButtonExtraDesc?.data,
                    Html.FROM_HTML_MODE_COMPACT
                ).trim()
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(binding.data?.pointOptions?.get(2)?.customButtonExtraDesc?.data)
                    .trim()
            }
        }.getOrDefault("")

        // Click listeners for each option
        binding.clNotUse.setOnClickListener(PointsDeductionClickListener(this, 0))
        binding.clRecommendation.setOnClickListener(PointsDeductionClickListener(this, 1))
        binding.clCustom.setOnClickListener(PointsDeductionClickListener(this, 2))

        // Initialize custom points input
        pointsWatcher?.let { binding.etPoints.removeTextChangedListener(it) }
        // The field is filled while no watcher is attached, so the text set here does not reach
        // either watcher.
        binding.etPoints.setText(
            kotlin.runCatching {
                binding.data?.pointOptions?.get(2)?.value?.data
            }.getOrDefault("")
        )

        val watcher = PointsInputWatcher(this, maxPointValue, maxPoint)
        pointsWatcher = watcher
        binding.etPoints.addTextChangedListener(watcher)

        // Click listener for confirm button
        binding.btnConfirm.setOnClickListener(PointsDeductionClickListener(this, 3))
        // The show event is tracked only when the context resolves to an AbstractBaseActivity,
        // whose pager receives it.
        ContextHelpers.activityOf(lokiContext?.context)?.let { activity ->
            if (activity is AbstractBaseActivity) {
                NBConfigHolder.getInstance().trackEvent(
                    activity.pager,
                    ExposeBeanConverterHelper.getConverter().convert(
                        NbEventBean(
                            "show",
                            scene = "PREVIEW:point",
                            targetType = "pop:point"
                        )
                    )
                )
            }
        }
    }
}
