/*
 * Button with a fixed highlight background, white 16sp text and a fixed measured height. Every
 * constructor runs the same initStyle, so buttons inflated from XML and buttons built in code look
 * alike.
 */
package com.renvovia.android.infrastructure.component.ui.button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.R

@Deprecated("新品牌升级样式中已经没有这个类型的按钮")
class RenvoviaHighlightButton : AppCompatButton {

  constructor(context: Context) : super(context) {
    initStyle(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initStyle(context)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initStyle(context)
  }

  /**
   * initStyle is public, so calling it again resets the background, text colour, text size and
   * content description to these values.
   */
  fun initStyle(context: Context) {
    setBackgroundResource(R.drawable.ui_component_button_highlight)
    setTextColor(Color.WHITE)
    // setTextSize(float) takes sp units, so this gives 16sp.
    setTextSize(16F)
    // 默认设置为禁用无障碍服务
    contentDescription = ""
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Height ignores the height spec and any layout height. It is always AppHelpers.dpToPx for 40, while the
    // width from super is kept.
    setMeasuredDimension(measuredWidth, AppHelpers.dpToPx(this.context, 40))
  }

}
