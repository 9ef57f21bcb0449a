package com.renvovia.user.main.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the contact-us sheet: type 1 is a contact (title, live chat when liveChat is 1), type 2
 * a line of text.
 */
class ContactUsItem(
    private val type: Int,
    val contactItem: ContactItem? = null,
    val textItem: TextItem? = null,
) : MultiItemEntity {

    override fun getItemType(): Int = type

    class ContactItem(val title: String?, val liveChat: Int)

    class TextItem(val text: String?)
}
