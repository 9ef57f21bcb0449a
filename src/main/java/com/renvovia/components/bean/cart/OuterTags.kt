/*
 * Holds a list of InnerTags, declared non-null, unlike any field of InnerTags.
 */
package com.renvovia.components.bean.cart

data class OuterTags(
    val tags: List<InnerTags>
)
