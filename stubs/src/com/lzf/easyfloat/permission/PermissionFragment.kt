// Stand-in for EasyFloat (com.lzf.easyfloat; not served by Maven Central):
// the fragment that waits for the overlay permission page; [a] is the caller's answer (granted, or
// denied with a message), which the app's check after the page returns tells once and clears.
package com.lzf.easyfloat.permission

import android.app.Fragment

class PermissionFragment : Fragment() {

    interface OnPermissionResult {
        fun onGranted()
        fun onDenied(message: String)
    }

    companion object {
        @JvmField
        var a: OnPermissionResult? = null
    }
}
