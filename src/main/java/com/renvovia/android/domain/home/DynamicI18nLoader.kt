/*
 * Keeps the on-device state for downloadable translations: one folder per language under the app's
 * files directory, a version file inside it, and an in-memory map of bundled versions read once
 * from an asset. checkUpdate and deleteLanguage only queue background tasks, and both do nothing
 * while the Remote Config flag is off. LangPatchSubscriber and LangDownloadCallback use
 * getLanguageDir to write and remove the files that readVersionFile later reads.
 */
package com.renvovia.android.domain.home

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.renvovia.android.infrastructure.i18n.bean.AppLanguageBean
import com.renvovia.android.infrastructure.i18n.bean.LanguageItem
import com.renvovia.common.util.BackgroundExecutor
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import app.task.BackgroundTask

object DynamicI18nLoader {
    /**
     * LangDownloadCallback and LangPatchSubscriber spell out this same name literally, so renaming
     * it here alone would split the code that reads the file from the code that writes it.
     */
    private const val VERSION_FILE_NAME = "version_file"
    const val KEY_DYNAMIC_I18N = "__dynamic_i18n__"

    // tag-version
    val loadedVersions = ConcurrentHashMap<String, String>()

    // Time of the last update check, used for the 60 s throttle
    @JvmField
    var lastCheckTime = 0L

    /**
     * Builds filesDir/lang/<langTag> without creating it; for example, "en" gives
     * .../files/lang/en.
     */
    fun getLanguageDir(context: Context, langTag: String): String {
        return buildString {
            append(context.filesDir.absolutePath)
            append(File.separator)
            append("lang")
            append(File.separator)
            append(langTag)
        }
    }

    /**
     * Creates the language folder as a side effect, then returns the whole text of the version
     * file, or null when the file is absent.
     */
    fun readVersionFile(context: Context, langTag: String): String? {
        return getLanguageDir(context, langTag).let {
            File(it).let { file ->
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
            val file = File(it, VERSION_FILE_NAME)
            if (file.exists()) {
                file.readText()
            } else {
                null
            }
        }
    }

    fun checkUpdate(context: Context, isNet: Boolean) {
        if (!FirebaseRemoteConfig.getInstance().getBoolean(KEY_DYNAMIC_I18N)) {
            return
        }
        // isNet skips the throttle. Otherwise 60 000 ms must have passed: with lastCheckTime at
        // 100 000 and the time now at 150 000, the gap is 50 000 and no task is queued. While
        // lastCheckTime is still 0, the first call passes.
        if (isNet || (System.currentTimeMillis() - lastCheckTime) >= 60 * 1000L) {
            BackgroundExecutor.getInstance().submit(HomeStartupTask(context, 0))
        }
    }

    fun loadVersionsFromAssets(context: Context) {
        // The map is filled only while it is empty, so later calls keep the entries it already
        // holds. A missing asset throws out of this method, but bad JSON is caught by runCatching
        // and leaves the map empty.
        if (loadedVersions.isEmpty()) {
            context.assets.open("app_i18n.json").bufferedReader().use {
                val content = it.readText()
                val importRemoteBean = runCatching {
                    Gson().fromJson<AppLanguageBean>(
                        content,
                        AppLanguageBean::class.java
                    )
                }.getOrNull()
                if ((importRemoteBean != null) && (importRemoteBean.languages.isNotEmpty())) {
                    for (languageItem: LanguageItem in importRemoteBean.languages) {
                        // If a lang tag appears twice, the later entry's version wins.
                        loadedVersions[languageItem.lang] = languageItem.version
                    }
                }

            }
        }

    }


    /**
     * Reloads the language's downloaded strings (a new patch, or none once its files were
     * deleted). Also gated by the remote flag, so with it off this only returns.
     */
    fun deleteLanguage(context: Context, langTag: String) {
        if (!FirebaseRemoteConfig.getInstance().getBoolean(KEY_DYNAMIC_I18N)) {
            return
        }
        BackgroundExecutor.getInstance().submit(BackgroundTask(context, 1, langTag))
    }
}
