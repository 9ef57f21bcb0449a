/*
 * Shows the options of one filter as a list of selectable text labels, one row per entry of
 * options. onCreateViewHolder inflates a row around a single label. onBindViewHolder then sizes
 * that label for the flex or compact style, shows the option's name and checked state, and
 * attaches a FilterItemClickListener that receives the adapter, option, holder and position.
 * singleChoice and dataList let other code read the filter's selection mode and the options.
 */
package app.goods.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.play.core.internal.ClickTracker
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.filter.FilterItemClickListener
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.R
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.business.body.list.OptionListBody
import com.renvovia.library.bean.NbEventBean
import tabfilter.OnGoodsListTabExpansionItemCheckListener

/**
 * compact switches to full-width rows that show a check icon when chosen; a null options list is
 * treated as an empty list.
 */
class GoodsTabExpansionAdapter(
    private val context: Context,
    private val pager: Pager,
    private val filterListBody: FilterListBody,
    private val compact: Boolean = false,
    private val options: List<OptionListBody>? = null
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = options?.size ?: 0

    /** The sort options take one choice; every other filter any number. */
    val singleChoice: Boolean
        get() = filterListBody.type == FilterListBody.TYPE_SORT

    /**
     * Gives an empty list instead of null, so callers can iterate without a null check.
     */
    val dataList: List<OptionListBody>
        get() = options.orEmpty()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.goods_list_tab_expansion_list_item, parent, false)
        return GoodsTabItemViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val baseViewHolder = holder as GoodsTabItemViewHolder
        val layoutParams = baseViewHolder.label.layoutParams
        // Non-compact items wrap their text with AppHelpers.dpToPx(context, 10) margins on all sides; compact
        // items fill the row with vertical margins only.
        if (!compact) {
            // Margins are applied only when the row's params come from a FlexboxLayoutManager;
            // under any other manager the row keeps its inflated params.
            if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.setMargins(
                    AppHelpers.dpToPx(context, 10),
                    AppHelpers.dpToPx(context, 10),
                    AppHelpers.dpToPx(context, 10),
                    AppHelpers.dpToPx(context, 10)
                )
                // Assigning the params back makes the label lay out again with the new width and
                // margins.
                baseViewHolder.label.layoutParams = layoutParams
            }
        } else {
            // The compact style takes effect only when the params are RecyclerView.LayoutParams.
            if (layoutParams is RecyclerView.LayoutParams) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.setMargins(
                    0,
                    AppHelpers.dpToPx(context, 12),
                    0,
                    AppHelpers.dpToPx(context, 12)
                )
                baseViewHolder.label.layoutParams = layoutParams
            }
        }

        val expansionItem = options!![position]
        // Uses sortName when name is null; if both are null the label is left empty.
        baseViewHolder.label.text = expansionItem.name ?: expansionItem.sortName
        // Selection is set from isChecked on every bind, so a recycled row never keeps the
        // previous option's state.
        baseViewHolder.label.isSelected = expansionItem.isChecked
        // Only a checked compact row gets the check icon on its right side. Every other case
        // clears all compound drawables, which also removes an icon left behind by a recycled row.
        if (baseViewHolder.label.isSelected) {
            if (compact) {
                baseViewHolder.label.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_filter_menu_checked,
                    0
                )
            } else {
                baseViewHolder.label.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
        } else {
            baseViewHolder.label.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }

        // Type 0 passes the view, pager, an apply event carrying sortValue and the listener to
        // ClickTracker.bindClick. Other types set the listener directly.
        if (filterListBody.type == 0) {
            ClickTracker.bindClick(
                baseViewHolder.itemView,
                pager,
                NbEventBean(
                    targetType = "btn:apply",
                    scene = "filter:pop",
                    code = expansionItem.sortValue
                ),
                FilterItemClickListener(this, expansionItem, baseViewHolder, position)
            )
        }else{
            // Each bind replaces the earlier listener with one that holds this row's option and
            // position.
            baseViewHolder.itemView.setOnClickListener(
                FilterItemClickListener(this, expansionItem, baseViewHolder, position)
            )
        }

    }

    fun setOnGoodsListTabExpansionItemCheckListener(
        listener: OnGoodsListTabExpansionItemCheckListener
    ){
        // 监听器不会被保存
    }

}
