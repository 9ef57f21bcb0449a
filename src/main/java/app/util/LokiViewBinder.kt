/*
 * Turns a Loki component id into a view and binds dom components to it. createView finds the type
 * key whose id matches in one field map, then takes that key's class name from the other and
 * builds it by reflection; bindView needs a FloatComponent.
 */
package app.util

import android.content.Context
import android.view.View
import app.floating.LokiFieldMaps
import com.renvovia.loki.LokiContext
import com.renvovia.loki.R
import com.renvovia.loki.lopt.component.LokiDomComponent
import component.FloatComponent

/**
 * Creates the view registered for a Loki component type and binds dom components to it.
 */
object LokiViewBinder {

fun createView(
    context: LokiContext,
    componentId: Int
): View? {
    try {
        val viewClassMap: MutableMap<String, String> =
            LokiFieldMaps.stringValuesCopy
        val viewClassIdMap: MutableMap<String, Int> =
            LokiFieldMaps.intValuesCopy
        //获取该部件使用的 部件class
        val viewClass: String = viewClassMap[viewClassIdMap.filter {
            // When no id matches, first() throws, and the catch below turns that into null.
            it.value == componentId
        }.entries.first().key] ?: return null
        // The class needs a public constructor taking a Context. A result that is not a View
        // throws, which also ends in null.
        return Class.forName(viewClass).getConstructor(Context::class.java)
            .newInstance(context.context) as? View
            ?: throw IllegalStateException("A class marked by @Register must be a descendant of View class and implements RenderComponent interface.")

    } catch (e: Exception) {
        return null
    }
}


fun bindView(
    context: LokiContext,
    view: View,
    comp: LokiDomComponent,
    vTypeId: Int
) {
    if (view !is FloatComponent) {
        throw IllegalStateException("A class marked by @Register must be a descendant of View class and implement RenderComponent interface.")
    }
    // The component is stored on the view under loki_component_view_data so it can be read back
    // from the view.
    view.setTag(R.id.loki_component_view_data, comp)
    view.bind(context, comp, vTypeId)
}
}
