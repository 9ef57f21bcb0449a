/*
 * Turns a JSON layout string into a tree of Component objects. The string is read once into
 * LoptData, and createComponent walks hierarchy.structure from hierarchy.root depth-first,
 * building each child list before its parent. A node with a bean in components gets its position,
 * visibility and a field document. For that document, the node's bizData is recorded in stateMap
 * and written again with numbers and booleans as strings, then style, event, tracking and
 * validator entries keyed by JSONPath are written into it. A node without a bean is looked up in
 * an optional main view tree and becomes a JunctionComponent.
 */
package com.renvovia.loki.lopt.component

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.Configuration.Defaults
import com.jayway.jsonpath.DocumentContext
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.Option
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.json.JsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import com.jayway.jsonpath.spi.mapper.MappingProvider
import com.renvovia.loki.lopt.component.bean.ComponentBean
import com.renvovia.loki.lopt.component.bean.LoptData
import java.lang.reflect.Type
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Construction replaces JsonPath's global defaults, and root and stateMap stay empty until one of
 * the parse methods runs.
 */
class LoptParser(private val data: String) {

    /**
     * Null until a parse method runs, and stays null when the root name is missing or resolves to
     * nothing.
     */
    var root: Component? = null
    /**
     * Filled during parsing with each bean's raw bizData, keyed by the bean's key; a later bean
     * with the same key overwrites the earlier one, and entries are not cleared between parses.
     */
    val stateMap = mutableMapOf<String, Map<String, Any?>>()

    private val gson: Gson by lazy {
        Gson()
    }
    /**
     * Used only in parseField, to write bizData before JsonPath edits it.
     */
    private val fieldGson: Gson by lazy { implFieldGson() }

    /**
     * Decoded on first use, which happens inside createComponent, so malformed input surfaces as
     * an exception from parse or parseSync rather than from the constructor.
     */
    private val loptData: LoptData by lazy {
        gson.fromJson(data, LoptData::class.java)
    }

