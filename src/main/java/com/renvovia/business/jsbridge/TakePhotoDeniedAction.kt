/*
 * Works as a no-argument callback that passes the context from cvi and the denied permission list
 * to the shared denial handler.
 */
package com.renvovia.business.jsbridge

import app.lifecycle.DatabaseHelper

/**
 * 用户拒绝拍照所需的权限后触发，
 * 交由 [DatabaseHelper.handlePermissionsDenied] 处理被拒绝的权限。
 */
internal class TakePhotoDeniedAction(
    private val cvi: CommonVesselInterface,
    private val permissions: List<String>
) : () -> Unit {
    override fun invoke() {
        DatabaseHelper.handlePermissionsDenied(cvi.context, permissions)
    }
}
