/*
 * Describes a site with a mutable checked flag and language, and exposes its languages as tree
 * children.
 */
package com.renvovia.business.body.country

import com.renvovia.android.site.bean.LangItem
import app.item2.ItemWithChildren

data class SiteBean(
    val code: String?,
    val name: String?,
    val icon: String?,
    val phonePrefix: String?,
    var checked: Boolean = false,
    var language: String?,
    val languageList: List<LangItem>?
) : ItemWithChildren {
    /**
     * A null languageList yields an empty list, so children is never null.
     */
    override val children: List<LangItem>
        get() = languageList ?: emptyList()
}