    companion object {

        private val jsonProvider: JsonProvider = GsonJsonProvider()

        private val mappingProvider: MappingProvider = GsonMappingProvider()

        /**
         * Builds {"data": src, "eventList": [], "tracking": [], "validator": []}; the 2 passed to
         * JsonArray is only an initial capacity, so all three arrays start empty.
         */
        fun generateExtendObj(src: String): JsonObject {
            return JsonObject().apply {
                addProperty("data", src)
                add("eventList", JsonArray(2))
                add("tracking", JsonArray(2))
                add("validator", JsonArray(2))
            }
        }

        /**
         * Each registered boolean and number type is written as a JSON string: true becomes
         * "true", and a Double 3.0 becomes "3" through toString. Primitive and boxed classes are
         * both registered because Gson picks adapters by exact class.
         */
        private fun implFieldGson(): Gson = GsonBuilder().apply {
            registerTypeAdapter(Boolean::class.javaPrimitiveType, object : JsonSerializer<Boolean> {
                override fun serialize(src: Boolean, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
                    JsonPrimitive(src.toString())
            })
            registerTypeAdapter(Boolean::class.javaObjectType, object : JsonSerializer<Boolean> {
                override fun serialize(src: Boolean, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
                    JsonPrimitive(src.toString())
            })

            registerTypeAdapter(Int::class.javaPrimitiveType, object : JsonSerializer<Int> {
                override fun serialize(src: Int, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
                    JsonPrimitive(LoptParser.toString(src))
            })
            registerTypeAdapter(Int::class.javaObjectType, object : JsonSerializer<Int> {
                override fun serialize(src: Int, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
                    JsonPrimitive(LoptParser.toString(src))
            })

            registerTypeAdapter(Long::class.javaPrimitiveType, object : JsonSerializer<Long> {
                override fun serialize(src: Long, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
                    JsonPrimitive(LoptParser.toString(src))
            })
            registerTypeAdapter(Long::class.javaObjectType, object : JsonSerializer<Long> {
                override fun serialize(src: Long, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
                    JsonPrimitive(LoptParser.toString(src))
            })

            registerTypeAdapter(String::class.java, object : JsonSerializer<String> {
                override fun serialize(src: String, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
                    JsonPrimitive(src)
            })

            registerTypeAdapter(Float::class.javaPrimitiveType, object : JsonSerializer<Float> {
                override fun serialize(src: Float, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
                    JsonPrimitive(LoptParser.toString(src))
            })
            registerTypeAdapter(Float::class.javaObjectType, object : JsonSerializer<Float> {
                override fun serialize(src: Float, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
                    JsonPrimitive(LoptParser.toString(src))
            })

            registerTypeAdapter(Double::class.javaPrimitiveType, object : JsonSerializer<Double> {
                override fun serialize(src: Double, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
                    JsonPrimitive(LoptParser.toString(src))
            })
            registerTypeAdapter(Double::class.javaObjectType, object : JsonSerializer<Double> {
                override fun serialize(src: Double, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
                    JsonPrimitive(LoptParser.toString(src))
            })
        }.create()

        /**
         * The instance uses the root locale, so the decimal separator is always a dot whatever the
         * device's locale, and keeps every fraction digit: 1.23456 stays "1.23456". Grouping is
         * off, so 1234567 stays "1234567" rather than "1,234,567".
         */
        private val nf: NumberFormat = NumberFormat.getInstance(Locale.ROOT).apply {
            isGroupingUsed = false
            maximumFractionDigits = 340
        }

        /**
         * Formats every number that fieldGson writes.
         */
        fun toString(num: Number): String = nf.format(num)
    }

    /**
     * Sets process-wide JsonPath defaults to the Gson-backed providers with no options, so
     * JsonPath.parse in parseField yields Gson trees. With no option suppressing exceptions, add
     * and put on a missing path throw, which the parse helpers rely on. Any other JsonPath user in
     * the process sees these defaults too.
     */
    init {
        // 设置 JsonPath 全局默认配置
        Configuration.setDefaults(object : Defaults {

            override fun jsonProvider() = jsonProvider

            override fun mappingProvider() = mappingProvider

            override fun options() = emptySet<Option>()
        })
    }

    /**
     * Set only by parseSync(mainViewTree); while it is null, nodes without a bean are dropped.
     */
    private var masterViewTree: LokiDomComponent? = null
    /**
     * Pre-order depth-first search for the first node whose name equals nodeName. A match that is
     * not a Component yields null for that branch, its children are not searched, and the search
     * moves on to its siblings.
     */
    private fun findFromMainViewTree(nodeName: String?, node: LokiDomComponent): Component? {
        if (nodeName == node.name) {
            return node as? Component
        }
        node.children.forEach {
            findFromMainViewTree(nodeName, it)?.let {
                return it
            }
        }
        return null
    }

    /**
     * Children are created before their parent, so a child's bizData reaches stateMap even if the
     * parent itself later resolves to null. structure must not contain cycles, since nothing
     * tracks visited names.
     */
    private fun createComponent(nodeName: String?): Component? {
        nodeName ?: return null
        // A name with no entry in structure simply gets no children, and child keys that build to
        // null are left out.
        val children = loptData.hierarchy?.structure?.get(nodeName)?.let { subNodeKeys ->
            subNodeKeys.mapNotNull { subNodeKey ->
                createComponent(subNodeKey)
            }.toList()
        } ?: emptyList()
        val componentBean = loptData.components?.get(nodeName)
        val component: Component?
        if (componentBean != null) {
            // Edges are copied straight from the bean, so a missing position leaves all four null.
            val renderPosition = RenderPosition.from(componentBean.position?.type).apply {
                this.left = componentBean.position?.left
                this.right = componentBean.position?.right
                this.top = componentBean.position?.top
                this.bottom = componentBean.position?.bottom
            }
            component = Component(
                key = componentBean.key,
                children = children,
                type = componentBean.name,
                renderPosition = renderPosition,
                page = componentBean.fields?.pagination
            ).also {
                // Only an explicit false hides the component; a null visible counts as shown.
                it.visible = componentBean.visible != false
            }

            componentBean.fields?.run {
                if (this.bizData != null) {
                    stateMap[componentBean.key] = bizData
                }
            }

            // A failure while building the field document is logged and rethrown, which aborts the
            // whole parse.
            val parseFieldResult = try {
                parseField(componentBean)
            } catch (e: Throwable) {
                Log.e("parseField", "createComponent: ", e)
                throw e
            }
            // first is the edited document as a JSON string, second the component-level DomBlock
            // or null.
            component.domBlocksInfo = parseFieldResult?.first
            component.myDomBlock = parseFieldResult?.second
        } else {
            // A name absent from components survives only if the main view tree holds a Component
            // with that name, kept as a JunctionComponent with that node's key and the children
            // built here.
            val treeComponent = masterViewTree ?: return null
            val findAt = findFromMainViewTree(nodeName, treeComponent) ?: return null
            component = JunctionComponent(findAt.key, children = children)
        }
        return component
    }

    /**
     * 不含 ":" 的 key 直接作为事件；否则按 path:type 拆分，追加到对应节点的 eventList
     */
    private fun parseDomEvent(field: ComponentBean.Fields, docContext: DocumentContext): List<DomEvent> {
        val resultList = mutableListOf<DomEvent>()
        field.event?.forEach {
            if (!it.key.contains(":")) {
                resultList.add(DomEvent(it.key, it.value))
                return@forEach
            }
            // Only the first two segments are used: "@.a:click:x" gives path "@.a" and type
            // "click".
            val split = it.key.split(":")
            if (split.size < 2) return@forEach
            val jsonPath = split[0]
            val type = split[1]
            /**
             * 类似 @.URL 的 path
             */
            val newPath = Regex("@.[(A-Za-z0-9|_\\-.)]+").replace(jsonPath) {
                return@replace "${it.value}.data"
            }
            println("event jsonPath: $newPath")
            // add appends to an existing eventList array and throws when it is absent. The
            // fallback creates an empty list under eventList at the node and appends again; if the
            // node itself is missing, the event is dropped silently.
            try {
                docContext.add("$newPath.eventList", mapOf("type" to type, "event" to it.value))
            } catch (e: Throwable) {
                // 不存在的节点，创建出来
                try {
                    docContext.put(newPath, "eventList", mutableListOf<Any?>())
                    docContext.add("$newPath.eventList", mapOf("type" to type, "event" to it.value))
                } catch (e: Throwable) {
                    // do nothing
                }
            }
        }
        return resultList
    }

    /**
     * 不含 ":" 的 key 直接作为埋点；否则按 path:type 拆分，追加到对应节点的 tracking
     */
    private fun parseDomTracking(field: ComponentBean.Fields, docContext: DocumentContext): List<DomTracking> {
        val resultList = mutableListOf<DomTracking>()
        field.tracking?.forEach {
            if (!it.key.contains(":")) {
                // Null items are removed from the list before it is kept.
                resultList.add(DomTracking(it.key, it.value?.filterNotNull()))
                return@forEach
            }
            val split = it.key.split(":")
            if (split.size < 2) return@forEach
            val jsonPath = split[0]
            val type = split[1]
            /**
             * 类似 @.URL 的 path
             */
            val newPath = Regex("@.[(A-Za-z0-9|_\\-.)]+").replace(jsonPath) {
                return@replace "${it.value}.data"
            }
            println("tracking jsonPath: $newPath")
            try {
                // Same append-or-create scheme as events, under the tracking key, storing the raw
                // list as the value.
                docContext.add("$newPath.tracking", mapOf("type" to type, "tracking" to it.value))
            } catch (e: Throwable) {
                // 不存在的节点，创建出来
                try {
                    docContext.put(newPath, "tracking", mutableListOf<Any?>())
                    docContext.add("$newPath.tracking", mapOf("type" to type, "tracking" to it.value))
                } catch (e: Throwable) {
                    // do nothing
                }
            }
        }
        return resultList
    }

    /**
     * defaultValidator 直接返回；其余 key 作为 path，写入对应节点的 validator
     */
    private fun parseDomValidator(field: ComponentBean.Fields, docContext: DocumentContext): List<ComponentBean.Validator> {
        val resultList = mutableListOf<ComponentBean.Validator>()
        field.validator?.forEach {
            // Only this key feeds the returned list, and its null items are skipped.
            if (it.key == "defaultValidator") {
                it.value?.filterNotNull()?.forEach {
                    resultList.add(it)
                }
                return@forEach
            }
            val jsonPath = it.key
            /**
             * 类似 @.URL 的 path
             */
            val newPath = Regex("@.[(A-Za-z0-9|_\\-.)]+").replace(jsonPath) {
                return@replace "${it.value}.data"
            }
            println("validator jsonPath: $newPath")
            try {
                // put replaces any existing validator value at the node rather than appending. The
                // retry writes a placeholder list and then the same value, so a node that still
                // cannot be reached is skipped.
                docContext.put(newPath, "validator", it.value)
            } catch (e: Throwable) {
                // 不存在的节点，创建出来
                try {
                    docContext.put(newPath, "validator", mutableListOf<Any?>())
                    docContext.put(newPath, "validator", it.value)
                } catch (e: Throwable) {
                    // do nothing
                }
            }
        }
        return resultList
    }

    private fun parseStyle(field: ComponentBean.Fields, docContext: DocumentContext): ComponentBean.StyleBean? {
        var defaultStyle: ComponentBean.StyleBean? = null
        // Unlike the other helpers, nothing is caught here, so a style path that cannot be written
        // fails parseField and thus the whole parse.
        field.style?.forEach {
            if ("defaultStyle" == it.key) {
                defaultStyle = it.value
                return@forEach
            }
            val jsonPath = it.key
            /**
             * 类似 @.URL 的 path
             */
            val newPath = Regex("@.[(A-Za-z0-9|_\\-.)]+").replace(jsonPath) {
                return@replace "${it.value}.data"
            }
            println("style jsonPath: $newPath")
            docContext.put(newPath, "style", it.value)
        }
        return defaultStyle
    }

    /**
     * Returns null when the bean has no fields. The four helpers run in this order against one
     * shared document, so all their writes land in the single JSON string produced at the end.
     */
    private fun parseField(componentBean: ComponentBean): Pair<String?, DomBlock?>? {
        val field = componentBean.fields ?: return null
        val data = field.bizData
        // A null bizData yields an empty object document.
        val docStr = if (data == null) {
            "{}"
        } else {
            fieldGson.toJson(data)
        }
        val docContext = JsonPath.parse(docStr)
        val defaultStyle = parseStyle(field, docContext)
        val domEvent = parseDomEvent(field, docContext)
        val domTracking = parseDomTracking(field, docContext)
        val domValidator = parseDomValidator(field, docContext)
        // The Gson provider turns the edited tree back into a string.
        val json = docContext.configuration().jsonProvider().toJson(docContext.json())

        // Tracking is tested on the raw field map rather than on domTracking, so path-keyed
        // tracking entries alone still produce a DomBlock, with an empty tracking list.
        if (defaultStyle == null && domEvent.isEmpty() && field.tracking.isNullOrEmpty() && domValidator.isEmpty()) {
            return Pair(json, null)
        }

        return Pair(
            json,
            DomBlock(
                null,
                style = defaultStyle,
                eventList = domEvent,
                tracking = domTracking,
                validator = domValidator
            )
        )
    }

    /**
     * Runs the whole build on the IO dispatcher and assigns root there; masterViewTree is whatever
     * an earlier parseSync(mainViewTree) left, initially null.
     */
    suspend fun parse() {
        withContext(Dispatchers.IO) {
            root = createComponent(loptData.hierarchy?.root)
        }
    }

    /**
     * Builds on the calling thread, using any main view tree an earlier call stored.
     */
    fun parseSync() {
        root = createComponent(loptData.hierarchy?.root)
    }

    fun parseSync(mainViewTree: LokiDomComponent) {
        // Stored before building so createComponent can resolve bean-less nodes against it; it
        // stays set for later calls.
        masterViewTree = mainViewTree
        root = createComponent(loptData.hierarchy?.root)
    }
}
