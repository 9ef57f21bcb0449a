/*
 * Parses fixedData into a SwitchOptionBean and fills a row from it. The row holds a description,
 * an optional icon, an optional bottom divider and a checkbox. The checkbox image comes from the
 * actions list. Its events and tracking come from the first action whose key is "select". When
 * parsing fails, data is null, so the description is empty and the icon and divider are hidden.
 */
package com.renvovia.components.order.preview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.renvovia.components.adapter.actEvent
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.base.Component
import com.renvovia.components.bean.preview.SwitchOptionBean
import com.renvovia.components.databinding.CompOrderPreviewSwitchOptionBinding
import com.renvovia.loki.lopt.component.DomBlock
import image.ImageLoader

class OrderPreviewSwitchOption @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): Component<CompOrderPreviewSwitchOptionBinding>(context, attrs, defStyleAttr) {


    override fun bindDomBlock(block: DomBlock?, fixedData: String?, componentIndex: Int) {
        super.bindDomBlock(block, fixedData, componentIndex)
        val data: SwitchOptionBean? = try {
            getGson.fromJson(fixedData, SwitchOptionBean::class.java)
        } catch (e: Exception) {
            null
        }

        binding.desc.text = data?.content?.data?:""
        // A null or empty icon URL hides the icon. Its events are attached only when it is shown.
        if (data?.icon?.data.isNullOrEmpty()) {
            binding.icon.visibility = View.GONE
        }else{
            binding.icon.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImage(binding.icon, data?.icon?.data)
            binding.icon.actEvent(data?.icon?.eventList, lokiContext, null)
        }

        // The comparison is exact and case-sensitive, so "TRUE" or a missing value hides the
        // divider.
        binding.divider.visibility = if (data?.showBottomBorder?.data == "true") View.VISIBLE else View.GONE

        // Every action's icon is loaded into the checkbox, whatever its key
        data?.actions?.forEach {
            // With several actions, each load replaces the previous one, so the last action's icon
            // is the final request on the checkbox.
            when(it.key.data) {
                "select" -> ImageLoader.getInstance().loadImage(binding.checkbox, it.icon?.data)
                else -> ImageLoader.getInstance().loadImage(binding.checkbox, it.icon?.data)
            }
        }

        // Only the first "select" action's title events are used, and only here is eventCallback
        // passed instead of null. With no such action, a null event list is passed.
        binding.checkbox.actEvent(data?.actions?.filter { it.key.data == "select" }?.firstOrNull()?.title?.eventList, lokiContext, eventCallback)
        // Tracking comes from the same first "select" action as the events above. It is null when
        // there is none.
        binding.checkbox.parseTracking(lokiContext, data?.actions?.filter { it.key.data == "select" }?.firstOrNull()?.title?.tracking)
    }
}
