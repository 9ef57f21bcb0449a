/*
 * Renders filter options in a bottom-sheet list, using one of three item layouts picked by the
 * single viewType given to the adapter: matrix label (18, 33), icon (19) or flex label (17 and any
 * other value). getItemViewType returns that fixed type, so onCreateViewHolder inflates the
 * matching binding and both bind methods cast it back through the same branches. Each item view is
 * bound through ClickTracker with a bean from buildItemEvent and a click listener for its layout
 * that gets the item, this adapter, the position and the binding. Payload updates carry a Bundle
 * whose "filter_check" flag sets the view's selected state.
 */
package com.renvovia.android.infrastructure.component.biz.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.databinding.AdapterFilterBottomSheetMenuItemFlexLabelBrandBinding
import com.renvovia.android.infrastructure.component.biz.databinding.AdapterFilterBottomSheetMenuItemIconBrandBinding
import com.renvovia.android.infrastructure.component.biz.databinding.AdapterFilterBottomSheetMenuItemMatrixLabelBrandBinding
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.list.OptionListBody
import com.renvovia.library.bean.NbEventBean
import image.ImageLoader
import app.glide.DisplayOptions
import app.glide.ImageRequest
import app.glide.GlideRequestConfig as ImageRequestConfig

/**
 * dataList is indexed by adapter position, and its size is the item count.
 */
