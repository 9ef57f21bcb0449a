/*
 * Binds the option labels inside one filter group with one of three layouts chosen once by
 * itemType: 2 is a text matrix, 3 a circular image, and any other value a flexible text label.
 * Because getItemViewType returns itemType for every row, onCreateViewHolder and both bind methods
 * agree on the binding type to cast to. The options list is supplied and refilled by the enclosing
 * menu adapter, and the methods here do not change it. A full bind shows selection from each
 * option's isChecked, while a Bundle payload with filter_check updates only the selected look.
 */
package com.renvovia.goods.list.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.renvovia.business.body.list.OptionListBody
import com.renvovia.goods.R
import com.renvovia.goods.databinding.AdapterFilterBottomSheetMenuItemFlexLabelBinding
import com.renvovia.goods.databinding.AdapterFilterBottomSheetMenuItemIconBinding
import com.renvovia.goods.databinding.AdapterFilterBottomSheetMenuItemMatrixLabelBinding
import image.ImageLoader
import util.DensityUtils

class FilterBottomSheetMenuItemAdapter(
    val context: Context,
    val itemType: Int,
    val options: ArrayList<OptionListBody>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The binding is held as the base ViewBinding; the bind methods cast it to the concrete
     * binding for itemType.
     */
    class FilterBottomSheetMenuItemViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The menu adapter sets this for icon groups. It is stored here for code that holds this
     * adapter, such as the click listeners created in onBindViewHolder, which receive this
     * adapter.
     */
    var labelClickListener: View.OnClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FilterBottomSheetMenuItemViewHolder
        val item = options[position]
        when (itemType) {
            2 -> {
                val binding = holder.binding as AdapterFilterBottomSheetMenuItemMatrixLabelBinding
                binding.tvLabel.text = item.name
                binding.tvLabel.isSelected = item.isChecked
                // Each label listener gets the option, this adapter, the bound position and the
                // binding, so it has this row's data and views without a lookup.
                binding.tvLabel.setOnClickListener(
                    MatrixLabelClickListener(item, this, position, binding)
                )
            }
            3 -> {
                val binding = holder.binding as AdapterFilterBottomSheetMenuItemIconBinding
                ImageLoader.getInstance().loadCircle(binding.civLabel, item.imgKey)
                // Checked icons get the stroke background and 2 dp padding, and unchecked ones no
                // background and 1 dp. The same pair is repeated in the payload bind, so both
                // places must change together.
                if (item.isChecked) {
                    binding.civLabel.setBackgroundResource(R.drawable.bg_stroke_67bab1_round_4)
                    val padding = DensityUtils.dp(context, 2)
                    binding.civLabel.setPadding(padding, padding, padding, padding)
                } else {
                    // Resource 0 clears any background left behind by a recycled checked row.
                    binding.civLabel.setBackgroundResource(0)
                    val padding = DensityUtils.dp(context, 1)
                    binding.civLabel.setPadding(padding, padding, padding, padding)
                }
                binding.civLabel.setOnClickListener(
                    IconClickListener(item, this, position, binding)
                )
            }
            else -> {
                val binding = holder.binding as AdapterFilterBottomSheetMenuItemFlexLabelBinding
                binding.tvLabel.text = item.name
                binding.tvLabel.isSelected = item.isChecked
                binding.tvLabel.setOnClickListener(
                    FlexLabelClickListener(item, this, position, binding)
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType here always equals itemType, so the inflated binding matches the cast in the
        // bind methods.
        val binding = when (viewType) {
            2 -> AdapterFilterBottomSheetMenuItemMatrixLabelBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            3 -> AdapterFilterBottomSheetMenuItemIconBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            else -> AdapterFilterBottomSheetMenuItemFlexLabelBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        }
        return FilterBottomSheetMenuItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // super runs the full bind first. Each Bundle then sets only the selected state from
        // filter_check, and a missing key reads as false.
        super.onBindViewHolder(holder, position, payloads)
        holder as FilterBottomSheetMenuItemViewHolder
        for (payload in payloads) {
            if (payload is Bundle) {
                val isCheck = payload.getBoolean("filter_check")
                when (itemType) {
                    2 ->{
                        val binding = holder.binding as AdapterFilterBottomSheetMenuItemMatrixLabelBinding
                        binding.tvLabel.isSelected = isCheck
                    }
                    3 -> {
                        val binding = holder.binding as AdapterFilterBottomSheetMenuItemIconBinding
                        if (isCheck) {
                            binding.civLabel.setBackgroundResource(R.drawable.bg_stroke_67bab1_round_4)
                            val padding = DensityUtils.dp(context, 2)
                            binding.civLabel.setPadding(padding, padding, padding, padding)
                        } else {
                            binding.civLabel.setBackgroundResource(0)
                            val padding = DensityUtils.dp(context, 1)
                            binding.civLabel.setPadding(padding, padding, padding, padding)
                        }
                    }
                    else -> {
                        val binding = holder.binding as AdapterFilterBottomSheetMenuItemFlexLabelBinding
                        binding.tvLabel.isSelected = isCheck
                    }
                }
            } else {
                // Stops at the first payload that is not a Bundle.
                break
            }
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row gets the same type, so one group never mixes layouts.
        return itemType
    }

    /**
     * Replaces any earlier listener. The menu adapter calls this on every bind of an icon group.
     */
    fun setOnLabelClickListener(listener: View.OnClickListener) {
        this.labelClickListener = listener
    }
}
