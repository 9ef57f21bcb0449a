/*
 * Runs one of two background jobs chosen by kind, and any kind other than 0 reloads translations.
 * Kind 0 builds a mobile install event with the Facebook SDK and posts it to the Graph API under
 * identifier. The time of the first successful post is stored in private shared preferences, and
 * after that no post is sent. The other path compares the bundled version for the language tag
 * identifier with the version of the downloaded copy. It clears TranslationStore.strings and
 * refills it from the downloaded strings file only when the bundled version is strictly older.
 */
package app.task

import android.content.Context
import app.crash.CrashShieldTracker
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsLogger
import com.facebook.FacebookException
import com.facebook.appevents.internal.AppEventsLoggerUtility
import com.facebook.appevents.internal.AppEventsLoggerUtility.GraphAPIActivityType
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.Utility
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvovia.android.domain.home.DynamicI18nLoader
import org.json.JSONException
import org.json.JSONObject
import translation.TranslationStore
import java.io.File

/**
 * Background work selected by [kind]: the install attribution ping, or reloading
 * downloaded translations for a language tag.
 */
class BackgroundTask(
    @JvmField val context: Context,
    @JvmField val kind: Int,
    @JvmField val identifier: String?,
) : Runnable {

    override fun run() {
        when (kind) {
            KIND_APP_INSTALL_ATTRIBUTION_PING_ISOLATED -> {
                // FacebookSdk itself is the key given to CrashShieldTracker, both for the disabled
                // check and for crash reports.
                val holder = FacebookSdk
                // Nothing runs while FacebookSdk is disabled in CrashShieldTracker. Errors
                // that escape the inner catch are reported to it.
                if (!CrashShieldTracker.isTracked(holder)) {
                    try {
                        // The inner try catches ordinary exceptions and logs them, so only
                        // non-Exception throwables such as errors reach the outer catch and the
                        // tracker.
                        try {
                            val identity = AttributionIdentifiers.getAttributionIdentifiers(context)
                            val settings = context.getSharedPreferences(
                                "com.facebook.sdk.attributionTracking",
                                Context.MODE_PRIVATE,
                            )
                            // identifier keys both the stored timestamp and the Graph path:
                            // identifier "123" gives key "123ping" and endpoint "123/activities".
                            val pingKey = identifier + "ping"
                            // 0 is the default for a missing key and means no ping has been
                            // recorded yet.
                            val lastPing = settings.getLong(pingKey, 0L)
                            val payload: JSONObject = try {
                                AppEventsLoggerUtility.getJSONObjectForGraphAPICall(
                                    GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                                    identity,
                                    AppEventsLogger.getAnonymousAppDeviceGUID(context),
                                    FacebookSdk.getLimitEventAndDataUsage(context),
                                    context,
                                )
                            } catch (e: JSONException) {
                                // Wrapping the JSON error in FacebookException sends it to the
                                // inner catch, where it is logged rather than reported as a crash.
                                throw FacebookException("An error occurred while publishing install.", e)
                            }
                            val appEndpoint = String.format("%s/activities", identifier)
                            // The payload and request are built on every run, but the && below
                            // short-circuits, so the post is sent only while lastPing is 0; a post
                            // that returns an error leaves the key at 0, so the next run tries
                            // again.
                            val request = GraphRequest.newPostRequest(null, appEndpoint, payload, null)
                            // Only the first successful ping is recorded.
                            if (lastPing == 0L && request.executeAndWait().error == null) {
                                val editor = settings.edit()
                                editor.putLong(pingKey, System.currentTimeMillis())
                                // apply() commits to memory at once and writes to disk
                                // asynchronously.
                                editor.apply()
                            }
                        } catch (e: Exception) {
                            Utility.logd("Facebook-publish", e)
                        }
                    } catch (e: Throwable) {
                        CrashShieldTracker.trackCrash(holder, e)
                    }
                }
            }
            else -> { // KIND_DYNAMIC_I18N_LOAD
                // loadedVersions is read right below, so the asset versions must be loaded first.
                DynamicI18nLoader.loadVersionsFromAssets(context)
                val jsonVersion = if (identifier != null) {
                    // A missing entry here or a missing version file gives null and skips the
                    // reload.
                    DynamicI18nLoader.loadedVersions[identifier] as String?
                } else {
                    null
                }
                val actualVersion = identifier?.let { DynamicI18nLoader.readVersionFile(context, it) }
                // Because strings is cleared first, every path that loads nothing leaves it null:
                // null identifier, equal or newer bundled version, missing file, or bad JSON.
                TranslationStore.strings = null
                if (identifier != null && jsonVersion != null && actualVersion != null) {
                    // Dotted version comparison; mismatched lengths or bad numbers count as equal.
                    val comparison = try {
                        val v1 = jsonVersion.split(".")
                        val v2 = actualVersion.split(".")
                        var diff = 0
                        // Example: "1.2.10" against "1.3.0" stops at the second part with 2 < 3
                        // and gives -1; "1.2" against "1.2.1" has different lengths and stays 0;
                        // "1.a" throws in toInt and the catch gives 0.
                        if (v1.size == v2.size) {
                            for (index in v1.indices) {
                                val part1 = v1[index].toInt()
                                val part2 = v2[index].toInt()
                                if (part1 > part2) {
                                    diff = 1
                                    break
                                }
                                if (part1 < part2) {
                                    diff = -1
                                    break
                                }
                            }
                        }
                        diff
                    } catch (_: Throwable) {
                        0
                    }
                    // Only -1, a bundled version older than the downloaded one, loads the
                    // downloaded strings.
                    if (comparison < 0) {
                        val languageDir = DynamicI18nLoader.getLanguageDir(context, identifier)
                        val langFile = File(languageDir, "strings")
                        val content = if (langFile.exists()) langFile.readText() else null
                        if (content != null) {
                            // The TypeToken carries the String key and value types to Gson, which
                            // a bare Map class would not.
                            val mapType = TypeToken.getParameterized(
                                Map::class.java, String::class.java, String::class.java,
                            ).type
                            try {
                                // Malformed JSON is swallowed and leaves strings null from the
                                // reset above.
                                TranslationStore.strings = Gson().fromJson(content, mapType)
                            } catch (_: Throwable) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only kind 0 is named; every other value takes the translation branch.
     */
    private companion object {
        const val KIND_APP_INSTALL_ATTRIBUTION_PING_ISOLATED = 0
    }
}
