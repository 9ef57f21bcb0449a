package app.ui.click

import app.lifecycle.DatabaseHelper
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.lopt.component.RenderPosition

object RenderUtils {

    /**
     * Splits the root's children, in their order: sticky ones before the first body child are the
     * header; body children, and sticky ones after them, are the body; float children are popups
     * when they start hidden or carry an offset, and otherwise bars below the body (the footer).
     * Null for a null root.
     */
    @JvmStatic
    fun splitByPosition(component: LokiDomComponent?): DatabaseHelper? {
        component ?: return null
        val header = ArrayList<LokiDomComponent>()
        val body = ArrayList<LokiDomComponent>()
        val footer = ArrayList<LokiDomComponent>()
        val floats = ArrayList<LokiDomComponent>()
        for (child in component.children) {
            val position = child.renderPosition
            when (position) {
                is RenderPosition.FLOAT -> {
                    val placed = position.left != null || position.top != null || position.right != null || position.bottom != null
                    if (!child.visible || placed) floats += child else footer += child
                }
                is RenderPosition.STICKY -> if (body.isEmpty()) header += child else body += child
                else -> body += child
            }
        }
        return DatabaseHelper(header, body, footer, floats)
    }
}