class FilterBottomSheetMenuItemAdapter(
    val context: Context,
    val pager: Pager,
    val scene: String,
    val viewType: Int,
    val dataList: ArrayList<OptionListBody>
) : RecyclerView.Adapter<FilterBottomSheetMenuItemAdapter.FilterBottomSheetMenuItemViewHolder>() {

    /**
     * Starts as null and is assigned through setOnLabelClickListener.
     */
    var labelClickListener: View.OnClickListener? = null

    /**
     * Takes the bean returned by EventBeans.m for the adapter's scene and replaces its extend map
     * with the option id converted to a string, the option name and its itemTrack.
     */
    fun buildItemEvent(data: OptionListBody): NbEventBean {
        val bean = EventBeans.m("option:item", scene, "app-38e4b232")
        bean.extend = mapOf("id" to data.id.toString(), "name" to data.name, "itemTrack" to data.itemTrack)
        return bean
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterBottomSheetMenuItemViewHolder {
        val inflater = LayoutInflater.from(context)
        // The viewType here always equals the constructor's viewType, because getItemViewType
        // returns it for every position. These branches must stay in step with both bind methods,
        // which cast the binding using the same values.
        val binding = when (viewType) {
            18, 33 -> {
                AdapterFilterBottomSheetMenuItemMatrixLabelBrandBinding.inflate(inflater,
                    parent,
                    false).apply {
                    // Sets left and right padding to zero. Top and bottom keep the root's top and
                    // bottom padding.
                    root.setPadding(0, root.paddingTop, 0, root.paddingBottom)
                }
            }

            19 -> {
                AdapterFilterBottomSheetMenuItemIconBrandBinding.inflate(inflater, parent, false)
            }

            // Type 17 and the else branch inflate the same flex layout; they differ only in the
            // last argument passed to the click listener when binding.
            17 -> {
                AdapterFilterBottomSheetMenuItemFlexLabelBrandBinding.inflate(inflater,
                    parent,
                    false)
            }

            else -> {
                AdapterFilterBottomSheetMenuItemFlexLabelBrandBinding.inflate(inflater,
                    parent,
                    false)
            }
        }
        return FilterBottomSheetMenuItemViewHolder(binding)
    }

    fun setOnLabelClickListener(listener: View.OnClickListener) {
        labelClickListener = listener
    }

    override fun onBindViewHolder(holder: FilterBottomSheetMenuItemViewHolder, position: Int) {
        // A full bind always copies data.isChecked into the view's selected state, so a recycled
        // holder never keeps another item's selection.
        val data = dataList[position]
        val binding = holder.binding
        when (viewType) {
            18, 33 -> {
                binding as AdapterFilterBottomSheetMenuItemMatrixLabelBrandBinding

                // Type 33 shows the sort name instead of the option name
                binding.tvLabel.text =
                    if (viewType == 33) data.sortName else data.name
                binding.tvLabel.isSelected = data.isChecked
                // Types 33 and 18 build FilterMatrixLabelClickListener through different argument
                // orders, each passing the item, this adapter, the position and the binding.
                ClickTracker.bindClick(binding.tvLabel,
                    pager,
                    buildItemEvent(data),
                    if (viewType == 33) FilterMatrixLabelClickListener(this,
                        data,
                        position,
                        binding)
                    else FilterMatrixLabelClickListener(data,
                        this,
                        position,
                        binding))
            }

            19 -> {
                binding as AdapterFilterBottomSheetMenuItemIconBrandBinding
                // Loads data.imgKey into civLabel with a corner radius of 5 dp, converted to
                // pixels for that view's context.
                val imageLoader = ImageLoader.getInstance()
                val request: ImageRequestConfig = ImageRequestConfig()
                request.source = data.imgKey
                request.target = binding.civLabel
                request.displayOptions = DisplayOptions(4, 2, 0)
                request.cornerRadius =
                    AppHelpers.dpToPx(binding.civLabel.context, 5)
                imageLoader.load(binding.civLabel, ImageRequest(request))

                // The selected state is set right after the load call is made, from
                // data.isChecked.
                binding.civLabel.isSelected = data.isChecked
                ClickTracker.bindClick(binding.civLabel,
                    pager,
                    buildItemEvent(data),
                    FilterItemClickListener(data, this, position, binding))
            }

            17 -> {
                binding as AdapterFilterBottomSheetMenuItemFlexLabelBrandBinding
                binding.tvLabel.text = data.name
                binding.tvLabel.isSelected = data.isChecked
                ClickTracker.bindClick(binding.tvLabel,
                    pager,
                    buildItemEvent(data),
                    FilterFlexLabelClickListener(data, this, position, binding, 0))
            }

            else -> {
                binding as AdapterFilterBottomSheetMenuItemFlexLabelBrandBinding
                binding.tvLabel.text = data.name
                binding.tvLabel.isSelected = data.isChecked
                ClickTracker.bindClick(binding.tvLabel,
                    pager,
                    buildItemEvent(data),
                    FilterFlexLabelClickListener(data, this, position, binding, 1))
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Every position reports the same type, so all rows share one layout and any holder can be
     * reused for any row.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onBindViewHolder(
        holder: FilterBottomSheetMenuItemViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // The base implementation runs the full bind first, so text, image, bean and listener are
        // refreshed before the payload's selected state is applied.
        super.onBindViewHolder(holder, position, payloads)
        val binding = holder.binding
        payloads.forEach {
            // This return exits the whole method, so a payload that is not a Bundle stops handling
            // of every payload after it.
            if (it !is Bundle) return
            // A Bundle without "filter_check" reads as false, which clears the selected state.
            val status = it.getBoolean("filter_check")
            when (viewType) {
                18, 33 -> {
                    binding as AdapterFilterBottomSheetMenuItemMatrixLabelBrandBinding
                    binding.tvLabel.isSelected = status
                }

                19 -> {
                    binding as AdapterFilterBottomSheetMenuItemIconBrandBinding
                    binding.civLabel.isSelected = status
                }

                17 -> {
                    binding as AdapterFilterBottomSheetMenuItemFlexLabelBrandBinding
                    binding.tvLabel.isSelected = status
                }

                else -> {
                    binding as AdapterFilterBottomSheetMenuItemFlexLabelBrandBinding
                    binding.tvLabel.isSelected = status
                }
            }
        }
    }

    /**
     * Stores the binding as the generic ViewBinding type; the bind methods cast it to the concrete
     * class that matches the adapter's viewType.
     */
    class FilterBottomSheetMenuItemViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
