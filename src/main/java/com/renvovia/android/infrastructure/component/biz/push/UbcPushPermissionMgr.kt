/*
 * Holds remotely delivered settings for the push-permission guide and a per-day local show
 * counter. Each config type has a Gson deserializer that rejects non-object JSON and parses the
 * base fields with a fresh Gson. Outside India builds, the deserializer swaps in a
 * language-specific resource object when one is present. The isAvailable checks gate whether a
 * config is usable, and PushGuideLocalRecord is an immutable count that resets when its stored
 * date is not today.
 */
package com.renvovia.android.infrastructure.component.biz.push

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.renvovia.business.body.common.MediaCommonBody
import com.renvovia.business.locale.CountryManager

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UbcPushPermissionMgr {


    /**
     * @param enable if undefined，default value true
     */
    @Keep
    data class PushRemoteConfig(
        val enable: Boolean = true,
        val threshold: Int = 1,
        val duration: Long = 5,
        val showPages: List<String>? = null,
        val delayTime: Long = 6,
        val actionType: String? = null,
        /**
         * 默认广告素材
         */
        var resource: MediaCommonBody? = null
    ) {

        /**
         * Config times are in seconds, so a delayTime of 6 gives 6000 ms; duration is scaled the
         * same way below.
         */
        fun getDelayTimeMillis(): Long {
            return delayTime * 1000
        }

        fun getDurationTimeMillis(): Long {
            return duration * 1000
        }

        /**
         * True only when the config is enabled, at least one show page is listed and the resource
         * has a non-empty URL; a missing resource counts as having no URL.
         */
        fun isAvailable(): Boolean {
            val marketingMaterialsUrl = resource?.url

            return enable && !showPages.isNullOrEmpty() && !marketingMaterialsUrl.isNullOrEmpty()
        }
    }

    @Keep
    class PushRemoteConfigDeserializer : JsonDeserializer<PushRemoteConfig?> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): PushRemoteConfig? {

            // A null element yields a null config rather than an error.
            json ?: return null

            val model = if (json.isJsonNull || !json.isJsonObject) {
                return null
            } else {
                // A new Gson instance carries no custom adapters, so this parse does not re-enter
                // this deserializer.
                Gson().fromJson(json, PushRemoteConfig::class.java)
            }

            // India builds keep the resource from the base object and skip any per-language
            // override.
            if (CountryManager.isIndiaBuild()) {
                return model
            } else {
                val languageTag = CountryManager.getLanguageTag2()

                if (languageTag.isNotEmpty()) {
                    // resource_xx
                    val languageResourceName = "resource_$languageTag"

                    // With a language tag of es, an object under resource_es replaces resource; a
                    // missing key or a non-object value leaves the base resource in place.
                    if (json.asJsonObject.has(languageResourceName)) {
                        val element: JsonElement? = json.asJsonObject[languageResourceName]

                        if (element?.isJsonObject == true) {
                            //将旧值进行覆盖
                            model.resource = Gson().fromJson(element, MediaCommonBody::class.java)
                        }
                    }
                }
            }

            return model
        }
    }

    @Keep
    data class PushGuideDialogConfig(
        val enable: Boolean = true,
        val threshold: Int = 1,
        var resource: MediaCommonBody? = null
    ) {
        /**
         * Unlike PushRemoteConfig, no show pages are required, only the enabled flag and a
         * non-empty resource URL.
         */
        fun isAvailable(): Boolean {
            val marketingMaterialsUrl = resource?.url

            return enable && !marketingMaterialsUrl.isNullOrEmpty()
        }
    }

    @Keep
    class PushGuideDialogConfigDeserializer : JsonDeserializer<PushGuideDialogConfig?> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): PushGuideDialogConfig? {

            json ?: return null

            // Same flow as PushRemoteConfigDeserializer: non-object JSON gives null, and outside
            // India builds a resource_<tag> object overrides resource.
            val model = if (json.isJsonNull || !json.isJsonObject) {
                return null
            } else {
                Gson().fromJson(json, PushGuideDialogConfig::class.java)
            }

            if (CountryManager.isIndiaBuild()) {
                return model
            } else {
                val languageTag = CountryManager.getLanguageTag2()

                if (languageTag.isNotEmpty()) {
                    // resource_xx
                    val languageResourceName = "resource_$languageTag"

                    if (json.asJsonObject.has(languageResourceName)) {
                        val element: JsonElement? = json.asJsonObject[languageResourceName]

                        if (element?.isJsonObject == true) {
                            //将旧值进行覆盖
                            model.resource = Gson().fromJson(element, MediaCommonBody::class.java)
                        }
                    }
                }
            }

            return model
        }
    }

    @Keep
    data class PushGuideLocalRecord(
        val showTime: String? = null,
        val showCountToday: Int = 0,
    ) {
        companion object {

            //DATE:yyyy-MM-dd
            private const val DATE_FORMAT = "yyyy-MM-dd"

            /**
             * Formats the current date in the default time zone, and the English locale keeps the
             * digits ASCII, so the date that was written and today's date compare as plain
             * strings.
             */
            fun today(): String = run {
                val formattedDate = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(Date())
                formattedDate
            }
        }

        /**
         * If showTime is today, a count of 2 plus 1 gives 3; if it is from an earlier day or null,
         * the date becomes today and the count restarts at the given count.
         */
        fun increaseShowCount(count: Int): PushGuideLocalRecord {
            return if (this.showTime == today()) {
                this.copy(showCountToday = this.showCountToday + count)
            } else {
                this.copy(
                    showTime = today(),
                    showCountToday = count
                )
            }
        }

        /**
         * 超过今日的展示次数
         */
        fun isBeyondThreshold(threshold: Int): Boolean {
            // A record from an earlier day is never beyond the threshold; with a threshold of 1, a
            // single show today is enough.
            return showTime == today() && showCountToday >= threshold
        }

    }
}
