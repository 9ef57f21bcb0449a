package app.lifecycle

import com.renvovia.loki.lopt.component.LokiDomComponent

/**
 * A Loki page root's children split by where they are drawn (RenderUtils.splitByPosition): above
 * the body, in the scrolling body, below it, and as popups over the page.
 */
data class DatabaseHelper(
    val header: List<LokiDomComponent>,
    val body: List<LokiDomComponent>,
    val footer: List<LokiDomComponent>,
    val floatComponents: List<LokiDomComponent>
)
