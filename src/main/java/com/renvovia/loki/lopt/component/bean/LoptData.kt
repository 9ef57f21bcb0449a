/*
 * Nullable pairing of a HierarchyBean with ComponentBeans keyed by string.
 */
package com.renvovia.loki.lopt.component.bean

data class LoptData(val hierarchy: HierarchyBean?,
                    val components: Map<String, ComponentBean>?)
