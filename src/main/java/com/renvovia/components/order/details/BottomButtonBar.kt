/*
 * Shows a two-button footer bound from block JSON. Construction caps both buttons at about half
 * the screen width through a cloned ConstraintSet and sets the remaining-time box background;
 * bindDomBlock parses the bean into the data-binding layout and attaches tracking to each button.
 */
package com.renvovia.components.order.details

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.components.R
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.base.Component
import com.renvovia.components.bean.details.BottomButtonBarDataBean
import com.renvovia.components.databinding.CompBottomButtonBarBinding
import com.renvovia.loki.lopt.component.DomBlock

class BottomButtonBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompBottomButtonBarBinding>(context, attrs, defStyleAttr) {

    init {
        // Cloning copies the inflated layout's constraints, so applying the set back changes only
        // the two max widths.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clBox)

        val screenWidth = AppHelpers.screenWidth()
        // Each button is capped at half of this width, less AppHelpers.dpToPx(context, 4) and the padding on one
        // side.
        val actionWidth = screenWidth / 2
        val paddingStart = binding.clBox.paddingStart
        val paddingEnd = binding.clBox.paddingEnd

        // The arithmetic is in whole pixels: with a 1080 px screen, actionWidth is 540, and if
        // dpToPx returns 11 and the padding is 44 px, the limit is 485 px.
        val maxTvLeftWidth = actionWidth - AppHelpers.dpToPx(context, 4) - paddingEnd
        val maxTvRightWidth = actionWidth - AppHelpers.dpToPx(context, 4) - paddingStart

        constraintSet.constrainMaxWidth(R.id.tv_confirm, maxTvLeftWidth)
        constraintSet.constrainMaxWidth(R.id.tv_cancel, maxTvRightWidth)
        constraintSet.applyTo(binding.clBox)
        binding.llOrderDetailsRemainingTime.background =
            AppCompatResources.getDrawable(context, com.renvovia.theme.R.mipmap.bg_popup)
    }

    override fun bindDomBlock(block: DomBlock?, json: String?, index: Int) {
        super.bindDomBlock(block, json, index)
        val bean = parseViewData(json, BottomButtonBarDataBean::class.java)
        binding.data = bean
        binding.lokiContext = lokiContext
        // actions[0] drives the cancel button and actions[1] the confirm one; with fewer than two
        // actions the indexing throws, runCatching swallows it, and any tracking set before the
        // throw stays.
        runCatching {
            parseTracking(
                binding.tvCancel,
                lokiContext,
                bean?.actions?.get(0)?.title?.tracking
            )

            parseTracking(
                binding.tvConfirm,
                lokiContext,
                bean?.actions?.get(1)?.title?.tracking
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Turning off clipping here and on the parent lets children draw beyond the bounds of both
        // views.
        clipChildren = false
        (parent as? ViewGroup)?.clipChildren = false
    }
}
