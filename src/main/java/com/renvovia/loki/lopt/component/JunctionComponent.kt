/*
 * A Component fixed to an empty type, body position and no pagination.
 */
package com.renvovia.loki.lopt.component

class JunctionComponent(key: String, override var children: List<LokiDomComponent> = emptyList(),) : Component(key, children,"", RenderPosition.BODY(),null){
}
