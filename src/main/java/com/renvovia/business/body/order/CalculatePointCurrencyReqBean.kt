package com.renvovia.business.body.order

/**
 * 计算积分抵扣金额接口请求参数
 */
data class CalculatePointCurrencyReqBean(
    /**
     * 用户自定义积分抵扣数量
     */
    val customPointAmount: Int?,
)
