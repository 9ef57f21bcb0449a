/*
 * Handles a fetched patch list for one language. It picks the entry whose lang equals langTag and
 * compares it with the locally stored version. It then either stops, deletes the cached files, or
 * downloads new strings through LangDownloadCallback. Both the delete path and the download path
 * end in DynamicI18nLoader.deleteLanguage.
 */
package com.renvovia.android.domain.home

import android.content.Context
import com.renvovia.android.infrastructure.i18n.bean.LanguageItem
import com.renvovia.android.infrastructure.i18n.bean.LanguagePatchBean
import com.renvovia.common.net.download.FileDownloader
import utils.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref
import app.error.ErrorHandlerConfig
import app.error.ErrorSubscriber

class LangPatchSubscriber(private val langTag:String,private val localVersion:String?,private val context: Context,errorHandlerConfig: ErrorHandlerConfig) :
    ErrorSubscriber<LanguagePatchBean>(errorHandlerConfig) {

    override fun onNext(bean: LanguagePatchBean) {
        val langPatches = bean.langPatches
        if (langPatches.isNullOrEmpty()) {
            return
        }
        val langItemRef = Ref.ObjectRef<LanguageItem>()
        for (langItem: LanguageItem in langPatches) {
            if (langTag == langItem.lang) {
                langItemRef.element = langItem
                break
            }
        }
        // A null localVersion means nothing is stored yet, so the code continues even when no
        // entry matched. Otherwise a missing entry or an equal version stops here: local "3"
        // against patch "3" returns, while "3" against "4" continues.
        if (localVersion != null) {
            if (langItemRef.element == null || localVersion == langItemRef.element?.version) {
                return
            }
        }
        val url = langItemRef.element?.url
        // url is also null when no entry matched, which can only happen here when localVersion is
        // null.
        if(url.isNullOrEmpty()){
            // No download url: drop the cached files of this language
            FileUtils.delete(File(DynamicI18nLoader.getLanguageDir(context, langTag), "version_file"))
            FileUtils.delete(File(DynamicI18nLoader.getLanguageDir(context, langTag), "strings"))
            DynamicI18nLoader.deleteLanguage(context,langTag)
        }else{
            // The shared downloader is created on first use, before the static download2 call.
            if (FileDownloader.instance == null) {
                FileDownloader.instance = FileDownloader()
            }
            FileDownloader.download2(url, LangDownloadCallback(context, langTag, langItemRef,DynamicI18nLoader.getLanguageDir(context, langTag)))
        }
    }
}
