/*
 * Collects values for the detail title bar. For type 0, each value is a nullable bag count that
 * sets the badge text. For any other type, each value is cast to a list of HotWordModel and handed
 * to the title view.
 */
package com.renvovia.details.upgrade.fragment

import android.view.View
import hotword.HotWordModel
import kotlinx.coroutines.flow.FlowCollector

class DetailsFlowCollector(private val fragment: GoodsDetailFragment, private val type: Int) :FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        when(type){
            0 ->{
                val bagCount = value as Int?
                if (bagCount!= null && bagCount > 0) {
                    fragment.binding.goodsTitleView.detailsRightText.visibility = View.VISIBLE
                    fragment.binding.goodsTitleView.detailsRightText.text = com.google.android.play.core.appupdate.JumpHelpers.badgeCount(bagCount)
                } else {
                    fragment.binding.goodsTitleView.detailsRightText.visibility = View.GONE
                }
            }
            else ->{
                val hotWordsModel = value as List<HotWordModel>
                fragment.binding.goodsTitleView.setHotWordsModel(hotWordsModel)
            }
        }
    }
}
