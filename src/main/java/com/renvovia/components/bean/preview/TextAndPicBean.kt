/*
 * Pairs optional text and picture blocks; as a plain class, it compares by identity.
 */
package com.renvovia.components.bean.preview

import com.renvovia.loki.lopt.component.DomBlock

class TextAndPicBean(
    val text: DomBlock? = null,
    val pic: DomBlock? = null
)
