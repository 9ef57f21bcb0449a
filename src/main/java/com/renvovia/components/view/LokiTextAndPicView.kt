/*
 * Flex row that lays out text and image items from a TextAndPicBean list, wrapping them into at
 * most two lines. bindItems hides the view for a null or empty list. Otherwise it clears old
 * children and, for each bean, adds a TextView if there is text and then an ImageView if there is
 * a picture. One bean can therefore yield zero, one or two views, in that order. Each child
 * receives style, events and tracking from its bean through the given LokiContext.
 */
package com.renvovia.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.components.R
import com.renvovia.components.adapter.actEvent
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.bean.preview.TextAndPicBean
import com.renvovia.loki.LokiContext
import com.renvovia.loki.ViewStyler
import image.ImageLoader

class LokiTextAndPicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FlexBoxLayoutMaxLines(context, attrs, defStyleAttr) {

    init {
        // Set the flex wrap and orientation
        flexWrap = FlexWrap.WRAP
        flexDirection = FlexDirection.ROW
        // Set the justify content and align items
        maxLine = 2
        justifyContent = JustifyContent.FLEX_START
        alignItems = AlignItems.CENTER
    }

    fun bindItems(lokiContext: LokiContext, list: List<TextAndPicBean>?) {
        // A single params object with 3 dp right and bottom margins is shared by every child
        // created in this call.
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            rightMargin = AppHelpers.dpToPx(context, 3)
            bottomMargin = AppHelpers.dpToPx(context, 3)
        }
        // Returns before removeAllViews, so an empty list hides the view but leaves the earlier
        // children attached.
        if (list.isNullOrEmpty()) {
            this.visibility = GONE
            return
        } else {
            this.visibility = VISIBLE
        }

        removeAllViews()

        list.forEach {

            if (!it.text?.data.isNullOrEmpty()) {
                val textView = TextView(context).apply {
                    this.layoutParams = layoutParams
                    gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                    textSize = 14f
                    // The default size and colour are set before applyStyle so that a bean style
                    // can override them.
                    setTextColor(this.resources.getColor(R.color.thm_primary_text_color))
                    text = it.text?.data ?: ""
                    it.text?.style?.let { style ->
                        ViewStyler.applyStyle(this, style)
                    }

                    it.text?.eventList?.let { eventList ->
                        this.actEvent(eventList, lokiContext, null)
                    }
                }
                addView(textView)

                // Tracking is attached only after the view has been added to this layout.
                parseTracking(textView, lokiContext, it.text?.tracking)
            }

            if (!it.pic?.data.isNullOrEmpty()) {
                val imageView = ImageView(context).apply {
                    this.layoutParams = layoutParams
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    ImageLoader.getInstance().load(this, it.pic?.data)
                    it.pic?.style?.let { style ->
                        ViewStyler.applyStyle(this, style)
                    }

                    it.pic?.eventList?.let { eventList ->
                        this.actEvent(eventList, lokiContext, null)
                    }
                }
                addView(imageView)

                // Image views receive tracking the same way as text views, using the picture's own
                // tracking data.
                parseTracking(imageView, lokiContext, it.pic?.tracking)
            }
        }
    }
}
