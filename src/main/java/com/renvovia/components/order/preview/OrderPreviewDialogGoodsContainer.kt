/*
 * Renders a dialog inline inside the component's container rather than as a window. bind parses
 * the outer component's DOM blocks into a bean and fills a dialog builder with its title, content,
 * closable flag and up to two action buttons. When the component has children, it also adds a
 * RecyclerView listing them in flattened form. Existing dialog views are removed from the
 * container, scanning from last to first so indexes don't shift, before the new one is added, so
 * repeated binds leave a single dialog view.
 */
package com.renvovia.components.order.preview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.dialog.RenvoviaDialogBuilder
import com.renvovia.android.infrastructure.component.ui.dialog.RenvoviaDialogView
import com.renvovia.components.adapter.performEvent
import com.renvovia.components.base.Component
import com.renvovia.components.bean.preview.OrderPreviewDialogGoodsContainerBean
import com.renvovia.components.databinding.CompOrderPreviewDialogGoodsContainerBinding
import com.renvovia.loki.LokiContext
import com.renvovia.loki.LokiViewAdapter
import com.renvovia.loki.lopt.component.LokiDomComponent
import model.RootDataBean as HomeDataHelper
import app.richtext.RichTextHelper

class OrderPreviewDialogGoodsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : Component<CompOrderPreviewDialogGoodsContainerBinding>(context, attrs, defStyleAttr) {

    override fun bind(lokiContext: LokiContext, outerData: LokiDomComponent, position: Int) {
        super.bind(lokiContext, outerData, position)
        val bean = try {
            getGson.fromJson(outerData.domBlocks, OrderPreviewDialogGoodsContainerBean::class.java)
        } catch (e: Exception) {
            null
        }
        val view = RenvoviaDialogBuilder(context).apply {
            title = bean?.title?.data
            content = bean?.content?.data
            // Only the exact string "true" makes the dialog cancelable; any other value or a
            // missing flag gives false.
            cancelable = bean?.closable?.data == "true"
            dismissOnClick = true

            if (outerData.children.isNotEmpty()) {
                customView = RecyclerView(this.context).apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = LokiViewAdapter(lokiContext, RichTextHelper.flattenComponents(outerData.children), false)
                    // 156dp is converted to pixels, and reading the size back from the AT_MOST
                    // spec returns that same value. It becomes a fixed list height, e.g. 468px at
                    // density 3.
                    val hData = View.MeasureSpec.makeMeasureSpec(
                        AppHelpers.dpToPx(context, 156),
                        View.MeasureSpec.AT_MOST
                    )
                    layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, View.MeasureSpec.getSize(hData))
                }
            }
            bean?.actions?.apply {
                if (isNotEmpty()) {
                    // The first action becomes the primary button and the second, if present, the
                    // secondary one. Any further actions are ignored, and each click runs that
                    // action's events with no callback.
                    val data = get(0)
                    primaryButton = HomeDataHelper(data.title.data) {
                        data.title.eventList.performEvent(lokiContext, context, null)
                    }
                }

                if (size > 1) {
                    val data = get(1)
                    secondaryButton = HomeDataHelper(data.title.data) {
                        data.title.eventList.performEvent(lokiContext, context, null)
                    }
                }
            }
        }
        (binding.innerContainer.childCount - 1 downTo 0).filter { binding.innerContainer.getChildAt(it) is RenvoviaDialogView }.forEach { binding.innerContainer.removeViewAt(it) }
        binding.innerContainer.addView(RenvoviaDialogView(view.context).apply {bindBuilder(view)})
    }

}
