package footer

import app.floating.LokiFieldMaps
import app.loki3.BaseLokiComponent

/**
 * The end-of-list row a Loki list appends once it has no more pages (drawn by the order list's
 * footer component, "renvovia_list_footer"); [key] and [name] tell it apart from the page's own
 * components.
 */
class FooterComponent(private val key: String, override val name: String) : BaseLokiComponent() {

    override val type: String = "renvovia_list_footer"

    override fun getKey(): String = key

    override fun getViewType(): Int = LokiFieldMaps.intValues[type] ?: -1

    override val spanSize: Int = -1
}
