/*
 * Turns WebView download requests into system DownloadManager jobs. onDownloadStart first checks
 * that the system downloads provider is enabled. It then starts the download at once, except on
 * Android 6 to 9, where it first asks for storage write permission. On those versions a
 * DownloadPermissionCallback calls startDownload back. startDownload builds the request, names the
 * file and enqueues it into the public Downloads folder.
 */
package com.renvovia.business.widget.webview

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.DownloadListener
import android.webkit.URLUtil
import com.renvovia.android.infrastructure.i18n.R
import support.PermissionRequest
import ui.DimenUtils

class DownloadStarter(private val context: Context) : DownloadListener {

    override fun onDownloadStart(
        url: String?, userAgent: String?, contentDisposition: String?,
        mimetype: String?, contentLength: Long,
    ) {

        // If the provider package cannot be queried, the state counts as default and the download
        // goes ahead.
        val state = try {
            context.packageManager.getApplicationEnabledSetting("com.android.providers.downloads")
        } catch (e: Throwable) {
            PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
        }

        if (state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED &&
            state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED &&
            state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
        ) {

            // 版本适配
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    // Android 10及以上版本，直接进行下载
                    startDownload(url, contentDisposition, mimetype)
                }
                // The context is cast to Activity on this path, so on these versions it must be an
                // Activity or the cast throws.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    // Android 6-9版本，需要获取写入权限
                    val permissionRequest = PermissionRequest.with(context as android.app.Activity)
                    permissionRequest.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    permissionRequest.request(
                        DownloadPermissionCallback(this, url, contentDisposition, mimetype)
                    )
                }
                else -> {
                    // 低于Android 6的版本，直接进行下载
                    startDownload(url, contentDisposition, mimetype)
                }
            }
        } else {
            // 下载管理已禁用，显示无权限的提示信息
            DimenUtils.showToast(R.string.ubc_permission_denied)
        }
    }


    fun startDownload(url: String?, contentDisposition: String?, mimetype: String?) {
        // A null url, or one that DownloadManager.Request rejects with IllegalArgumentException,
        // ends silently before the start toast.
        url ?: return

        val request = try {
            DownloadManager.Request(Uri.parse(url))
        } catch (e: IllegalArgumentException) {
            return
        }
        DimenUtils.showToast(R.string.ubc_web_view_start_download)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            request.allowScanningByMediaScanner()
        }

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // Together these allow Wi-Fi or mobile networks but not metered ones, so on a metered
        // mobile connection the job waits for an unmetered network.
        request.setAllowedOverMetered(false)
        request.setAllowedOverRoaming(true)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)

        // 根据 URL、Content-Disposition 和 MIME 类型生成文件名
        val filename = URLUtil.guessFileName(url, contentDisposition, mimetype)

        // The file name comes from guessFileName, which uses the Content-Disposition header, the
        // url and the MIME type, and the file lands in the shared Downloads directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)

        // If the service is null, the enqueue is skipped without any message.
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        downloadManager?.enqueue(request)
    }
}
