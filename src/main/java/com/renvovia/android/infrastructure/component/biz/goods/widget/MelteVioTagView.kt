/*
 * Wraps a full-width tag group, binds the item's tags into it, and hides the whole view when there
 * are none.
 */
package com.renvovia.android.infrastructure.component.biz.goods.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.renvovia.android.infrastructure.component.biz.widget.BizTagGroup
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.common.TagCommonBody

/**
 * @Title: MelteVioTagView
 * @Description: 标签View
 */
class MelteVioTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Created and added as the only child when the view is built, so it exists before any setData
     * call.
     */
    val tagGroup = BizTagGroup(context).apply {
        this@MelteVioTagView.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(
        canGone: Boolean, tagList: List<TagCommonBody>?,
        goodsId: String? = null,
        scene: String? = null,
        pager: Pager? = null
    ) {
        if (tagList.isNullOrEmpty()) {
            // With no tags, bindTags isn't called, so the group keeps its earlier tags while
            // hidden. canGone picks GONE to free the space or INVISIBLE to keep it.
            visibility = if (canGone) {
                GONE
            } else {
                INVISIBLE
            }
        } else {
            visibility = VISIBLE
            tagGroup.bindTags(tagList,goodsId, scene, pager)
        }
    }
}
