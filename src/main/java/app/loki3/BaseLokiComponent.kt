/*
 * Gives LokiDomComponent fixed defaults: visible, no children, DOM blocks or pagination, a body
 * render position, and no-op reset and append. Every member is final, so subclasses cannot
 * override these.
 */
package app.loki3

import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.lopt.component.Pagination
import com.renvovia.loki.lopt.component.RenderPosition

abstract class BaseLokiComponent : LokiDomComponent {
    final override var visible: Boolean = true

    final override val domBlocks: String?
        get() = null

    final override fun reset(lokiDomComponent: LokiDomComponent) {
    }

    final override fun append(lokiDomComponent: LokiDomComponent) {
    }

    final override val selfDomBlock: DomBlock?
        get() = null

    final override var children: List<LokiDomComponent> = emptyList()

    final override val renderPosition: RenderPosition
        get() = RenderPosition.BODY()

    final override val pagination: Pagination? = null
}
