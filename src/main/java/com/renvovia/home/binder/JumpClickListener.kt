/*
 * A click listener that navigates from the HomeModuleBinder's context to the URL
 * JumpHelpers.withGoodsIds builds from text.jumpUrl and the module's goods ids. The same
 * navigation runs for every index value.
 */
package com.renvovia.home.binder

import android.view.View
import com.google.android.play.core.appupdate.JumpHelpers
import com.google.common.reflect.s_2
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.domain.home.dto.Text

class JumpClickListener(
    private val homeModule: HomeModule,
    private val adapter: HomeModuleBinder,
    private val text: Text,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                s_2.navigateTo(adapter.context, 
                    JumpHelpers.withGoodsIds(text.jumpUrl, JumpHelpers.moduleGoodsIds(homeModule)))
            }
            else -> {
                s_2.navigateTo(adapter.context, 
                    JumpHelpers.withGoodsIds(text.jumpUrl, JumpHelpers.moduleGoodsIds(homeModule)))
            }
        }
    }
}
