/*
 * Shows the empty-cart state. The bind JSON is parsed into NoDataBean. On success the container is
 * cleared and given 90dp of bottom padding, and a fresh layout is inflated into it. The tip text,
 * top image and first action button are filled, and then render end is reported to the pager. On
 * parse failure nothing changes and nothing is reported.
 */
package com.renvovia.components.cart

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.renvovia.components.adapter.actEvent
import com.renvovia.components.adapter.obtainPager
import com.renvovia.components.base.Component
import com.renvovia.components.bean.cart.NoDataBean
import com.renvovia.components.databinding.CompCartNoDataContainerBinding
import com.renvovia.components.databinding.CompCartNoDataNewBinding
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock
import image.ImageLoader
import com.google.firebase.crashlytics.internal.common.AppHelpers

/**
 * 购物车无数据
 */
class CartNoData @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Component<CompCartNoDataContainerBinding>(context, attrs, defStyleAttr) {

    override fun bindDomBlock(block: DomBlock?, bind: String?, position: Int) {
        super.bindDomBlock(block, bind, position)

        val bean = try {
            getGson.fromJson(bind, NoDataBean::class.java)
        } catch (e: Exception) {
            null
        }
        if (bean != null) {
            // Each bind inflates a new layout into the container, so old children are removed
            // first to keep repeated binds from stacking copies.
            if (binding.root.childCount > 0) {
                binding.root.removeAllViews()
            }
            val paddingBottom = 90
            val padding = AppHelpers.dpToPx(context, paddingBottom)
            binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, padding)

            // This local binding shadows the component's field; this.binding still refers to the
            // container.
            val binding: CompCartNoDataNewBinding = CompCartNoDataNewBinding.inflate(LayoutInflater.from(context), this.binding.root)

            binding.tvContent.text = bean.tips?.data
            bean.tips?.style?.let { style ->
                ViewStyler.applyStyle(binding.tvContent, style)
            }
            ImageLoader.getInstance().loadImage(binding.topImg, bean.icon?.data)
            // Only the first action is shown, even when the list holds several.
            if (!bean.actions.isNullOrEmpty()) {
                binding.actionBtn.isVisible = true
                binding.actionBtn.text = bean.actions[0].title?.data

                // 使用 ViewStyler 应用 StyleBean 样式
                bean.actions[0].title?.style?.let { styleBean ->
                    // 背景色
                    val bgDrawable = binding.actionBtn.background
                    // The fill color changes only when the background is a GradientDrawable;
                    // Color.BLACK is passed to ViewStyler.parseColor as the default.
                    if (bgDrawable is GradientDrawable) {
                        bgDrawable.setColor(ViewStyler.parseColor(Color.BLACK, styleBean.backgroundColor))
                    }
                    ViewStyler.applyPadding(binding.actionBtn, styleBean)
                    ViewStyler.applyMargin(binding.actionBtn, styleBean)
                    ViewStyler.applySize(binding.actionBtn, styleBean)
                    ViewStyler.applyTextStyle(binding.actionBtn, styleBean)
                }

                // Click events come from the first action's title eventList, handled with this
                // component's lokiContext.
                binding.actionBtn.actEvent(bean.actions[0].title?.eventList, lokiContext, null)
            } else {
                binding.actionBtn.isVisible = false
            }

            // Render end is reported only after a successful parse and full setup.
            lokiContext.obtainPager(context).reportRenderEnd()
        }
    }
}
