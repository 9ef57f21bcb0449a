/*
 * A gap view bound to a LokiDomComponent. ViewStyler applies the component's style first, and then
 * the background color and dp height are set on top of it. It never floats, ignores payload
 * updates and hides with GONE.
 */
package com.renvovia.components.common

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.renvovia.loki.LokiContext
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.lopt.component.RenderPosition
import component.FloatComponent

class Space @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :

    View(context, attrs, defStyleAttr), FloatComponent {
    override fun bind(
        lokiContext: LokiContext,
        component: LokiDomComponent,
        position: Int,
    ) {

        component.selfDomBlock?.let {
            it.style?.let { style ->
                ViewStyler.applyStyle(this, style)
            }
        }
        // This runs after applyStyle, so this color overrides any background applyStyle set; an
        // empty or missing value falls back to #FFF4F4F4.
        if (!TextUtils.isEmpty(component.selfDomBlock?.style?.backgroundColor)) {
			setBackgroundColor(Color.parseColor(component.selfDomBlock?.style?.backgroundColor))
		} else {
            setBackgroundColor(Color.parseColor("#FFF4F4F4"))
        }

		// layoutParams is used without a null check, so bind needs the view to already have layout
		// params. A missing or non-numeric height uses 10 dp, which is 30 px at density 3.
		layoutParams.height = TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
            component.selfDomBlock?.style?.height?.toFloatOrNull()?: 10f,
			context.resources.displayMetrics
		).toInt()
    }

    override fun getFloatPosition(): RenderPosition.FLOAT? {
        return null
    }

	override fun updateWithPayloads(
		lokiContext: LokiContext,
		outerData: LokiDomComponent,
		position: Int,
		payloads: MutableList<Any>,
	) {

	}

	override fun setRootVisible(visible: Boolean) {
		this.visibility = if (visible) {
			VISIBLE
		} else {
			GONE
		}
	}
}
