package com.renvovia.business.body.order

/**
 * 计算积分抵扣金额接口响应参数
 */
data class CalculatePointCurrencyRespBean(
    /**
     * 自定义积分抵扣对应的货币金额
     */
    val customCurrencyAmount: Double?,
    /**
     * 货币符号
     */
    val currencySymbol: String?,
)
