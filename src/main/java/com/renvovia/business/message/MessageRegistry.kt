package com.renvovia.business.message

import com.renvovia.business.bean.message.UnReadMessage
import java.util.concurrent.CopyOnWriteArrayList

/** The screens that show the unread-message count; each hears of a newly fetched count. */
object MessageRegistry {

    fun interface Listener {
        fun onUnreadMessage(message: UnReadMessage)
    }

    @JvmField
    val messages = CopyOnWriteArrayList<Listener>()
}
