/*
 * Holds a preference option's type and description, plus a mutable nullable selectedBySelf flag.
 */
package com.renvovia.business.body.login

data class PreferenceBean(
    val type: Int?,
    val desc: String?,
    var selectedBySelf: Boolean?,
)
