/*
 * Helpers for an image flow: opening the camera or the gallery picker behind a runtime permission
 * request, hashing a file to an MD5 hex string, integer log2 and division under a chosen
 * RoundingMode, and appending session events to the persisted event store. Everything usable lives
 * in the companion as @JvmStatic members, so Java callers reach it statically. The camera and
 * picker extensions first clear ForegroundFlags.isForeground, then build the intent and hand it,
 * with the caller's callback, to a permission handler. persistEvent runs a load, add and save
 * cycle over the stored events under a lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.util2

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import com.facebook.appevents.AccessTokenAppIdPair
import app.crash.CrashShieldTracker
import app.imagesearch.SearchHelper
import support.PermissionRequest
import app.pool.SizedPool
import appstate.ForegroundFlags
import com.facebook.appevents.PersistedEvents
import com.facebook.appevents.SessionEventsState
import com.renvovia.business.util.ImageFileUtil
import com.renvovia.common.util.FileUriUtils
import com.renvovia.goods.search.base.CameraPermissionHandler
import com.renvovia.goods.search.base.PhotoPermissionHandler
import io.grpc.LoadBalancer
import java.io.File
import java.io.FileInputStream
import java.math.RoundingMode
import java.security.MessageDigest
import kotlin.math.abs

/**
 * The image search's media helpers (camera and album pick, file md5) and math helpers. The
 * shrinker also merged here the Facebook event store's persistEvents, which reads its shrunk event
 * collection; nothing in the app calls it, so it is left out.
 */
abstract class MediaUtils {

    /**
     * Subclasses turn a SearchHelper into a LoadBalancer.PickResult; nothing in the companion
     * calls this.
     */
    abstract fun newCall(searchHelper: SearchHelper): LoadBalancer.PickResult

