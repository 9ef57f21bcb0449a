/*
 * Shows a notice card on the order details page, with an icon, an optional title and the content
 * text. The Binder takes all of this from its noticeData field, not from the model passed to bind,
 * so that field must be set before binding. Creator and Binder both report type 8. A click
 * anywhere on the card goes to a ContentConfirmClickHandler that receives the Binder itself.
 */
package com.renvovia.order.details.widget.remind

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import clickhandler.ContentConfirmClickHandler
import com.renvovia.business.bean.order.details.OrderDetailsResponseBean
import com.renvovia.common.mvvm.dynamicpage.DynamicBinder
import com.renvovia.common.mvvm.dynamicpage.DynamicCreator
import com.renvovia.common.mvvm.dynamicpage.MVVMAdapter
import com.renvovia.order.databinding.WidgetOrderRemindBinding
import com.renvovia.order.details.widget.orderstate.OrderStateViewModel
import com.bumptech.glide.Glide

object OrderNoticeView {

    //================Creator================
    class Creator : DynamicCreator<WidgetOrderRemindBinding?>() {
        override fun getType(): Int {
            return 8
        }
    }

    //================Binder================
    class Binder(widgetContainer: MVVMAdapter) :
        DynamicBinder<WidgetOrderRemindBinding?, OrderStateViewModel?>(widgetContainer) {
        //默认为push的样式
        @JvmField
        var type = Type.PUSH

        //内容
        @JvmField
        var text: String? = ""

        /**
         * When this is null, bind returns at once and leaves the views as they were.
         */
        @JvmField
        var noticeData: OrderDetailsResponseBean.NoticeDataBean? = null
        override fun getType(): Int {
            return 8
        }

        override fun bind(
            binding: WidgetOrderRemindBinding?,
            model: OrderStateViewModel?,
            lifecycleOwner: LifecycleOwner?
        ) {
            if (null == noticeData) {
                return
            }
            // Copying the field into a local val lets the code below use it without checking the
            // mutable field again.
            val data = noticeData!!
            // If binding or the icon's context is null, the safe-call chain stops before into, so
            // the !! on ivIcon is only reached when the view exists.
            binding?.ivIcon?.context?.let { Glide.with(it) }?.load(data.icon)
                ?.into(binding?.ivIcon!!)
            // A null or empty title hides the title view, so the card shows only icon and content.
            if (TextUtils.isEmpty(data.title)) {
                binding?.tvTitle?.visibility = View.GONE
            } else {
                binding?.tvTitle?.visibility = View.VISIBLE
                binding?.tvTitle?.text = data.title
            }
            // The content is set without an emptiness check, so a null content leaves the text
            // view empty.
            binding?.tvContent?.text = data.content

            // The handler gets this Binder and 3, so it can reach noticeData and the other fields.
            binding?.root?.setOnClickListener(ContentConfirmClickHandler(this, 3))
        }


    }

    /**
     * Binder.type defaults to PUSH, but bind does not read it.
     */
    enum class Type {
        PUSH,
        NOTICE
    }
}
