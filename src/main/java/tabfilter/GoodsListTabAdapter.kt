/*
 * RecyclerView adapter whose rows are TextViews bound to a list of OptionListBody items. Each
 * option's isChecked is the only selection state, and each bind copies it into the row's selected
 * flag. Every tap changes that state, redraws all rows, and then tells the item check listener.
 */
package tabfilter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.business.R
import com.renvovia.business.body.list.OptionListBody

/**
 * The options of one filter tab. A tap checks the option (single-select: only that one;
 * multi-select: toggles it) and reports the check; single-select reports it as applied.
 */
class GoodsListTabAdapter(
    private val context: Context,
    private val isSingleSelect: Boolean,
    private val options: List<OptionListBody>?
) : RecyclerView.Adapter<GoodsListTabAdapter.OptionHolder>() {

    private var itemCheckListener: OnGoodsListTabExpansionItemCheckListener? = null

    class OptionHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setOnGoodsListTabExpansionItemCheckListener(listener: OnGoodsListTabExpansionItemCheckListener) {
        itemCheckListener = listener
    }

    /** Unchecks every option. */
    fun clearChecked() {
        options?.forEach { it.isChecked = false }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder =
        OptionHolder(LayoutInflater.from(context).inflate(R.layout.goods_list_tab_expansion_list_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        // With a null list the count is zero, so no row is bound.
        val option = options?.get(position) ?: return
        holder.text.text = option.name
        holder.text.isSelected = option.isChecked
        holder.text.setOnClickListener {
            if (isSingleSelect) {
                // Single-select clears every option before checking the tapped one, so tapping an
                // option that is already checked leaves it checked.
                options.forEach { it.isChecked = false }
                option.isChecked = true
            } else {
                option.isChecked = !option.isChecked
            }
            notifyDataSetChanged()
            // The listener receives isSingleSelect as isApply, so a multi-select tap only reports
            // a change without applying it.
            itemCheckListener?.onItemCheck(isSingleSelect)
        }
    }

    override fun getItemCount(): Int = options?.size ?: 0
}
