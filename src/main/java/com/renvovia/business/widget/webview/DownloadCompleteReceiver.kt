/*
 * Shows a toast when the system DownloadManager reports a finished download it can resolve to a
 * file, and ignores null intents and other broadcast actions.
 */
package com.renvovia.business.widget.webview

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renvovia.android.infrastructure.i18n.R
import ui.DimenUtils

class DownloadCompleteReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            return
        }

        val receivedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        val downloadManager = context!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // getUriForDownloadedFile returns null for an unknown id (including the -1 default when
        // the extra is missing) or an unsuccessful download, so no toast appears then.
        if (downloadManager.getUriForDownloadedFile(receivedId) != null) {
            DimenUtils.showToast(R.string.ubc_web_view_download_complete)
        }
    }
}
