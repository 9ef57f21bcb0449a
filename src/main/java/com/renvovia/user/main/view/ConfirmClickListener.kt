package com.renvovia.user.main.view

import appcontext.AppContextProvider
import com.google.common.reflect.s_2
import tb.CartRefresher

/** The old me tab's goods cards: a tap on a card (type 0, its text the goods id) opens the goods' details. */
class ConfirmClickListener : CartRefresher {
    override fun onItemClick(index: Int, type: Int, text: String?, isCollected: Boolean) {
        if (type == 0 && !text.isNullOrEmpty()) {
            s_2.navigateTo(AppContextProvider.getApplication(), "/details/$text")
        }
    }
}
