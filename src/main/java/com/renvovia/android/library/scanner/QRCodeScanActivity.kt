/*
 * Runs a QR scan as an activity and returns the decoded text to its caller. onCreate reads a
 * QRScanConfig from the launching intent before calling super.onCreate. This order matters because
 * the base class's setup calls initCameraScan, which reads the lateinit field to set beep,
 * vibration and auto-stop. createAnalyzer limits decoding to part of the preview. The first result
 * stops analysis and finishes with RESULT_OK.
 */
package com.renvovia.android.library.scanner

import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.king.camera.scan.AnalyzeResult as ScanResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.DecodeConfig as BarcodeHintsBuilder
import com.king.zxing.DecodeFormatManager as BarcodeHints
import com.king.zxing.analyze.QRCodeAnalyzer
import com.google.zxing.Result
import com.king.zxing.BarcodeCameraScanActivity
import com.renvovia.android.library.scanner.R

class QRCodeScanActivity : BarcodeCameraScanActivity() {
    private lateinit var qrScanConfig: QRScanConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fallback has all three flags enabled. It applies when the extra is missing or when
        // it can't be read as a QRScanConfig.
        qrScanConfig = if (intent.hasExtra(QRScanConfig.EXTRA_KEY)) {
            IntentCompat.getParcelableExtra(intent, QRScanConfig.EXTRA_KEY, QRScanConfig::class.java)
                ?: QRScanConfig(
                    enableBeep = true,
                    enableVibration = true,
                    autoStopAnalyze = true
                )
        } else {
            QRScanConfig(
                enableBeep = true,
                enableVibration = true,
                autoStopAnalyze = true
            )
        }
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.activity_qrcode_scan

    override fun getViewfinderViewId(): Int {
        // -1 (View.NO_ID) tells the base class that this layout has no viewfinder view to look up.
        return -1
    }

    override fun createAnalyzer(): Analyzer<Result> {
        val builder = BarcodeHintsBuilder()
        builder.hints = BarcodeHints.DEFAULT_HINTS
        builder.isFullAreaScan = false
        // Only an area at ratio 0.8 of the preview is decoded, with zero offsets, not the full
        // frame.
        builder.areaRectRatio = 0.8f
        builder.areaRectVerticalOffset = 0
        builder.areaRectHorizontalOffset = 0
        return QRCodeAnalyzer(builder)
    }

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        // 可根据调用者的 QRScanConfig 动态调整扫码行为，例如启用/禁用声音/震动反馈、是否在扫描到结果后暂停扫码等
        cameraScan.apply {
            setPlayBeep(qrScanConfig.enableBeep)
            setVibrate(qrScanConfig.enableVibration)
        }

        cameraScan.setAutoStopAnalyze(qrScanConfig.autoStopAnalyze)
    }

    /**
     *  处理识别结果,业务方监听
     */
    override fun onScanResultCallback(result: ScanResult<Result>) {
        // Analysis is turned off before finishing. This stops later frames from calling this
        // method again, even when autoStopAnalyze is false.
        cameraScan.setAnalyzeImage(false)

        val resultStr = result.result.text

        // Callers read the decoded string from Intent.EXTRA_TEXT in the result.
        setResult(RESULT_OK, Intent().putExtra(Intent.EXTRA_TEXT, resultStr))
        finish()
    }
}
