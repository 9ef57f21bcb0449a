/*
 * Describes a DOM tree node with type, children, visibility, pagination and block data; reset and
 * append merge another node in place.
 */
package com.renvovia.loki.lopt.component

/**
 * dom 组件，布局组件[Component]实现该接口
 */
interface LokiDomComponent : IBraveRaData {

    val type: String

    var children: List<LokiDomComponent>

    val renderPosition: RenderPosition
    var visible: Boolean
    val pagination: Pagination?
    fun reset(lokiDomComponent: LokiDomComponent)
    val name: String
    fun append(lokiDomComponent: LokiDomComponent)
    val selfDomBlock: DomBlock?
    val domBlocks: String?
}
