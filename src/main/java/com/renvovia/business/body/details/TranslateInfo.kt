/*
 * Immutable holder of translation text, language, tips and an optional tool image.
 */
package com.renvovia.business.body.details

data class TranslateInfo(
    val translationLanguage: String,
    val translationToolText: String,
    val translationTips: String,
    val translationToolImage: TranslationToolImage?,
) {
    /**
     * Image url with width and height; the parent's field may be null.
     */
    data class TranslationToolImage(
        val url: String,
        val width: Int,
        val height: Int,
    )
}
