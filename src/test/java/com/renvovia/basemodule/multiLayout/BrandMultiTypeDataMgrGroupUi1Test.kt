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
class BrandMultiTypeDataMgrGroupUi1Test {

    private fun card(vararg images: String?) = ContentItemBean(0).apply {
        action = MelteVioData().apply {
            colorBeanList = images.map { url -> GoodsItemBean.ColorBean().apply { colorImageUrl = url } }
        }
    }

    @Test
    fun colourRowGoesOnlyWithoutAChoiceOfColours() {
        assertFalse(BrandMultiTypeDataMgrGroupUi1(ContentItemBean(0)))
        assertTrue(BrandMultiTypeDataMgrGroupUi1(card()))
        assertTrue(BrandMultiTypeDataMgrGroupUi1(card("a.png")))
        assertTrue(BrandMultiTypeDataMgrGroupUi1(card(null, "b.png")))
        assertFalse(BrandMultiTypeDataMgrGroupUi1(card("a.png", "b.png")))
    }
}
