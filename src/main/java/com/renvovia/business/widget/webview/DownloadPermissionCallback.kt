/*
 * Carries a pending download's arguments through a storage permission request. When a result
 * arrives, it starts the download through the given DownloadStarter. When the request is skipped,
 * it shows a toast instead.
 */
package com.renvovia.business.widget.webview

import com.renvovia.android.infrastructure.i18n.R
import callbacks.NotificationListCallback
import ui.DimenUtils

class DownloadPermissionCallback(
    private val downloadListener: DownloadStarter,
    private val url: String?,
    private val contentDisposition: String?,
    private val mimeType: String?,
) : NotificationListCallback {

    override fun onResult(permissions: java.util.ArrayList<String>, neverAskAgain: Boolean) {
        downloadListener.startDownload(url, contentDisposition, mimeType)
    }

    override fun onSkipped(permissions: java.util.ArrayList<String>, neverAskAgain: Boolean) {
        // A skip with never-ask-again set gets a different message from a plain denial.
        if (neverAskAgain) {
            DimenUtils.showToast(R.string.ubc_permission_forbid)
        } else {
            DimenUtils.showToast(R.string.ubc_permission_denied)
        }
    }
}
