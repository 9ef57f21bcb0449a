/*
 * Router callback that, once a route succeeds, passes the given url through
 * BrandMeFragment.buildAppUrl to s_2.navigateTo; only onSuccess is overridden.
 */
package com.renvovia.me

import android.content.Intent
import com.google.common.reflect.s_2
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterResult

class RouteCallback(private val fragment:BrandMeFragment, private val url: String) : BiCallback.BiCallbackAdapter<Intent>(){
    override fun onSuccess(result: RouterResult, intent: Intent) {
        s_2.navigateTo(fragment.requireContext(), BrandMeFragment.buildAppUrl(url))
    }
}
