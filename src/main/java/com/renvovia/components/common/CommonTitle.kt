/*
 * Builds a title row from a JSON list of items, each of which may add a text label, a 16 dp icon,
 * or both. bindDomBlock clears the row and parses the JSON into TitleItemBean. For every item it
 * creates the views, applies defaults and then any per-item style before adding them. Icons can
 * also carry events and tracking.
 */
package com.renvovia.components.common

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renvovia.components.R
import com.renvovia.components.adapter.actEvent
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.base.Component
import com.renvovia.components.bean.common.TitleItemBean
import com.renvovia.components.databinding.CompCommonTitleBinding
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.theme.R as ThemeR
import util.DensityUtils as DimenUtils
import image.ImageLoader

class CommonTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Component<CompCommonTitleBinding>(context, attrs, defStyleAttr) {

    override fun bindDomBlock(domBlock: DomBlock?, jsonArray: String?, containerWidth: Int) {
        super.bindDomBlock(domBlock, jsonArray, containerWidth)
        // Cleared first so each bind rebuilds the row; invalid JSON or an empty title list leaves
        // it empty.
        binding.llTitle.removeAllViews()
        val bean: TitleItemBean? = try {
            getGson.fromJson(jsonArray, TitleItemBean::class.java)
        } catch (e: Exception) {
            null
        }
        // Items are handled in list order, and each item's text view is added before its icon,
        // which sets the on-screen order.
        bean?.title?.takeIf { it.isNotEmpty() }?.let { itBeanList ->
            for (info in itBeanList) {
                info.text?.let {
                    val infoTv = TextView(context).also {
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // This margin is in pixels, while the icon size below is converted
                            // from dp.
                            rightMargin = 6
                        }
                        it.layoutParams = layoutParams
                        it.gravity = Gravity.CENTER
                        it.textSize = 14f
                        if (Build.VERSION.SDK_INT >= 23) {
                            // setTextAppearance(int) exists only from API 23, so older devices
                            // keep just the explicit size and color.
                            it.setTextAppearance(ThemeR.style.thm_text_medium)
                        }
                        // Set after the text appearance so this color replaces any color that
                        // style defines.
                        it.setTextColor(it.resources.getColor(R.color.thm_primary_text_color))
                        it.text = info.text.data ?: ""
                        if (info.text.style != null) {
                            // Applied last so the item's own style can override the defaults set
                            // above.
                            ViewStyler.applyStyle(it, info.text.style!!)
                        }
                    }
                    this@CommonTitle.binding.llTitle.addView(infoTv)
                }
                info.pic?.let { beanPic ->
                    val picIv = ImageView(context).also {
                        val layoutParams = LinearLayout.LayoutParams(
                            DimenUtils.dpToPx(it.context, 16.toDouble()),
                            DimenUtils.dpToPx(it.context, 16.toDouble())
                        ).apply {
                            rightMargin = 6
                        }
                        it.layoutParams = layoutParams
                        it.scaleType = ImageView.ScaleType.CENTER_CROP
                        ImageLoader.getInstance().load(it, beanPic.data)
                        if (beanPic.style != null) {
                            ViewStyler.applyStyle(it, beanPic.style!!)
                        }
                    }
                    // Events are attached only to icons; text labels get none.
                    beanPic.eventList?.let { event ->
                        picIv.actEvent(
                            event,
                            lokiContext,
                            null
                        )
                    }
                    this@CommonTitle.binding.llTitle.addView(picIv)
                    picIv.parseTracking(
                        lokiContext,
                        beanPic.tracking
                    )
                }
            }
        }
    }
}
