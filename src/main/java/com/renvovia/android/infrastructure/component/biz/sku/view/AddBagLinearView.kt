/*
 * Builds a product page's bottom action bar from one inflated layout that holds two alternative
 * containers. It exposes the buttons callers wire up as fields. EnvManager.isXSite() is checked
 * once, at construction, to pick which container shows. That same check decides which TextView
 * addBagBtn points to, so callers should use addBagBtn rather than a binding field.
 */
package com.renvovia.android.infrastructure.component.biz.sku.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.renvovia.android.infrastructure.component.biz.databinding.BaseModuleAddBagLinearBinding
import app.env.EnvManager

class AddBagLinearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    var binding: BaseModuleAddBagLinearBinding

    var topLine: View

    var addWishBtn: ImageView
    var customerServiceBtn: ImageView
    var addBagBtn: TextView
    var sizeBtn: TextView

    init {
        // Passing this as the parent attaches the inflated views directly to this FrameLayout.
        binding = BaseModuleAddBagLinearBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundColor(Color.WHITE)
        topLine = binding.topLine
        addWishBtn = binding.wishButton
        customerServiceBtn = binding.serviceButton
        if (EnvManager.isXSite()) {
            binding.xContainer.visibility = VISIBLE
            binding.renvoviaContainer.visibility = GONE
            // The divider is hidden when isXSite() is true, though topLine still refers to it.
            binding.topLine.visibility = GONE
            addBagBtn = binding.addBagButton
        } else {
            binding.xContainer.visibility = GONE
            binding.renvoviaContainer.visibility = VISIBLE
            binding.topLine.visibility = VISIBLE
            addBagBtn = binding.bottomAddBag
        }
        sizeBtn = binding.bottomSizeBtn
    }
}
