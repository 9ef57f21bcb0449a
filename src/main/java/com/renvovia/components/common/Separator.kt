/*
 * A full-width divider view bound to a LokiDomComponent, which takes its color and dp height from
 * the component's style. It never floats, ignores payload updates, and hides with GONE so that it
 * takes no space.
 */
package com.renvovia.components.common

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.lopt.component.RenderPosition
import component.FloatComponent

class Separator @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) :
	View(context, attrs, defStyleAttr), FloatComponent {
	override fun bind(
		lokiContext: LokiContext,
		component: LokiDomComponent,
		position: Int,
	) {
		// An empty or missing backgroundColor falls back to #F4F4F4, and a non-empty value must
		// parse with Color.parseColor.
		if (!TextUtils.isEmpty(component.selfDomBlock?.style?.backgroundColor)) {
			setBackgroundColor(Color.parseColor(component.selfDomBlock?.style?.backgroundColor))
		} else {
			setBackgroundColor(Color.parseColor("#F4F4F4"))
		}
		layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
		// Converts the dp height to pixels, so "2" at density 3 gives 6 px; a missing or
		// non-numeric height uses 10 dp.
		layoutParams?.height =
			TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				component.selfDomBlock?.style?.height?.toFloatOrNull()?: 10f,
				context.resources.displayMetrics
			).toInt()
	}

	override fun updateWithPayloads(
		lokiContext: LokiContext,
		outerData: LokiDomComponent,
		position: Int,
		payloads: MutableList<Any>,
	) {

	}

	override fun getFloatPosition(): RenderPosition.FLOAT? {
		return null
	}



	override fun setRootVisible(visible: Boolean) {
		this.visibility = if (visible) {VISIBLE} else { GONE }
	}
}
