/*
 * Binds a two-kind list for a contact-us dialog. Rows of type 1 show a contact title with an
 * optional live-chat icon, and rows of type 2 show plain text. The live-chat listener is read
 * while a row is bound. It must therefore be set before rows are bound, or existing rows will not
 * pick it up until they are rebound.
 */
package com.renvovia.user.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.renvovia.user.R

class ContactUsDialogAdapter(data: List<ContactUsItem>) :
    BaseMultiItemQuickAdapter<ContactUsItem, BaseViewHolder>(data) {

    /**
     * Registers type 1 and type 2 against their layouts; convert switches on the same two values
     * to decide which views to fill.
     */
    init {
        addItemType(1, R.layout.item_contact_us_emails_type)
        addItemType(2, R.layout.item_contact_us_tos_type)
    }

    override fun convert(helper: BaseViewHolder, bean: ContactUsItem) {
        when (helper.itemViewType) {
            1 -> {
                val tvTitle = helper.getView<TextView>(R.id.tv_title)
                val ivLiveChat = helper.getView<ImageView>(R.id.iv_live_chat)
                tvTitle.text = bean.contactItem?.title

                // The live chat entry is only shown and clickable when a listener is set
                if (bean.contactItem?.liveChat == 1 && liveChatListener != null) {
                    ivLiveChat.visibility = View.VISIBLE
                    helper.itemView.setOnClickListener(liveChatListener)
                } else {
                    // Clearing the click listener keeps a recycled row from firing a listener left
                    // over from an earlier bind.
                    ivLiveChat.visibility = View.GONE
                    helper.itemView.setOnClickListener(null)
                }
            }

            2 -> {
                val tvContent = helper.getView<TextView>(R.id.tv_content)
                tvContent.text = bean.textItem?.text
            }
        }
    }
    private var liveChatListener: View.OnClickListener? = null

    fun setOnLiveChatListener(listener: View.OnClickListener?) {
        this.liveChatListener = listener
    }

}
