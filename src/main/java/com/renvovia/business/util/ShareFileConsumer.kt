/*
 * Shares a produced file to WhatsApp or to Instagram feeds, depending on type. For type 0, the
 * file is copied under a .jpg name. If WhatsApp is installed, the copy goes through an RxJava
 * single on the io scheduler, and its result reaches WhatsAppShareConsumer on the main thread.
 */
package com.renvovia.business.util

import android.app.Activity
import android.content.Context
import appcontext.AppContextProvider
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.jsbridge.BooleanResultCallback
import com.renvovia.common.util.FileUtils
import functions.ValueConsumer
import app.callback.ResultListener
import app.scheduler.SchedulerHolder
import ui.DimenUtils as ToastUtils
import java.io.File

class ShareFileConsumer(
    private val context: Context,
    private val obj: Any?,
    private val type: Int,
) : ValueConsumer {

    // type 0 shares to WhatsApp, any other value to Instagram feeds
    override fun accept(result: Any) {
        when (type) {
            0 -> {
                // Type 0 needs an Activity context and a String obj, or a ClassCastException is
                // thrown; a null result does nothing.
                val activity = context as Activity
                val shareContent = obj as String
                val file = result as File?
                file?.let {
                    val uriSrc = FileUtils.copyWithName(it.name + ".jpg", it)
                    if (!SpUtil.isAppInstalled("com.whatsapp")) {
                        val appContext = AppContextProvider.getApplication()
                        val resId = R.string.common_share_failedErrorText_toast
                        // If formatting the string with the app name throws, the unformatted
                        // string is shown instead.
                        val message = runCatching { appContext.getString(resId, "Whatsapp") }
                            .getOrDefault(appContext.getString(resId))
                        ToastUtils.show(message)
                    } else {
                        io.reactivex.rxjava3.internal.operators.single.CallableSingle(com.bumptech.glide.TargetRoleCallbacks(uriSrc, 25), 0)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(SchedulerHolder.mainThread())
                            .subscribe(WhatsAppShareConsumer(activity, uriSrc, shareContent))
                    }
                }
            }

            else -> {
                // Other types need obj to be a BooleanResultCallback, or the cast throws.
                val listener = obj as ResultListener
                val file = result as File?
                file?.let {
                    ShareHelper.shareToInstagram(context, "InstagramFeeds", "image/*",
                        it,null,null,null)
                    (listener as BooleanResultCallback).onResult(true)
                }
            }
        }
    }
}
