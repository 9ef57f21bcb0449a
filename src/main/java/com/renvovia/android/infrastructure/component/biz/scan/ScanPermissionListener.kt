/*
 * Handles the outcome of a permission request made for a BrandMeFragment. A grant leads to
 * s_2.navigateTo with "/scan". A permanent denial opens a centered dialog with the forbid message,
 * and the dialog's action hands the permissions to DatabaseHelper.handlePermissionsDenied.
 */
package com.renvovia.android.infrastructure.component.biz.scan

import androidx.fragment.app.Fragment
import com.google.common.reflect.s_2
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.widget.dialog.CenterDialogRequestPermissions
import com.renvovia.me.BrandMeFragment
import app.lifecycle.DatabaseHelper
import callbacks.NotificationListCallback

class ScanPermissionListener(brandMeFragment: BrandMeFragment) : NotificationListCallback {
    private val fragment: Fragment = brandMeFragment
    override fun onResult(permissions: ArrayList<String>, granted: Boolean) {
        // A refusal reported here does nothing; only onSkipped reacts to denials.
        if (granted) {
            // requireContext throws if the fragment is no longer attached when this result
            // arrives.
            s_2.navigateTo(fragment.requireContext(), "/scan")
        }
    }

    override fun onSkipped(permissions: ArrayList<String>, deniedForever: Boolean) {
        // A skip that is not permanent shows nothing.
        if (deniedForever) {
            val popupInfo = PopupInfo()
            val popupView: BasePopupView = CenterDialogRequestPermissions(
                fragment.requireContext(),
                R.string.ubc_permission_forbid
            ) {
                DatabaseHelper.handlePermissionsDenied(fragment.requireContext(), permissions)
            }
            popupView.popupInfo = popupInfo
            popupView.show()
        }
    }
}
