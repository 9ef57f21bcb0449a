/*
 * Hosts the QR scanner as a fragment. Its setup matches the activity version: onAttach stores the
 * host, and onCreate reads QRScanConfig from the arguments before the base setup reaches
 * initCameraScan. On a non-empty result the host is used as a ScanActivity. The result is set on
 * it and a tracking event is logged. Non-http(s) text, or a URL that the remote allow-list
 * rejects, shows a toast and closes the host two seconds later. Any other URL is opened through
 * s_2.navigateTo.
 */
package com.renvovia.android.library.scanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.BundleCompat
import com.king.zxing.DecodeConfig as BarcodeHintsBuilder
import com.king.zxing.DecodeFormatManager as BarcodeHints
import com.king.zxing.analyze.QRCodeAnalyzer
import com.king.camera.scan.analyze.Analyzer
import callback.QRScanCallback
import com.king.camera.scan.AnalyzeResult as ScanResult
import com.king.camera.scan.CameraScan
import com.google.android.play.core.internal.EventBeans
import com.google.common.reflect.s_2
import com.google.zxing.Result
import com.king.zxing.BarcodeCameraScanFragment
import com.renvovia.android.infrastructure.component.biz.scan.ScanActivity
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.scanner.R as LayoutR
import app.env.EnvManager as HandlerHolder
import ui.DimenUtils as ToastUtils

/** 扫码页面 */
class QRCodeScanFragment : BarcodeCameraScanFragment() {

    private lateinit var qrScanConfig: QRScanConfig
    private lateinit var qrScanCallback: QRScanCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checking at attach time means qrScanCallback is set before any scan result can arrive.
        if (context !is QRScanCallback) throw IllegalStateException("$context must implement QRScanCallback")
        qrScanCallback = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // containsKey guards requireArguments, which throws when there is no bundle. If the parcel
        // can't be read, all three flags fall back to enabled.
        qrScanConfig = if (arguments?.containsKey(QRScanConfig.EXTRA_KEY) == true) {
            BundleCompat.getParcelable(requireArguments(), QRScanConfig.EXTRA_KEY, QRScanConfig::class.java)
                ?: QRScanConfig(
                    enableBeep = true, enableVibration = true, autoStopAnalyze = true
                )
        } else {
                QRScanConfig(
                    enableBeep = true, enableVibration = true, autoStopAnalyze = true
                )
        }
        // The config must be set before this call, because the base setup calls initCameraScan,
        // which reads it.
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = LayoutR.layout.fragment_qrcode_scan

    /**
     * -1 means this layout has no viewfinder view.
     */
    override fun getViewfinderViewId(): Int {
        return -1
    }

    override fun createAnalyzer(): Analyzer<Result> {
        val builder = BarcodeHintsBuilder()
        builder.hints = BarcodeHints.DEFAULT_HINTS
        builder.isFullAreaScan = false
        // As in the activity, only an area at ratio 0.8 of the preview is decoded, with zero
        // offsets.
        builder.areaRectRatio = 0.8f
        builder.areaRectVerticalOffset = 0
        builder.areaRectHorizontalOffset = 0
        return QRCodeAnalyzer(builder)
    }

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        // 可根据调用者的 QRScanConfig 动态调整扫码行为，例如启用/禁用声音/震动反馈、是否在扫描到结果后暂停扫码等
        cameraScan.setPlayBeep(qrScanConfig.enableBeep)
        cameraScan.setVibrate(qrScanConfig.enableVibration)
        cameraScan.setAutoStopAnalyze(qrScanConfig.autoStopAnalyze)
    }

    override fun onScanResultCallback(result: ScanResult<Result>) {
        val resultStr = result.result.text

        // An empty decode gets no handling here: no result is set and the host stays open.
        if (resultStr.isNotEmpty()) {
            (qrScanCallback as ScanActivity).apply {
                cameraScan.setAnalyzeImage(false)
                // The result is set before any check, so a rejected scan still returns RESULT_OK
                // with its text.
                setResult(Activity.RESULT_OK, Intent().putExtra(Intent.EXTRA_TEXT, resultStr))
                // Each non-empty scan is tracked with the raw text in extend, before it is
                // accepted or rejected.
                val bean = EventBeans.i("btn:scan", "navBar", "app-0536ddfc")
                bean.extend = mapOf("result" to resultStr)
                NBConfigHolder.getInstance().trackEvent(pager, bean)

                // 非Url直接返回toast
                if (!resultStr.startsWith("http://") && !resultStr.startsWith("https://")) {
                    ToastUtils.showToast(R.string.me_scanQR_notLink)
                    // The host closes 2000 ms after the toast is shown. The return stops the code
                    // from reaching navigation.
                    HandlerHolder.mainHandler.postDelayed({ finish() }, 2000)
                    return
                }

                // With no remote config the allow-list check is skipped, so any http(s) text
                // reaches navigation.
                remoteScanConfig?.apply {
                    // 域名非白名单 返回toast
                    if (!isUrlAllowed(resultStr)) {
                        ToastUtils.showToast(R.string.me_scanQR_notWhilisted)
                        HandlerHolder.mainHandler.postDelayed({ finish() }, 2000)
                        return
                    }
                }
                // The host does not finish here; closing is passed to navigateTo as afterAction.
                s_2.navigateTo(
                    this, resultStr,
                    afterAction = { finish() }
                )
            }
        }
    }
}
