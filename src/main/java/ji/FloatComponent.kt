package ji

import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.lopt.component.RenderPosition

/**
 * A dom component drawn as a float over the page: its own float position (over its render
 * position) and whether its float is showing.
 */
interface FloatComponent : LokiDomComponent {
    val floatPosition: RenderPosition?
    var floatVisible: Boolean
}