    companion object {

        /**
         * One pool, created with 4, is shared by every caller through the companion.
         */
        @JvmField
        val pool: SizedPool = SizedPool(4)

        @JvmStatic
        fun log2(x: Int, mode: RoundingMode): Int {
            // Zero and negative inputs have no integer log2, so they are rejected before any mode
            // is checked.
            if (x <= 0) {
                throw IllegalArgumentException("x ($x) must be > 0")
            }
            when (mode) {
                // A power of two has a single set bit, so x and (x - 1) is zero. An exact input
                // such as 8 falls through to the final return and yields 3.
                RoundingMode.UNNECESSARY -> if (!(x > 0 && (x and (x - 1)) == 0)) {
                    throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                }
                // The bit index of the highest set bit: x = 10 has 28 leading zeros, giving 31 -
                // 28 = 3.
                RoundingMode.DOWN, RoundingMode.FLOOR -> return 31 - Integer.numberOfLeadingZeros(x)

                // Using x - 1 makes exact powers stay put. For x = 10, 9 has 28 leading zeros,
                // giving 4. For x = 8, 7 has 29, giving 3. For x = 1, 0 has 32, giving 0.
                RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)

                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val leadingZeros = Integer.numberOfLeadingZeros(x)
                    // rounds up once x passes the sqrt(2)-scaled power of two
                    val cmp = (-1257966797 ushr leadingZeros) - x
                    // cmp ushr 31 is 1 only when cmp is negative, which adds one to the floored
                    // result.
                    return 31 - leadingZeros + (cmp ushr 31)
                }

                else -> throw AssertionError()
            }
            return 31 - Integer.numberOfLeadingZeros(x)
        }

        /**
         * Divides `p` by `q`, rounding according to the specified mode.
         *
         * @throws ArithmeticException if `q == 0`, or if `mode == UNNECESSARY` and `p` is not an integer multiple of `q`
         */
        @JvmStatic
        fun divideRounding(p: Int, q: Int, mode: RoundingMode): Int {
            if (q == 0) {
                throw ArithmeticException("/ by zero")
            }
            val div = p / q
            val rem = p - q * div // equal to p % q

            if (rem == 0) {
                return div
            }

            // The result is -1 when p and q have opposite signs and +1 otherwise. It is the
            // direction in which div moves when rounding away from zero.
            val signum = (p xor q) shr 31 or 1
            val increment: Boolean = when (mode) {
                RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                RoundingMode.DOWN -> false
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRem = abs(rem)
                    // This compares the remainder with its distance to the next multiple of q,
                    // without doubling absRem.
                    val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
                    if (cmpRemToHalfDivisor == 0) {
                        // For an exact tie, only HALF_UP, or HALF_EVEN on an odd quotient, rounds
                        // away. For p = 7, q = 2, div is 3 and absRem is 1, so the comparison is 1
                        // - 1 = 0. HALF_EVEN then gives 4.
                        mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1) != 0)
                    } else {
                        cmpRemToHalfDivisor > 0
                    }
                } else -> {
                    throw AssertionError()
                }
            }
            // Integer division truncates toward zero, so for p = -7, q = 2, FLOOR sees signum -1
            // and turns -3 into -4.
            return if (increment) div + signum else div
        }

        @JvmStatic
        fun  ComponentActivity.launchCamera(resultCallBlock:(Any?)->Unit){
            // Devices without any camera get no callback at all.
            if (!packageManager
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
            ) {
                return
            }
            // The flag is cleared even when no photo file can be created, although nothing is then
            // launched.
            ForegroundFlags.isForeground = false
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Any failure to create the target file makes this null, and the method then does
            // nothing.
            val photoFile: File? = try {
                ImageFileUtil.createImageFile(this)
            } catch (e: Throwable) {
                null
            }
            photoFile?.let {
                val url= FileUriUtils.getFileUri(it)
                // The capture app is told to write the full image into this file's URI rather than
                // only returning a thumbnail.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, url)

                val permissionHandler =
                    PermissionRequest.with(this)
                // From Android Q onward only CAMERA is requested; older versions also need
                // WRITE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    permissionHandler.permission(
                        Manifest.permission.CAMERA
                    )
                } else {
                    permissionHandler.permission(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                }
                // The handler receives the intent, the target file and the callback together.
                permissionHandler.request(
                    CameraPermissionHandler(this, intent, it, resultCallBlock)
                )

            }

        }

        @JvmStatic
        fun  ComponentActivity.pickImage(resultCallBlock:(Any?)->Unit){
            ForegroundFlags.isForeground = false
            // The picker is limited to image MIME types in the shared external image collection.
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )


            val handler=PermissionRequest.with(this)
              // The same single permission is requested on every SDK level.
              handler.permission(Manifest.permission.READ_MEDIA_IMAGES)
              handler.request(
                    PhotoPermissionHandler(this, intent, resultCallBlock)
                )
        }

        @JvmStatic
        fun File.fileMd5(): String? {
            // Directories and missing paths return null without opening a stream.
            if (!isFile) {
                return null
            }
            val digestInputStream: FileInputStream
            var digest = ByteArray(0)
            val buffer = ByteArray(1024)
            var len: Int
            try {
                val digest1: MessageDigest = MessageDigest.getInstance("MD5")
                digestInputStream = FileInputStream(this)
                // The file is fed to the digest in chunks of up to 1024 bytes, so large files are
                // never held in memory.
                while (digestInputStream.read(buffer, 0, 1024).also { len = it } != -1) {
                    digest1.update(buffer, 0, len)
                }
                digestInputStream.close()
                digest = digest1.digest()
            } catch (e: Exception) {
                // Any read or digest error gives null rather than a partial hash.
                e.printStackTrace()
                return  null
            }

            val md5StrBuff = StringBuilder("")
            if (digest.isNotEmpty()) {
                for (b in digest) {
                    // The mask turns a signed byte such as -1 into 255 ("ff"). A value such as 10
                    // prints as "a" and is padded to "0a", so each byte always gives two hex
                    // digits.
                    if (Integer.toHexString(0xFF and b.toInt()).length == 1) {
                        md5StrBuff.append("0").append(Integer.toHexString(0xFF and b.toInt()))
                    } else
                        md5StrBuff.append(Integer.toHexString(0xFF and b.toInt()))
                }
                return  md5StrBuff.toString()
            }
            return null
        }

        /**
         * Calls are serialized, so two load, add and save cycles cannot interleave and drop each
         * other's events.
         */
        @JvmStatic
        @Synchronized
        fun persistEvent(accessTokenAppId: AccessTokenAppIdPair, events: SessionEventsState) {
            // Once a crash has been recorded for this class, later calls return without touching
            // the store.
            if (CrashShieldTracker.isTracked(MediaUtils::class.java)) {
                return
            }
            try {
                val persistedEvents: PersistedEvents = DeviceUtils.loadPersistedEvents()
                persistedEvents.addEvents(accessTokenAppId, events.eventsToPersist)
                DeviceUtils.savePersistedEvents(persistedEvents)
            } catch (t: Throwable) {
                // Failures are recorded against this class rather than thrown, which also switches
                // off later calls through the check above.
                CrashShieldTracker.trackCrash(MediaUtils::class.java, t)
            }
        }

    }
}
