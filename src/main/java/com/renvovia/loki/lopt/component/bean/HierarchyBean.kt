/*
 * Plain nullable data: a root string plus string lists keyed by string.
 */
package com.renvovia.loki.lopt.component.bean

data class HierarchyBean(val root: String?,
                         val structure: Map<String, List<String>>?
)
