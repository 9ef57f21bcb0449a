/*
 * Models a keyed DOM container whose key serves as both its name and its diff identity. reset
 * overwrites page, dom block, dom-block string, children and visibility from another node. append
 * takes the other node's page and blocks but concatenates its children, so paged results grow one
 * list. equals and hashCode cover all these mutable fields, which lets the diff callback detect
 * changed content.
 */
package com.renvovia.loki.lopt.component

import app.floating.LokiFieldMaps

/**
 * 作为一个 dom 容器存在
 */
open class Component(
    private val key: String,
    override var children: List<LokiDomComponent> = emptyList(),
    override val type: String,
    override val renderPosition: RenderPosition = RenderPosition.BODY(),
    private var page: Pagination?
) : LokiDomComponent {
    override fun getKey(): String = key
    override var visible: Boolean = true
    override val pagination: Pagination?
        get() = page

    /**
     * reset leaves type and renderPosition as they were constructed.
     */
    override fun reset(lokiDomComponent: LokiDomComponent) {
        page = lokiDomComponent.pagination
        myDomBlock = lokiDomComponent.selfDomBlock
        domBlocksInfo = lokiDomComponent.domBlocks
        children = lokiDomComponent.children
        visible = lokiDomComponent.visible


    }

    override val name: String
        get() = key

    override fun append(lokiDomComponent: LokiDomComponent) {
        page = lokiDomComponent.pagination
        myDomBlock = lokiDomComponent.selfDomBlock
        domBlocksInfo = lokiDomComponent.domBlocks
        // For example, children [a, b] appended with [c] become [a, b, c]; visible is not touched.
        children = children + lokiDomComponent.children
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because classes are compared exactly, a JunctionComponent never equals a plain
        // Component, even when every field matches.
        if (javaClass != other?.javaClass) return false

        other as Component

        if (key != other.key) return false
        if (children != other.children) return false
        if (type != other.type) return false
        if (renderPosition != other.renderPosition) return false
        if (page != other.page) return false
        if (visible != other.visible) return false
        if (myDomBlock != other.myDomBlock) return false
        if (domBlocksInfo != other.domBlocksInfo) return false

        return true
    }

    var myDomBlock: DomBlock? = null

    override val spanSize: Int
        get() = -1

    override val selfDomBlock: DomBlock?
        get() = myDomBlock


    var domBlocksInfo: String? = null

    override val domBlocks: String?
        get() = domBlocksInfo


    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + children.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + renderPosition.hashCode()
        result = 31 * result + (page?.hashCode() ?: 0)
        // 1231 and 1237 are the values Java's Boolean.hashCode uses for true and false.
        result = 31 * result + if (visible) 1231 else 1237
        result = 31 * result + (myDomBlock?.hashCode() ?: 0)
        result = 31 * result + (domBlocksInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * 按 type 查找对应的 viewType，找不到时返回 -1
     */
    override fun getViewType(): Int {
            // JunctionComponent passes an empty type, so it gets -1 unless the map has an empty
            // key.
            return LokiFieldMaps.intValues[type] ?: -1
        }
}
