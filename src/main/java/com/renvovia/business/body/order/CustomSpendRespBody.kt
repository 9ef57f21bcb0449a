/*
 * Carries a spend response: usable points and their currency amount, whether points are usable,
 * and display texts and about-dialog content in nested classes.
 */
package com.renvovia.business.body.order

/**
 * All fields are nullable, so any of them may be absent and callers must check before use.
 */
data class CustomSpendRespBody(
    val currentCanUseAmount: Int?,//可用点数
    val currentCanUseCurrencyAmount: Double?,//可用金额
    val currencySymbol: String?,//货币符
    val currencyCode: String?,//货币code
    val canUsePoint: Boolean?,//是否可使用点数
    val customDescInfo: CustomDescInfo?,//自定义信息
    val aboutInfo: AboutInfo?//关于弹窗信息
) {
    data class CustomDescInfo(
        val notUsePointDesc:String?, //不使用点数文案
        val recommendCanUseCurrencyDesc:String?, // 可用额度
        val recommendCanUsePointDesc:String?, // 可用点数
        val customButton:String?, // 操作按钮
        val customAvailableDesc:String?,
        val customButtonExtraDesc:String?,
        val cannotUsePointDesc:String?, // 无法使用提示文案
    )

    data class AboutInfo(
        val title:String?, // 标题
        val content:String?, // 内容
        val confirmText:String?, // 确定按钮
    )
}
