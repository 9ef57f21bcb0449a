package app.imagesearch

import android.os.Bundle
import android.util.Base64

import androidx.activity.ComponentActivity

import com.google.android.play.core.internal.EventBeans
import com.google.common.reflect.s_2
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupType
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.goods.search.base.CameraSelectDialog
import com.renvovia.goods.search.view.CameraDialogTracker
import com.renvovia.goods.search.view.ComponentActivityHolder

import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

import app.tracking.TrackingReporter

/**
 * The image search's entry helpers. The shrinker also merged here grpc's load balancer helper
 * (stream, channel, scheduler and state members, under shrunk types no file holds), a shared thread
 * pool of shrunk lambdas and Facebook's OpenID key fetch (its task is a shrunk class no file holds);
 * nothing in the app subclasses or calls them, so they are left out.
 */
abstract class SearchHelper {

    companion object {
        const val defaultFlag = 0

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun parsePublicKey(key: String): PublicKey {
            // Strips the PEM header, footer and line breaks so only the Base64 body is decoded.
            // Malformed Base64 makes the decode throw IllegalArgumentException.
            val formattedPublicKey = key
                .replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
            val decodedKey = Base64.decode(formattedPublicKey, Base64.DEFAULT)
            // The decoded bytes must be an X.509 SubjectPublicKeyInfo RSA key. Otherwise
            // generatePublic throws InvalidKeySpecException.
            val keySpec = X509EncodedKeySpec(decodedKey)
            val keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(keySpec)
        }

        @JvmStatic
        fun verifySignature(publicKey: PublicKey, data: String, signature: String): Boolean =
            try {
                // Any failure, such as a bad key, malformed signature text or an unknown
                // algorithm, returns false instead of throwing.
                Signature.getInstance("SHA256withRSA").let {
                    it.initVerify(publicKey)
                    // Kotlin's toByteArray encodes as UTF-8, so the signer must have signed the
                    // UTF-8 bytes of the same string.
                    it.update(data.toByteArray())
                    // The signature uses the URL-safe Base64 alphabet, not the default one used
                    // for the key.
                    it.verify(Base64.decode(signature, Base64.URL_SAFE))
                }
            } catch (e: Exception) {
                false
            }

        @JvmStatic
        fun chooseNonNaN(a: Double, b: Double): Double {
            // Returns b when a is NaN. Otherwise it returns a when b is NaN or the two are equal,
            // and NaN when neither holds.
            if (a.isNaN()) {
                return b
            }
            if (!b.isNaN() && a != b) {
                return Double.NaN
            }
            return a
        }

        @JvmStatic
        fun openImageSearch(activity: ComponentActivity, source: Int, mediaPath: String) {
            s_2.navigateTo(activity, "/imageSearch",
                Bundle(2).apply {
                    putString("search_image_path", mediaPath)
                    putInt("search_image_source", source)
                }
            )
        }

        @JvmStatic
        fun showCameraDialog(activity: ComponentActivity, pager: Pager) {
            TrackingReporter.trackClick("SEARCH:camera-button", "")
            // The tap is reported to two trackers before the dialog opens, so it is counted even
            // if the dialog is dismissed at once.
            NBConfigHolder.getInstance().trackEvent(pager, EventBeans.m("button:camera", "navBar", "app-4ddf075e"))
            val popupInfo = PopupInfo().apply {
                this.popupAnimation = PopupAnimation.ScaleAlphaFromCenter
            }
            CameraSelectDialog(activity).apply {
                selectListener = CameraDialogTracker(pager)
                photoHandler = ComponentActivityHolder(activity)
                val popupType = PopupType.Center
                this.popupInfo = popupInfo
                // Listeners and popup settings are attached before show(), so they apply from the
                // first frame.
                show()
            }
        }
    }
}
