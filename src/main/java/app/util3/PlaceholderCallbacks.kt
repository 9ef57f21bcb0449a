/*
 * Implements several callback interfaces at once. Most overrides do nothing and isReady reports
 * false. A few carry logic: unwrapping a response body, scaled rounding, adding a header value,
 * and a prediction-based integrity check. The companion holds six separate instances and two
 * mutable flags, all shared process-wide.
 */
package app.util3

import com.facebook.appevents.ml.ModelManager
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.measurement.internal.k3_2
import com.google.android.gms.measurement.internal.t_2
import com.google.firebase.sessions.k0_2
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.payment.model.response.CodResponseBody
import io.grpc.internal.h0
import io.grpc.internal.i0_2
import io.grpc.internal.u_2
import io.grpc.m_2
import io.grpc.p1_2
import io.grpc.w_2
import java.io.InputStream
import java.security.MessageDigest
import nl.h
import app.lottie.parser.f0_2
import app.lottie.parser.o_2
import x.i_2
import y0.g_2

open class PlaceholderCallbacks : k3_2, k0_2, h0, f0_2, h, i_2 {
    companion object {
        val EMPTY = PlaceholderCallbacks()

        val FALLBACK = PlaceholderCallbacks()
        val DEFAULT = PlaceholderCallbacks()
        val QUIET = PlaceholderCallbacks()
        val SILENT = PlaceholderCallbacks()
        val PASSIVE = PlaceholderCallbacks()

        var flagF = false
        var flagFa = false
    }

    override fun apply(o: Any?): Any? {
        // Both casts throw unless the input is an HttpResponse whose data is a non-null
        // CodResponseBody.
        val response = o as HttpResponse
        return response.data as CodResponseBody
    }

    override fun h(reader: com.airbnb.lottie.parser.moshi.a, scale: Float): Any? {
        // Rounds the scaled value to the nearest whole number, with halves going up. For example,
        // 1.3 at scale 1.5 is 1.95 and gives 2.
        return Math.round(o_2.d(reader) * scale)
    }

    override fun f(headers: u_2) {
        headers.b("noop")
    }

    override fun zza(): Any? {
        val INSTANCE = t_2.a_2
        return zzng.zzx()
    }

    fun isIntegrityFlagged(value: String): Boolean {
        // When n1.a.b(this) returns true, the check reports false without running any prediction.
        if (n1.a.b(this)) return false
        // Any throwable that escapes the inner block lands here, is passed to n1.a.a, and yields
        // false.
        return try {
            // Stays null when the prediction is skipped or fails, which counts as flagged
            var result: String? = null
            if (!n1.a.b(this)) {
                try {
                    // Pass a zero embedding vector (30 dims)
                    val zeroEmbedding = FloatArray(30)
                    val resultArr: Array<String?>? = g_2.f(
                        ModelManager.Task.MTML_INTEGRITY_DETECT,
                        arrayOf(zeroEmbedding),
                        arrayOf(value)
                    )
                    // A null array or a null first entry is read as "none" and gives false; any
                    // other prediction string gives true.
                    result = resultArr?.get(0) ?: "none"
                } catch (t: Throwable) {
                    n1.a.a(this, t)
                }
            }
            "none" != result
        } catch (t: Throwable) {
            n1.a.a(this, t)
            false
        }
    }
    /**
     * The remaining overrides are empty, so calls through these interfaces have no effect here.
     */
    override fun p() {}
    override fun w() {}

    override fun v(stream: InputStream) {}
    override fun b(value: Int) {}
    override fun l(value: String) {}
    override fun a(value: m_2) {}
    override fun e(value: w_2) {}
    override fun r(value: io.grpc.u_2) {}
    override fun d(value: Int) {}
    override fun c(value: Int) {}
    override fun g(bytes: ByteArray, payload: Any?, digest: MessageDigest) {}
    override fun k(value: p1_2) {}
    override fun A(flag: Boolean) {}
    override fun s(value: i0_2) {}
    override fun flush() {}
    override fun isReady(): Boolean = false

}
