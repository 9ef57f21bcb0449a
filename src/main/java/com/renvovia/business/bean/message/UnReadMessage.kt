package com.renvovia.business.bean.message

/** The message box's count of messages the user has not read yet. */
data class UnReadMessage(
    val unReadNum: Int = 0
)
