/*
 * Default-valued tracking fields for a goods card. @JvmOverloads lets Java callers pass only a
 * leading subset, and only ecTemplate stays mutable.
 */
package com.renvovia.android.infrastructure.component.biz.goods.card

data class MelteVioTrackProp @JvmOverloads constructor(
    var ecTemplate: String = "GOODS",
    val scene: String? = null,
    val code: String? = null,
    val sceneType: String? = null,
    val moduleId: String? = null,
    val actionId: Int = 0,
    val skuPopScene: String? = "goods:skupop",
    val skuPopExScene: String? = null,
    val skuPopOpenSource: String? = "",
)
