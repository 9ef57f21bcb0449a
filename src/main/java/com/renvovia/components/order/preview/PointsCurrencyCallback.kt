/*
 * Handles the result of a points-to-currency calculation: it reads params into a
 * NewCalculatePointCurrencyRespBean, shows its symbolAmount as the equivalent amount, and then
 * records the points that this request was made for as the card's selection.
 */
package com.renvovia.components.order.preview

import com.renvovia.business.body.order.NewCalculatePointCurrencyRespBean
import com.renvovia.components.adapter.asString
import callback.EventCallback

class PointsCurrencyCallback(
    private val card: PointsDeductionCard,
    private val points: Int,
) : EventCallback {

    override fun onCall(key: String, params: Any?): Boolean {
        val bean: NewCalculatePointCurrencyRespBean? = card.gson.fromJson(params?.asString(), NewCalculatePointCurrencyRespBean::class.java)
        card.binding!!.tvEquivalentAmount.text = bean?.symbolAmount
        card.selectedPoints = points
        return true
    }
}
