package app.floating

import android.view.View
import android.view.ViewGroup

import com.renvovia.loki.lopt.component.LokiDomComponent
import popup.ComponentState

/**
 * 浮窗组件数据类
 */
data class FloatComponent(
    val parent: ViewGroup,
    val position: FloatPosition,
    var popupWindow: ComponentState?,
    val view: View?,
    val lokiDomComponent: LokiDomComponent?
)
