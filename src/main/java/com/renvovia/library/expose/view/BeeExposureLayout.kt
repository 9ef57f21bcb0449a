/*
 * A frame layout that reports an exposure event, built from the attached ExposureActionBean, when
 * the view becomes hidden. The layout registers its own listener in init, and that listener reads
 * the layout's bean only at hide time, so a bean set after construction is still used.
 */
package com.renvovia.library.expose.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import bean.ExposureActionBean
import chat.ChatConfigManager
import listener.ExposureListener

class BeeExposureLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ExposureLayout(context, attrs, defStyleAttr) {

    /**
     * Tracking data for the event. While it is null, hide() sends nothing.
     */
    var bean: ExposureActionBean? = null

    init {
        setExposureCallback(ExposureListenerImpl(this))
    }

    fun setExposureActionBean(bean: ExposureActionBean) {
        this.bean = bean
    }

    /**
     * It holds the layout rather than a bean copy, so each hide sees the latest bean.
     */
    class ExposureListenerImpl(private val layout: BeeExposureLayout) : ExposureListener {

        private var showTime: Long = 0
        private var hideTime: Long = 0

        /**
         * Only stores the show timestamp. No event is sent here.
         */
        override fun show() {
            showTime = System.currentTimeMillis()
        }

        override fun hide() {
            hideTime = System.currentTimeMillis()
            layout.bean?.let {
                // The event is sent with the action string "show", the bean's fields in order, and
                // two trailing nulls.
                ChatConfigManager.instance.trackExposure(
                    "show",
                    it.pageName,
                    it.pageId,
                    it.exposureId,
                    it.exposureType,
                    it.spm,
                    it.scm,
                    it.position,
                    it.extra,
                    null,
                    null
                )
            }
        }

    }

}
