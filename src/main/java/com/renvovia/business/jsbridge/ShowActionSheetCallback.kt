/*
 * Invoked with the picked option's position and label. The label becomes a plain String inside
 * MediaPickChannelBean, wrapped in a successful Result.
 */
package com.renvovia.business.jsbridge

import app.jsbridge.Evaluator
import com.renvovia.business.bean.jsbridge.MediaPickChannelBean
import com.renvovia.business.widget.dialog.CenterDialogMediaPickerChooser
import com.renvovia.vessel.component.bridge.dsbridge.ScriptCallbackSender

/**
 * 媒体选择弹框中选中一项后，将结果回调至js页面并关闭弹框
 */
internal class ShowActionSheetCallback(
    private val handler: Evaluator,
    private val chooser: CenterDialogMediaPickerChooser
) : (Int, CharSequence) -> Unit {
    override fun invoke(i: Int, label: CharSequence) {
        (handler as ScriptCallbackSender).respond(
            CommonVesselInterface.Result(
                true,
                MediaPickChannelBean(i, label.toString())
            ).toString()
        )
        // The dialog is closed in the same call, after the response is sent.
        chooser.dismiss()
    }
}
