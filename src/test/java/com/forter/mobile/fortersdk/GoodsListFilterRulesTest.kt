package com.forter.mobile.fortersdk

import com.renvovia.business.body.list.FilterListBody
import com.renvovia.business.body.list.FilterOptionShowAtPage
import com.renvovia.business.body.list.OptionListBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The filter rules of the category, activity and search goods lists. */
class GoodsListFilterRulesTest {

    private fun colour() = FilterListBody(
        name = "Colour", keyId = 7, uniqueType = 3,
        optionList = mutableListOf(OptionListBody(id = 11, name = "Red"), OptionListBody(id = 12, name = "Blue")),
        showAtPage = FilterOptionShowAtPage(showAtPage = 1),
    )

    private fun price() = FilterListBody(
        name = "Price", keyId = 9, uniqueType = FilterListBody.TYPE_PRICE,
        optionList = mutableListOf(OptionListBody(id = 1, uniqueType = 8)),
    )

    @Test
    fun screenParamsCarryCheckedOptionsAndThePriceRange() {
        val colour = colour().apply { optionList!!.forEach { it.isChecked = true } }
        val price = price().apply { optionList!![0].apply { isChecked = true; selectedPriceBegin = 100; selectedPriceEnd = 500 } }
        val nothingChosen = colour().apply { keyId = 8 }

        val params = w0_2.L(listOf(colour, price, nothingChosen))

        assertEquals(linkedMapOf<String, Any>("7" to "11,12", "9" to "100-500"), params)
    }

    @Test
    fun routeFiltersPreselectTheirOptions() {
        val filters = listOf(colour(), price())

        w0_2.G(filters, mapOf(7 to "12"))

        assertFalse(filters[0].optionList!![0].isChecked)
        assertTrue(filters[0].optionList!![1].isChecked)
        assertTrue(filters[0].isCheck)
        assertFalse(filters[1].isCheck)
    }

    @Test
    fun aNewFilterListKeepsTheChoicesMadeBefore() {
        val before = listOf(price().apply { optionList!![0].apply { isChecked = true; selectedPriceBegin = 5; selectedPriceEnd = 9 } })
        val after = listOf(price(), colour())

        w0_2.F(after, before)

        assertTrue(after[0].optionList!![0].isChecked)
        assertEquals(5, after[0].optionList!![0].selectedPriceBegin)
        assertFalse(after[1].optionList!!.any { it.isChecked })
    }

    @Test
    fun onlyPageLevelFiltersReachTheFilterBar() {
        val colour = colour()

        assertEquals(listOf(colour), w0_2.N(listOf(colour, price())))
    }

    @Test
    fun aFilterChangedOnTheBarReplacesTheStoredOne() {
        val stored = mutableListOf(colour(), price())
        val changed = colour().apply { optionList!![0].isChecked = true }

        w0_2.f0(stored, changed)

        assertSame(changed, stored[0])
        assertEquals(2, stored.size)
    }

    @Test
    fun aSearchLinkCarriesItsNumericFilters() {
        assertEquals(
            mapOf("7" to mutableListOf("11", "12")),
            w0_2.Y("https://m.example.com/sr?keywords=dress&7=11,12")
        )
        assertEquals(null, w0_2.Y("https://m.example.com/sr?keywords=dress"))
    }
}
