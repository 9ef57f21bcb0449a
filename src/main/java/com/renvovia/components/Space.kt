/*
 * A blank view that acts as a vertical spacer when the Loki renderer binds it to a DOM component.
 * The background comes from the block's style color, or a light grey default. The height comes
 * from the style height in dp, or 10dp, and the width is left to the parent.
 */
package com.renvovia.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.LokiDomComponent
import kotlin.jvm.JvmOverloads
import lokicomponent.LokiComponent

class Space @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), LokiComponent{
    override fun bindComponent(lokiContext: LokiContext, component: LokiDomComponent, index: Int) {
        val selfDomBlock: DomBlock? = component.selfDomBlock

        // A non-empty color string that Color.parseColor cannot read throws
        // IllegalArgumentException.
        if (selfDomBlock?.style?.backgroundColor?.isNotEmpty() == true) {
             setBackgroundColor(Color.parseColor("${selfDomBlock?.style?.backgroundColor}"))
         }else{
              setBackgroundColor(Color.parseColor("#fff4f4f4"))
         }
       // The view must already have layout params from its parent; otherwise the assignment to a
       // non-null type fails.
       val layoutParams: ViewGroup.LayoutParams = layoutParams
        // Height "24" on a 3.0 density screen gives 72px; a missing or non-numeric height falls
        // back to 10dp, which is 30px there.
        layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, selfDomBlock?.style?.height?.toFloatOrNull()?:10f,context.resources.displayMetrics).toInt()

    }
}
