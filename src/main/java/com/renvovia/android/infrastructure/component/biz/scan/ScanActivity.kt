/*
 * Hosts a QR scanning screen. Setup parses the scan settings held in Firebase Remote Config into a
 * RemoteScanConfig. It then places one QRCodeScanFragment in the layout's fragment container, with
 * a QRScanConfig passed through the fragment's arguments Bundle. The fragment is tagged "scan", so
 * a recreated activity reuses the instance the FragmentManager restored. The toolbar gets a
 * localized title, and its left button calls onBackPressed.
 */
package com.renvovia.android.infrastructure.component.biz.scan

import callback.QRScanCallback
import android.os.Bundle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.renvovia.android.infrastructure.component.biz.databinding.ActivityScanBinding
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.library.scanner.QRCodeScanFragment
import com.renvovia.android.library.scanner.QRScanConfig
import com.renvovia.business.remoteconfig.RemoteScanConfig
import com.renvovia.common.R as CommonR
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseActivity
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.xiaojinzi.component.anno.RouterAnno
import marker.PageMarker

@RouterAnno(host = "biz_component", path = "scan_activity")
@page.PageName("scan")
class ScanActivity : MvvmBaseActivity<MvvmBaseViewModel<BaseViewModel>, ActivityScanBinding>(),
    PageMarker, QRScanCallback {
    internal var scanFragment: QRCodeScanFragment? = null
    internal var remoteScanConfig: RemoteScanConfig? = null

    /**
     * Makes the status bar transparent (color 0) and lays it over the layout's statusBar view,
     * with dark status icons and a black navigation bar; the final init() applies all of these
     * settings together.
     */
    override fun setupStatusBar() {
        ImmersionBar.with(this).apply {
            barParams.statusBarColor = 0
            statusBarView(binding!!.statusBar)
            statusBarDarkFont(true)
            this.navigationBarColor(CommonR.color.common_black).init()
        }
    }

    override fun initWithBundle(savedInstanceState: Bundle?) {
        remoteScanConfig = Gson().fromJson(
            FirebaseRemoteConfig.getInstance().getString("com_app_scan_config"),
            RemoteScanConfig::class.java
        )
        // On recreation the FragmentManager has already restored the fragment under this tag, and
        // adding another would stack a second scanner over it.
        scanFragment = supportFragmentManager.findFragmentByTag("scan") as QRCodeScanFragment?
        if (scanFragment == null) {
            val config = QRScanConfig(false, false, false)
            val fragment = QRCodeScanFragment()
            fragment.arguments = Bundle().apply {
                // The fragment must read its config back under this exact key string.
                putParcelable("com.renvovia.android.library.scanner.QRScanConfig", config)
            }
            scanFragment = fragment
            supportFragmentManager.beginTransaction().add(
                binding.fragmentContainer.id,
                scanFragment!!,
                "scan"
            ).commit()
        }
        binding.toolBar.setTitle(R.string.me_scanQR_title)
        binding.toolBar.invalidate()
    }

    override fun initData() {
        binding.toolBar.setLeftClickListener { this.onBackPressed() }
    }
}
