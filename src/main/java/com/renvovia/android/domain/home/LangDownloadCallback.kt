/*
 * Download listener for one language's strings file. On data it records the patch version in the
 * language's version_file and queues a reload through DynamicI18nLoader.deleteLanguage. onFailure
 * does nothing, so the previous version file stays.
 */
package com.renvovia.android.domain.home

import android.content.Context
import com.renvovia.android.infrastructure.i18n.bean.LanguageItem
import com.renvovia.common.net.download.DownLoadListener
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

class LangDownloadCallback(private val context: Context, private val langTag: String, private val langItemRef: Ref.ObjectRef<LanguageItem>,filePath:String) : DownLoadListener(filePath,"strings"){
    override fun onData(data: Any?) {
        // The body was written to the strings file already (saveFile); it is only type-checked here.
        data as ResponseBody
        val file = File(DynamicI18nLoader.getLanguageDir(context, langTag), "version_file")
        file.createNewFile()
        // element is non-null here, because LangPatchSubscriber starts a download only when the
        // matched entry had a url.
        file.writeText(langItemRef.element!!.version)
        DynamicI18nLoader.deleteLanguage(context,langTag)
    }

    override fun onFailure() {

    }
}
