/*
 * Sends a shared image or text to WhatsApp once the Uri for the file is ready. It shows a failure
 * toast if no activity can handle the intent.
 */
package com.renvovia.business.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import appcontext.AppContextProvider
import com.renvovia.android.infrastructure.i18n.R
import functions.ValueConsumer
import ui.DimenUtils as ToastUtils
import java.io.File

class WhatsAppShareConsumer : ValueConsumer {
    private var context: Activity? = null
    private var src: File? = null
    private var shareContent: String? = null

    constructor(context: Activity?, src: File?, shareContent: String?) {
        this.context = context
        this.src = src
        this.shareContent = shareContent
    }

    override fun accept(result: Any) {
        // result must be a Uri or null, and context and src must be non-null or the !! checks
        // throw.
        val uri = result as Uri?
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setPackage("com.whatsapp")
        // The Uri is attached only while src still exists as a regular file; otherwise only the
        // text is sent, as text/plain.
        if (src!!.exists() && src!!.isFile) {
            shareIntent.setType("image/*")
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        } else {
            shareIntent.setType("text/plain")
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent)
        // Lets WhatsApp read the stream Uri.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context!!.startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            val appContext = AppContextProvider.getApplication()
            val resId = R.string.common_share_failedErrorText_toast
            val message = runCatching { appContext.getString(resId, "Whatsapp") }
                .getOrDefault(appContext.getString(resId))
            ToastUtils.show(message)
        }
    }
}
