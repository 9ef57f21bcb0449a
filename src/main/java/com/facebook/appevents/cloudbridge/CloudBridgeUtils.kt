/*
 * Builds a click-tracking event bean for a bottom-bar button and binds it to a view, and saves
 * three Cloud Bridge settings into private SharedPreferences. It also exposes fixed integer tables
 * and shared mutable fields as @JvmField, so Java callers read them as plain static fields. The
 * two functions share no state with each other or with these fields.
 */
package com.facebook.appevents.cloudbridge

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.FrameLayout
import appcontext.AppContextHolder
import com.facebook.LoggingBehavior
import com.facebook.internal.Logger
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.google.common.reflect.s_2
import com.renvovia.android.library.bee.BeeFlags
import com.renvovia.android.library.bee.page.Pager
import kotlinx.serialization.c
import java.util.HashMap

object CloudBridgeUtils {

    @JvmStatic
    fun trackBottomBarClick(
        view: FrameLayout,
        pager: Pager,
        targetName: String,
        code: String,
        extend: HashMap<String, String?>?,
        tag: View.OnClickListener?,
    ) {
        // A targetName of "home" gives the target type "btn:home".
        val targetType = "btn:${targetName}"
        // These null locals are passed only to the bean factory.
        val sceneId = null
        val bizId = null
        val flag = BeeFlags.defaultFlag
        val nbEventBean = EventBeans.o(null, sceneId, bizId)
        // Each field is assigned after creation, so the bean carries exactly these values, with
        // scene fixed to "bottomBar" and most ids cleared.
        nbEventBean.targetType = targetType
        nbEventBean.scene = "bottomBar"
        nbEventBean.sceneType = null
        nbEventBean.sceneId = null
        nbEventBean.nicheId = null
        nbEventBean.goodsId = null
        nbEventBean.index = null
        nbEventBean.code = code
        nbEventBean.bizId = null
        nbEventBean.extend = extend
        // Binding comes last so the bean is fully filled before the tracker receives it, and the
        // optional tag listener is passed through unchanged.
        ClickTracker.bindClick(view, pager, nbEventBean, tag)
    }

    /**
     * CHANNEL_COUNTS and SAMPLE_RATES each hold 16 entries, so valid indexes are 0 to 15.
     */
    @JvmField
    val CHANNEL_COUNTS = intArrayOf(1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8)
    @JvmField
    val SAMPLE_RATES =
        intArrayOf(-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1)
    /**
     * 29 entries in ascending order.
     */
    @JvmField
    val BITRATES = intArrayOf(
        64,
        112,
        128,
        192,
        224,
        256,
        384,
        448,
        512,
        640,
        768,
        896,
        1024,
        1152,
        1280,
        1536,
        1920,
        2048,
        2304,
        2560,
        2688,
        2816,
        2823,
        2944,
        3072,
        3840,
        4096,
        6144,
        7680
    )
    @JvmField
    var enabled: Boolean = false
    @JvmField
    val serializers: Array<c<*, *>> = arrayOf()
    /**
     * The default value is two newlines with spaces between them, kept as written.
     */
    @JvmField
    var separator: String = "\n        \n"

    @JvmField
    val sharedLock = s_2()

    /**
     * Save the Cloud Bridge Configuration into the SharedPreferences.
     * @param data: The Cloud Bridge configuration represented as a key-value pairs.
     */

    @JvmStatic
    fun saveCloudBridgeSettings(data: HashMap<String, Any?>) {
        val context = AppContextHolder.get()
        val preferences: SharedPreferences? =
            context.getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", Context.MODE_PRIVATE)
        // Without preferences the call returns silently.
        preferences ?: return
        val datasetID = data[SettingsAPIFields.DATASETID.rawValue]
        // The value under the URL key is held as pixelID.
        val pixelID = data[SettingsAPIFields.URL.rawValue]
        val accessKey = data[SettingsAPIFields.ACCESSKEY.rawValue]
        // All three values must be present: if any one is missing, nothing is written or logged,
        // so a partial configuration is never saved.
        if (datasetID != null && pixelID != null && accessKey != null) {
            val editor = preferences.edit()
            editor.putString(SettingsAPIFields.DATASETID.rawValue, datasetID.toString())
            editor.putString(SettingsAPIFields.URL.rawValue, pixelID.toString())
            editor.putString(SettingsAPIFields.ACCESSKEY.rawValue, accessKey.toString())
            // apply() writes in the background and reports no failure to the caller.
            editor.apply()
            // The access key is a secret, so only a mask is logged
            Logger.log(
                LoggingBehavior.APP_EVENTS,
                "com.facebook.appevents.cloudbridge.d",
                " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                datasetID,
                pixelID,
                "****"
            )
        }
    }
}
