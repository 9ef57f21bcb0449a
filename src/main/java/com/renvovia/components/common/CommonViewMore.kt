/*
 * Shows a single text row with an arrow icon whose direction follows the view-more state, and
 * reports clicks together with that state. bindDomBlock parses a ViewMoreBean, then fills and
 * styles the text. It asks isExpanded for the state and uses the answer both to pick the arrow
 * drawable and to build a click tracking event whose status is the opposite of the current state.
 */
package com.renvovia.components.common

import android.content.Context
import android.util.AttributeSet
import com.renvovia.basemodule.R
import com.renvovia.components.adapter.parseTracking
import com.renvovia.components.base.Component
import com.renvovia.components.bean.common.ViewMoreBean
import com.renvovia.components.databinding.CompCommonViewMoreBinding
import com.renvovia.library.bean.NbEventBean
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.DomTracking
import callback.EventCallback
import kotlin.jvm.JvmOverloads

class CommonViewMore @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : Component<CompCommonViewMoreBinding>(context, attrs, defStyleAttr) {

    private var viewMoreBean: ViewMoreBean? = null

    /**
     * A new ViewMoreOrVpaListener is created on every read of this property.
     */
    override val eventCallback: EventCallback get() {
        return ViewMoreOrVpaListener(this, 0)
    }

    override fun bindDomBlock(nb: DomBlock?, json: String?, position: Int) {
        super.bindDomBlock(nb, json, position)
        viewMoreBean = try {
            getGson.fromJson(json, ViewMoreBean::class.java)
        } catch (e: Exception) {
            null
        }
        // A missing content falls back to an empty string, so the row never keeps text from an
        // earlier bind.
        binding.tv.text = viewMoreBean?.content?.data ?: ""
        viewMoreBean?.content?.style?.let {
            ViewStyler.applyStyle(binding.tv, it)
        }

        val isExpanded = isExpanded()
        val drawableRes = if (isExpanded) R.drawable.arrow_filter_down else R.drawable.arrow_filter_up
        binding.tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
        // 点击埋点,上报当前展开状态
        binding.root.parseTracking(
            lokiContext,
            listOf(
                DomTracking(
                    type = "onClick",
                    tracking = listOf(
                        NbEventBean(
                            eventType = "click",
                            targetType = ("checkout:viewMore"),
                            extend = mapOf("status" to (!isExpanded).toString())
                        )
                    )
                )
            )
        )

    }

    companion object {

        const val DEFAULT_FLAG = 0
    }

    fun isExpanded(): Boolean {
        // A value stored in the shared extra state under this key takes precedence over the
        // payload's expand field.
        val flag = lokiContext?.extraState?.get("\$.viewMore")
        return if (flag == null) {
            // Without a stored value, the result is true when expand is missing or exactly
            // "false". With a stored value, it is the negation of its text read as a boolean, so
            // "true" gives false and any other text, such as "1", gives true.
            viewMoreBean?.expand?.data == null || viewMoreBean?.expand?.data == "false"
        } else {
            !flag.toString().toBoolean()
        }
    }
}
