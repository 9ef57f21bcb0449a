/*
 * Bundles unrelated helpers behind one type: an abstract Guava Hasher whose byte and string
 * overloads all end in the three-argument putBytes that a subclass must supply, plus static
 * companion helpers. checkOverlayPermission picks a vendor-specific AppOpsManager reflection check
 * below API 23 and, apart from one display-id case, a reflective Settings.canDrawOverlays call
 * otherwise; requestOverlayPermission opens the matching settings screen. isRateLimited and
 * isRateLimitedOneSecond share lastCheckTime as one process-wide throttle. savePersistedEvents and
 * loadPersistedEvents serialize PersistedEvents to one private file under the same lock, and each
 * load consumes the file by deleting it. Three gRPC Attributes keys are also exposed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.util2

import android.app.AppOpsManager
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import appcontext.AppContextHolder
import com.facebook.appevents.PersistedEvents
import com.google.common.hash.Hasher
import com.facebook.internal.Utility as ActivityUtils
import io.grpc.Attributes
import rom.RomUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.nio.charset.Charset

abstract class DeviceUtils : Hasher {
    abstract fun hashChar(c: Char): Hasher
    /**
     * This does not recurse: the one-argument putBytes goes to hashBytes, which calls the separate
     * three-argument putBytes over the whole array (offset 0, length size).
     */
    override fun putBytes(bytes: ByteArray): Hasher {
        return hashBytes(bytes)
    }

    /**
     * A null sequence or charset throws NullPointerException at the !! before putString runs.
     */
    fun b(sequence: CharSequence?, charset: Charset?): Hasher {
        return putString(sequence!!, charset!!)
    }

    /**
     * The text is encoded with the given charset before it is hashed, so the same text under UTF-8
     * and UTF-16 feeds different bytes, and its characters never pass through hashChar.
     */
    override fun putString(sequence: CharSequence, charset: Charset): Hasher {
        return hashBytes(sequence.toString().toByteArray(charset))
    }

    /**
     * A null array throws at bytes!!; an empty array still reaches putBytes with offset 0 and
     * length 0.
     */
    fun hashBytes(bytes: ByteArray?): Hasher {
        return putBytes(bytes!!, 0, bytes.size)
    }

    companion object {
        @JvmStatic
        fun checkOverlayPermission(context: Context): Boolean {
            // result starts true, so below API 23 a device that matches none of the vendor
            // branches is reported as allowed; from API 23 on, a failed reflective call also
            // leaves it true after logging.
            var result = true
            if (Build.VERSION.SDK_INT < 23) {
                // Branches are tried in order and the first match wins; Build.MANUFACTURER is
                // matched case-sensitively against an upper-case marker.
                val manufacturer = Build.MANUFACTURER
                if (manufacturer.contains("HUAWEI")) { // 华为单独判断
                    result = checkHuawei(context)
                } else if (!TextUtils.isEmpty(RomUtils.getSystemProperty("ro.miui.ui.version.name"))) { // 小米单独判断
                    result = checkMiuiRom(context)
                } else if (RomUtils.isOppo()) {
                    result = checkOppo(context)
                } else if (RomUtils.isMeizu()) {
                    result = checkMeizu(context)
                } else if (RomUtils.isQiku()) {
                    result = checkQiku(context)
                }
            } else {
                val displayId = RomUtils.getSystemProperty("ro.build.display.id")
                // The display id is tested both as-is and lower-cased, so the marker in any letter
                // case sends the check to checkMeizu instead of the platform call.
                val rom = !TextUtils.isEmpty(displayId) &&
                    (displayId!!.contains("flyme") || displayId.lowercase().contains("flyme"))
                if (rom) {
                    result = checkMeizu(context)
                } else {
                    try {
                        // canDrawOverlays is static, which is why invoke gets null as its target;
                        // the boxed result is cast straight to Boolean.
                        val canDrawOverlays =
                            Settings::class.java.getDeclaredMethod(
                                "canDrawOverlays",
                                *arrayOf(Context::class.java)
                            )
                        result = canDrawOverlays.invoke(
                            null,
                            *arrayOf(context)
                        ) as Boolean
                    } catch (e: java.lang.Exception) {
                        Log.e(
                            "PermissionUtils--->",
                            Log.getStackTraceString(e)
                        )
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun requestOverlayPermission(fragment: Fragment) {
            try {
                val cls = Settings::class.java
                // The action string is read from the Settings field by reflection; if the field is
                // absent or the fragment has no activity (activity!! throws), the exception is
                // swallowed and no screen opens.
                val declaredField = cls.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION")
                val intent = Intent(declaredField[null].toString())
                intent.data = Uri.parse("package:${fragment.activity!!.packageName}")
                // The user's choice is not returned here; it comes back to the fragment's
                // onActivityResult under request code 199.
                fragment.startActivityForResult(intent, 199)
            } catch (e: java.lang.Exception) {
                // failure is ignored
            }
        }

        /** The time in milliseconds  since the last capture  */
        private const val DELAY_TIME_ONE_SECOND_MILLISECONDS = 1000

        /** Time of the last rate limit check. */
        @JvmField
        var lastCheckTime: Long = 0

        @JvmField
        var lastEventTime: Long = 0

        /**
         * Determines if the previous check happened at most [throttle] milliseconds ago
         * and records the current time.
         *
         * @param throttle the throttle
         * @return true, if is rate limited
         */
        @JvmStatic
        fun isRateLimited(throttle: Int): Boolean {
            val nowTime = System.currentTimeMillis()
            val leastTime = nowTime - lastCheckTime
            // The bound is inclusive. With lastCheckTime 10_000, a call at 10_800 with throttle
            // 1000 gives 800 <= 1000, so it returns true; the first call compares against 0 and so
            // returns false.
            val isRateLimit = leastTime <= throttle
            // The timestamp is updated on every call, limited or not, so calls arriving every 500
            // ms with throttle 1000 stay limited indefinitely instead of passing once per second.
            lastCheckTime = nowTime
            return isRateLimit
        }

        private fun checkQiku(context: Context?): Boolean {
            // Stays false if the reflective call throws; context!! sits outside the try, so a null
            // context throws to the caller instead of being caught.
            var result = false
            //先获取AppOpsManager对象
            val manager =
                context!!.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
            try {
                val clazz: Class<*> = AppOpsManager::class.java
                // Looks up the hidden AppOpsManager.checkOp(int, int, String) by reflection and
                // calls it with op 24, the calling uid and this package; only MODE_ALLOWED counts
                // as granted, so any other mode or a reflection failure yields false.
                val method = clazz.getDeclaredMethod(
                    "checkOp", *arrayOf<Class<*>>(
                        Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                        String::class.java
                    )
                )
                // Outside an incoming binder transaction, Binder.getCallingUid() returns this
                // process's own uid, so the app queries its own grant.
                result = method.invoke(
                    manager,
                    *arrayOf<Any>(
                        24, Binder.getCallingUid(),
                        context.packageName
                    )
                ) as Int == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                Log.e(
                    "QikuUtils",
                    Log.getStackTraceString(e)
                )
            }
            return result
        }

        /**
         * Public because checkOverlayPermission also calls it on newer API levels; it runs the
         * same checkOp query as the other vendor helpers.
         */
        @JvmStatic
        fun checkMeizu(context: Context): Boolean {
            var result = false
            //先获取AppOpsManager对象
            val manager =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
            try {
                val clazz: Class<*> = AppOpsManager::class.java
                val method = clazz.getDeclaredMethod(
                    "checkOp", *arrayOf<Class<*>>(
                        Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                        String::class.java
                    )
                )
                result = method.invoke(
                    manager,
                    *arrayOf<Any>(
                        24, Binder.getCallingUid(),
                        context.packageName
                    )
                ) as Int == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                Log.e(
                    "MeizuUtils",
                    Log.getStackTraceString(e)
                )
            }
            return result
        }

        /**
         * Same reflective checkOp query as the other vendor helpers; only the log tag differs.
         */
        private fun checkOppo(context: Context?): Boolean {
            var result = false
            //先获取AppOpsManager对象
            val manager =
                context!!.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
            try {
                val clazz: Class<*> = AppOpsManager::class.java
                val method = clazz.getDeclaredMethod(
                    "checkOp", *arrayOf<Class<*>>(
                        Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                        String::class.java
                    )
                )
                result = method.invoke(
                    manager,
                    *arrayOf<Any>(
                        24, Binder.getCallingUid(),
                        context.packageName
                    )
                ) as Int == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                Log.e(
                    "OppoUtils",
                    Log.getStackTraceString(e)
                )
            }
            return result
        }

        private fun checkMiuiRom(context: Context?): Boolean {
            //先获取AppOpsManager对象
            val manager =
                context!!.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
            try {
                val clazz: Class<*> = AppOpsManager::class.java
                val method = clazz.getDeclaredMethod(
                    "checkOp", *arrayOf<Class<*>>(
                        Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                        String::class.java
                    )
                )
                return method.invoke(
                    manager,
                    *arrayOf<Any>(
                        24, Binder.getCallingUid(),
                        context.packageName
                    )
                ) as Int == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                Log.e(
                    "MiuiUtils",
                    Log.getStackTraceString(e)
                )
            }
            // Reached only when reflection throws, because a successful query returns from inside
            // the try.
            return false
        }

        /**
         * Takes a non-null context, so only the reflective call itself can fail, and that failure
         * gives false.
         */
        private fun checkHuawei(context: Context): Boolean {
            //先获取AppOpsManager对象
            val manager =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
            var result = false
            try {
                val clazz: Class<*> = AppOpsManager::class.java
                val method = clazz.getDeclaredMethod(
                    "checkOp", *arrayOf<Class<*>>(
                        Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                        String::class.java
                    )
                )
                result = method.invoke(
                    manager,
                    *arrayOf<Any>(
                        24, Binder.getCallingUid(),
                        context.packageName
                    )
                ) as Int == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                Log.e(
                    "HuaweiUtils",
                    Log.getStackTraceString(e)
                )
            }
            return result
        }

        /**
         * Determines if is rate limited one second.
         *
         * @return true, if is rate limited one second
         */
        @JvmStatic
        fun isRateLimitedOneSecond(): Boolean {
            // It shares lastCheckTime with isRateLimited calls that use other throttles, so a call
            // to either one restarts the window for both.
            return isRateLimited(DELAY_TIME_ONE_SECOND_MILLISECONDS)
        }

        /***
         * Loads the persisted events and removes the events file.
         *
         * @return the persisted events, or empty events when none could be read
         */
        @JvmStatic
        @Synchronized
        fun loadPersistedEvents(): PersistedEvents {
            val context = AppContextHolder.get()
            var fis: FileInputStream? = null
            var ois: ObjectInputStream? = null
            var result: PersistedEvents? = null
            try {
                // openFileInput resolves the name inside the app's private files directory; a
                // missing file lands in the FileNotFoundException branch and yields empty events.
                fis = context.openFileInput(PERSISTED_EVENTS_FILENAME)
                ois =
                    ObjectInputStream(BufferedInputStream(fis))
                // A file holding a serialized null (savePersistedEvents accepts null) fails this
                // non-null cast, which the generic catch logs, and the call then returns empty
                // events.
                result = ois.readObject() as PersistedEvents
            } catch (e: FileNotFoundException) {
                // no events were persisted
            } catch (e: Exception) {
                Log.w("q0.e", "Got unexpected exception while reading events: ", e)
            } finally {
                // Both streams are closed because the ObjectInputStream constructor can throw on a
                // bad header, leaving ois null while fis is still open.
                ActivityUtils.closeQuietly(ois)
                ActivityUtils.closeQuietly(fis)
                try {
                    // Deletion runs in finally whether reading succeeded, found no file or failed,
                    // so stored events are handed out once and a corrupt file is not read again.
                    context.getFileStreamPath(PERSISTED_EVENTS_FILENAME).delete()
                } catch (e: java.lang.Exception) {
                    Log.w(
                        "q0.e",
                        "Got unexpected exception when removing events file: ",
                        e
                    )
                }
            }
            // Callers never get null; with nothing readable they get a new, empty PersistedEvents.
            return if (result != null) result else PersistedEvents()
        }

        /**
         * Save persisted events.
         *
         * @param events the events
         */
        @JvmStatic
        @Synchronized
        fun savePersistedEvents(events: PersistedEvents?) {
            // Both methods are @Synchronized on the same companion object, so within one process a
            // load cannot read a file while a save is still writing it.
            val context = AppContextHolder.get()
            var oos: ObjectOutputStream? = null
            try {
                // MODE_PRIVATE truncates any existing file, so each save replaces the earlier
                // events instead of appending to them.
                oos =
                    ObjectOutputStream(BufferedOutputStream(context.openFileOutput(PERSISTED_EVENTS_FILENAME, Context.MODE_PRIVATE)))
                oos.writeObject(events)
            } catch (e: Throwable) {
                Log.w(
                    "q0.e",
                    "Got unexpected exception while persisting events: ",
                    e
                )
                // After a failed write the possibly partial file is deleted, so the next load
                // finds no file instead of a truncated stream.
                try {
                    context.getFileStreamPath(PERSISTED_EVENTS_FILENAME).delete()
                } catch (ex: java.lang.Exception) {
                    // ignore
                }
            } finally {
                // Closing the ObjectOutputStream flushes the buffered bytes into the file.
                ActivityUtils.closeQuietly(oos)
            }
        }

        private const val PERSISTED_EVENTS_FILENAME = "AppEventsLogger.persistedevents"

        /**
         * Attributes looks keys up by identity, so only code holding these exact instances can
         * read the values; the string is just the key's debug name.
         */
        @JvmField
        val REMOTE_ADDR_KEY = Attributes.Key.create<Any>("io.grpc.Grpc.TRANSPORT_ATTR_REMOTE_ADDR")

        @JvmField
        val LOCAL_ADDR_KEY = Attributes.Key.create<Any>("io.grpc.Grpc.TRANSPORT_ATTR_LOCAL_ADDR")

        @JvmField
        val SSL_SESSION_KEY = Attributes.Key.create<Any>("io.grpc.Grpc.TRANSPORT_ATTR_SSL_SESSION")
    }
}
