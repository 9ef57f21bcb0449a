/*
 * A Runnable that toggles the host's loading indicator, and does nothing when host is null.
 */
package com.renvovia.business.jsbridge

/**
 * action 为 0 时显示加载框，否则隐藏加载框
 */
class LoadingToggleTask(val owner : CommonVesselInterface, val action : Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> owner.host?.showLoading();
            else -> owner.host?.hideLoading();
        }
    }
}
