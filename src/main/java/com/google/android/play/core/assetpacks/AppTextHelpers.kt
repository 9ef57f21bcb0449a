package com.google.android.play.core.assetpacks

import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.business.body.country.SiteBean
import com.renvovia.business.locale.CountryManager

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.internal.firebase_auth_api.InputPatterns
import com.google.android.exoplayer2.extractor.FlacFrameReader
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import extractor.SampleHolder
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's text checks and formats that its shrinker gathered under this name. The pattern
 * checks are the same ones as in InputPatterns. [startForResult] starts an activity for its result.
 */
object AppTextHelpers {

    /** Logs a push message event (e.g. "_no", opened) with its analytics data to Firebase Analytics. */
    @JvmStatic
    fun logPushEvent(extras: Bundle, event: String) {
        FirebaseApp.getInstance().get(AnalyticsConnector::class.java)?.logEvent("fcm", event, extras)
    }


    /** A colour that Color.parseColor accepts. */
    @JvmStatic
    fun isColor(color: String?): Boolean = InputPatterns.isColor(color)

    /** True when the whole text matches the regular expression. */
    @JvmStatic
    fun matches(text: CharSequence?, regex: String): Boolean = InputPatterns.matches(text, regex)

    /** True when Integer.parseInt can read the text. */
    @JvmStatic
    fun isInt(text: String?): Boolean = text?.toIntOrNull() != null

    /** An account name with its phone prefix in front, as "(91) name"; no prefix gives the name alone. */
    @JvmStatic
    fun accountName(prefix: String?, name: String?): String =
        if (prefix.isNullOrEmpty()) name.orEmpty() else "($prefix) ${name.orEmpty()}"

    private val resultKeys = AtomicInteger()

    /**
     * Starts [intent] from [activity] and hands its result to [callback] once. The launcher is
     * registered under a key of its own for this one start, and unregistered when the result comes.
     */
    @JvmStatic
    fun startForResult(activity: ComponentActivity, intent: Intent, callback: ActivityResultCallback<ActivityResult>) {
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "start_for_result_" + resultKeys.getAndIncrement(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            callback.onActivityResult(result)
        }
        launcher.launch(intent)
    }

    /**
     * Whether [scratch] starts with a valid FLAC frame header for the stream (its sync code
     * [syncWord]); when it does, [holder] gets the frame's first sample number.
     */
    @JvmStatic
    fun checkFlacFrameHeader(scratch: ParsableByteArray, metadata: FlacStreamMetadata, syncWord: Int, holder: SampleHolder): Boolean {
        val read = FlacFrameReader.SampleNumberHolder()
        val valid = FlacFrameReader.checkAndReadFrameHeader(scratch, metadata, syncWord, read)
        if (valid) holder.value = read.sampleNumber
        return valid
    }

    /**
     * The sites the app serves (SiteConfig's countries, in its order) as the country list shows
     * them: code, localized name, flag, phone prefix and languages; the current country's site is
     * checked. No language is chosen yet.
     */
    @JvmStatic
    fun sites(): ArrayList<SiteBean> {
        val config = SiteConfigHolder.instance
        val current = CountryManager.getCurrentCountry()
        return config.countryList.distinct().mapTo(ArrayList()) { country ->
            SiteBean(
                code = country,
                name = config.countryLocalizedLiteral[country] as String?,
                icon = config.countryFlagResMap[country] as String?,
                phonePrefix = config.countryPhonePrefixMap[country] as String?,
                checked = country.equals(current, ignoreCase = true),
                language = null,
                languageList = config.supportLanguages[country],
            )
        }
    }

}
