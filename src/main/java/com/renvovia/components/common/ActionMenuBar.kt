/*
 * Binds a menu bar from DOM block JSON. On each bind it first resets the label to a normal
 * typeface, the theme's accent text colour and 14sp, then runs the base bind. After that it sets
 * the parsed bean as binding data and wires the block's events to the root view.
 */
package com.renvovia.components.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.renvovia.components.adapter.actEvent
import com.renvovia.components.base.Component
import com.renvovia.components.bean.common.ActionMenuBarBean
import com.renvovia.components.databinding.CompActionMenuBarBinding
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.theme.R

class ActionMenuBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Component<CompActionMenuBarBinding>(context, attrs, defStyleAttr) {

    override fun bindDomBlock(block: DomBlock?, json: String?, repository: Int) {
        binding.tvLabel.setTypeface(Typeface.create(binding.tvLabel.typeface, Typeface.NORMAL))
        binding.tvLabel.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.thm_accent_text_color
            )
        )
        binding.tvLabel.textSize = 14f

        super.bindDomBlock(block, json, repository)
        // A JSON string that does not parse leaves the binding data null.
        binding.data = getGson.fromJsonOrNull<ActionMenuBarBean>(json)
        // Clicks on the whole bar run the block's event list, with this bar given to the callback.
        binding.root.actEvent(block?.eventList, lokiContext, ActionMenuBarCallback(this))
    }

}
