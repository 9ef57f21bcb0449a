/*
 * A one-line black title of 12sp with 7dp of right padding, filled from the goods name by setData.
 */
package com.renvovia.android.infrastructure.component.biz.goods.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.business.bean.goods.GoodsItemBean

/**
 * @Title: MelteVioSimpleTitleView
 * @Description: 普通商品标题View
 */
class MelteVioSimpleTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        maxLines = 1
        textSize = 12F
        setTextColor(Color.BLACK)
        setPadding(0, 0, AppHelpers.dpToPx(context, 7), 0)
    }

    fun setData(goodsItemBean: GoodsItemBean) {
        // A null or blank name clears the text, so a reused view never keeps an earlier item's
        // title.
        text = if (goodsItemBean.goodsName.isNullOrBlank()) {
            ""
        } else {
            goodsItemBean.goodsName
        }
    }
}
