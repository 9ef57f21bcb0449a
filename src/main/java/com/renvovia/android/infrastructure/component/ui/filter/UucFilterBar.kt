/*
 * Shows a filter strip of fixed height whose layout is inflated into the bar itself and reached
 * through binding. Callers set the tap listener on the filter area, an info label, and a count
 * badge. setCheckedText keeps the badge and icon selected states in step.
 */
package com.renvovia.android.infrastructure.component.ui.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.databinding.UiComponentUucFilterBarBinding

class UucFilterBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * With attachToParent true, the inflated views become children of this LinearLayout while it
     * is being built.
     */
    val binding: UiComponentUucFilterBarBinding =
        UiComponentUucFilterBarBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width comes from the normal measure pass; height is always replaced by AppHelpers.dpToPx(context, 44),
        // whatever the parent spec or the children ask for.
        setMeasuredDimension(measuredWidth, AppHelpers.dpToPx(context, 44))
    }

    val filterView: RelativeLayout
        get() = binding.rlFilter

    fun setFilterClickListener(l: View.OnClickListener) {
        binding.rlFilter.setOnClickListener(l)
    }

    fun setFilterInfo(text: CharSequence) {
        binding.textFilterInfo.text = text
    }

    /**
     * Only an empty sequence hides the badge, so "0" is still shown. For example, "3" shows the
     * badge reading 3 and selects both views, while "" hides it and clears both.
     */
    fun setCheckedText(count: CharSequence) {
        if (count.isNotEmpty()) {
            binding.tvFilterNum.text = count
            binding.tvFilterNum.isSelected = true
            binding.tvFilterNum.visibility = VISIBLE
            binding.ivFilter.isSelected = true
        } else {
            // The old badge text stays in the view until the next non-empty call overwrites it.
            binding.tvFilterNum.visibility = GONE
            binding.tvFilterNum.isSelected = false
            binding.ivFilter.isSelected = false
        }
    }
}
