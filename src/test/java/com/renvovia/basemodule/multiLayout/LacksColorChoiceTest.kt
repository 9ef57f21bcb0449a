package com.renvovia.basemodule.multiLayout

import app.item.ContentItemBean
import app.item.MelteVioData
import com.renvovia.business.bean.goods.GoodsItemBean
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A card's colour row can go when it has no colours, only one with an image, or a first colour without one. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class LacksColorChoiceTest {

    private fun card(vararg images: String?) = ContentItemBean(0).apply {
        action = MelteVioData().apply {
            colorBeanList = images.map { url -> GoodsItemBean.ColorBean().apply { colorImageUrl = url } }
        }
    }

    @Test
    fun colourRowGoesOnlyWithoutAChoiceOfColours() {
        assertFalse(LacksColorChoice(ContentItemBean(0)))
        assertTrue(LacksColorChoice(card()))
        assertTrue(LacksColorChoice(card("a.png")))
        assertTrue(LacksColorChoice(card(null, "b.png")))
        assertFalse(LacksColorChoice(card("a.png", "b.png")))
    }
}
