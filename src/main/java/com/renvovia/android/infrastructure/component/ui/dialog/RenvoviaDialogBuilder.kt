package com.renvovia.android.infrastructure.component.ui.dialog

import android.content.Context
import android.view.View
import com.google.firebase.crashlytics.internal.common.f
import com.renvovia.android.infrastructure.component.biz.filter.FilterPopupCallback
import model.RootDataBean
import com.lxj.xpopup.XPopup.Builder as GaloisPoly

class RenvoviaDialogBuilder(
    val context: Context,
) {
    /** 主标题 */
    var title: CharSequence? = null

    /** 主内容 */
    var content: CharSequence? = null

    /** 主按钮 */
    var primaryButton: RootDataBean? = null

    /** 次按钮 */
    var secondaryButton: RootDataBean? = null

    /** 自定义布局 */
    var customView: View? = null

    /** 是否可取消 */
    var cancelable = false

    /** 确认回调 */
    var onConfirm: (() -> Unit)? = null

    /** 取消回调 */
    var onCancel: (() -> Unit)? = null

    /** 点击之后是否自动关闭 */
    var dismissOnClick = true

    /**
     * Order: defaults first, then the callback, then the maximum width. The popup shows an RenvoviaDialog that holds this builder.
     */
    fun show2() {
        GaloisPoly(context).apply {
            applyDefaults()
            setPopupCallback(FilterPopupCallback(this@RenvoviaDialogBuilder, 2))
            maxWidth(f.t(this@RenvoviaDialogBuilder.context, 315))
        }.asCustom(RenvoviaDialog(this)).show()
    }
}
