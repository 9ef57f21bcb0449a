/*
 * Loads the dialog info for the helper's scene, then either shows the dialog or only refreshes the
 * float image. requesting stays true for the whole call. A failed request or null data changes
 * nothing else.
 */
package com.renvovia.android.infrastructure.component.biz.coupon.impl

import com.renvovia.business.body.dialog.GetDialogInfoRequestBody
import app.coupon.CouponFloatManager

/**
 * 请求当前场景的优惠券弹窗信息，并据此展示弹窗或更新浮窗
 */
internal suspend fun FloatingCouponHelper.fetchCouponInfo(autoReceiveId: String? = null, forceAddTime: Boolean = false, autoReceive: Boolean = false) {
    requesting = true
    val result = runCatching {
        couponModel.getDialogInfo(
            GetDialogInfoRequestBody(
                position = scene.position,
                addTimes = forceAddTime || !CouponFloatManager.sceneStates[scene]!!.ready
            )
        )
    }
    if (result.isSuccess) {
        val dialogInfo = result.getOrThrow().data
        // Auto-receive applies only when the returned popResourceId matches the requested one. On
        // a mismatch, the normal pop check decides instead.
        val isAutoReceive = autoReceive && autoReceiveId == dialogInfo?.popResourceId
        if (dialogInfo != null) {
            val sceneState = CouponFloatManager.sceneStates[scene]!!
            sceneState.ready = true
            this@fetchCouponInfo.dialogInfo = dialogInfo
            if (isAutoReceive) {
                showDialog(dialogInfo, true)
            } else if (!sceneState.loading && dialogInfo.pop) {
                showDialog(dialogInfo, false)
            } else {
                updateFloatImage(dialogInfo)
            }
        }
    }
    requesting = false
}
