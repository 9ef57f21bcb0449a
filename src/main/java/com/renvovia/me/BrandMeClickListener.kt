/*
 * Click handler whose type number picks an action on BrandMeFragment: a camera permission request
 * handled by ScanPermissionListener, the fragment's login page, the message list, or the goods
 * wish-list route. The message-list case checks login state first and, when logged out, goes
 * through the login route instead.
 */
package com.renvovia.me

import android.Manifest
import android.os.Bundle
import android.view.View
import com.google.common.reflect.s_2
import com.renvovia.android.infrastructure.component.biz.scan.ScanPermissionListener
import com.renvovia.business.message.MessageListNavigator
import com.xiaojinzi.component.impl.Router
import loginstore.LoginStore
import support.PermissionRequest

/**
 * Type 0 requests the camera, 1 to 3 all call openLogin, 4 handles messages, and any other value
 * opens the wish-list route; type 0 needs the fragment attached, since requireActivity throws
 * otherwise.
 */
class BrandMeClickListener(val fragment: BrandMeFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                PermissionRequest.with(fragment.requireActivity())
                        .permission(Manifest.permission.CAMERA)
                        .request(ScanPermissionListener(fragment))
            }

            1 -> {
                fragment.openLogin()
            }

            2 -> {
                fragment.openLogin()
            }

            3 -> {
                fragment.openLogin()
            }

            4 -> {
                val context = BrandMeFragment.contextOf(fragment)
                if (LoginStore.isLogin()) {
                    s_2.navigateTo(context, "/messages/list")
                } else {
                    // after logging in, the callback continues to the message list
                    val bundle = Bundle()
                    // The source-page value 4101 travels with the login route in this bundle.
                    bundle.putInt("go_login_source_page", 4101)
                    s_2.navigateTo(context, "/login", bundle = bundle, callback = MessageListNavigator(context))
                }
            }

            else -> {
                // Any unlisted type, negative ones included, falls through to this goods route.
                Router.with(fragment)
                        .host("goods")
                        .path("add_wish_list_activity")
                        .forward()
            }
        }
    }
}
