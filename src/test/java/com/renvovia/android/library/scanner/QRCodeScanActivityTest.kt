/*
 * Launches QRCodeScanActivity with a QRScanConfig extra and passes a decoded ZXing Result straight
 * to onScanResultCallback, so no camera is involved. Robolectric's shadow then shows whether the
 * activity finished with RESULT_OK and the code text in EXTRA_TEXT.
 */
package com.renvovia.android.library.scanner

import android.app.Activity
import android.content.Intent
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.FrameMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class QRCodeScanActivityTest {

    @Test
    fun aScannedCodeIsHandedBackToTheCaller() {
        val intent = Intent().putExtra(QRScanConfig.EXTRA_KEY, QRScanConfig(false, false, true))
        val activity = Robolectric.buildActivity(QRCodeScanActivity::class.java, intent).setup().get()

        val code = Result("https://example.test/p/1", null, null, BarcodeFormat.QR_CODE)
        // The image bytes and frame fields are all zero or empty; the assertions check only the
        // Result text that comes back.
        activity.onScanResultCallback(AnalyzeResult(ByteArray(0), 0, FrameMetadata(0, 0, 0), code))

        val shadow = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals("https://example.test/p/1", shadow.resultIntent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
