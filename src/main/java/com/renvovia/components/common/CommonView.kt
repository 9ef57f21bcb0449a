/*
 * Renders a row with a left and a right item group separated by a spacer, all driven by a JSON
 * payload parsed into CommonBean. bindDomBlock clears both groups and resets the spacer width and
 * gravity. It then reads alignment, gap and the two item lists, and builds a TextView and/or an
 * ImageView for each item through createTextView and createImageView. Both builders apply defaults
 * first, then the block's style, tracking and events, then the content, and both need lokiContext
 * to be set.
 */
package com.renvovia.components.common

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renvovia.components.adapter.actEvent
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.base.Component
import com.renvovia.components.bean.common.CommonBean
import com.renvovia.components.databinding.CompCommonBinding
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock
import image.ImageLoader
import kotlin.jvm.JvmOverloads

open class CommonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Component<CompCommonBinding>(context, attrs, defStyleAttr) {

    /**
     * Holds the last parsed payload. It stays null when the JSON fails to parse, and then every
     * bean-driven step below is skipped and the row stays empty.
     */
    private var commonBean: CommonBean? = null

    final override fun bindDomBlock(nb: DomBlock?, json: String?, position: Int) {
        super.bindDomBlock(nb, json, position)
        // Clearing the children and resetting the width and gravity first keeps a recycled view
        // from showing items or settings left over from an earlier bind.
        binding.llLeftSpace.removeAllViews()
        binding.llRightSpace.removeAllViews()
        binding.spaceView.minimumWidth=0
        binding.llLeftSpace.gravity = Gravity.CENTER
        binding.llRightSpace.gravity = Gravity.CENTER
        // 加载数据
        commonBean = try {
            getGson.fromJson(json, CommonBean::class.java)
        } catch (e: Exception) { null}

        // 获取对齐方式
        commonBean?.leftAlignItem?.data?.let {
            binding.llLeftSpace.gravity = alignToGravity(it)
        }
        commonBean?.rightAlignItem?.data?.let {
            binding.llRightSpace.gravity = alignToGravity(it)
        }

        // 设置中间间距
        commonBean?.gap?.data?.let {
            runCatching {
                // The gap is parsed as an integer pixel width. A value such as "12.5" or "8dp"
                // throws inside runCatching, and the spacer keeps width 0.
                binding.spaceView.minimumWidth = it.toInt()
            }

        }

        // 处理左侧项
        commonBean?.left?.takeIf { it.isNotEmpty() }?.forEach { item ->
            item.text?.let {
                // An item with both text and pic adds two children, the text view first, so a list
                // of three such items adds six views.
                binding.llLeftSpace.addView(createTextView(it))
            }
            item.pic?.let {
                binding.llLeftSpace.addView(createImageView(it))
            }
        }

        // 处理右侧项
        commonBean?.right?.takeIf { it.isNotEmpty() }?.forEach { item ->
            item.text?.let {
                binding.llRightSpace.addView(createTextView(it))
            }
            item.pic?.let {
                binding.llRightSpace.addView(createImageView(it))
            }
        }
    }

    /**
     * 创建图片视图
     */
    fun createImageView(nbProp: DomBlock): ImageView {
        // Style is applied after the default wrap-content size and FIT_XY scaling, so a block
        // style can override them. lokiContext must be non-null here, or the actEvent call throws.
        val imageView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            scaleType = ImageView.ScaleType.FIT_XY
        }
        nbProp.style?.let {
            ViewStyler.applyStyle(imageView, it)
        }
        nbProp.tracking?.let { imageView.parseTracking(lokiContext, it) }
        imageView.actEvent(nbProp.eventList, lokiContext!!, null)
        ImageLoader.getInstance().loadUrl(imageView, nbProp.data)

        return imageView
    }

    /**
     * 创建文本视图
     */
    fun createTextView(nbProp: DomBlock): TextView {
        // The defaults are 12sp black single-line text with an ellipsis at the end. ViewStyler
        // runs afterwards, so the block's style overrides any of them.
        val textView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            textSize = 12f
            setTextColor(Color.parseColor("#000000"))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.LEFT
        }
        nbProp.style?.let {
            ViewStyler.applyStyle(textView, it)
        }
        nbProp.tracking?.let { textView.parseTracking(lokiContext, it) }
        textView.actEvent(nbProp.eventList, lokiContext!!, null)
        textView.text = nbProp.data

        return textView
    }

    /**
     * Any value other than "top" or "bottom", including "center" and unknown strings, maps to
     * Gravity.CENTER.
     */
    companion object {

        // 对齐方式转换
        @JvmStatic
        fun alignToGravity(align: String) = when (align) {
            "top" -> Gravity.TOP
            "bottom" -> Gravity.BOTTOM
            "center" -> Gravity.CENTER
            else -> Gravity.CENTER
        }
    }
}
