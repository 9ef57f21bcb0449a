package component

import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.lopt.component.RenderPosition

/**
 * A view registered for a Loki component type: the renderer binds its dom component to it, hands
 * it payload updates, and may show or hide its root.
 */
interface FloatComponent {
    fun bind(lokiContext: LokiContext, outerData: LokiDomComponent, position: Int)

    fun updateWithPayloads(lokiContext: LokiContext, outerData: LokiDomComponent, position: Int, payloads: MutableList<Any>)

    /** Where the view floats when it is shown as a popup; null for views that do not float. */
    fun getFloatPosition(): RenderPosition.FLOAT?

    fun setRootVisible(visible: Boolean)
}
