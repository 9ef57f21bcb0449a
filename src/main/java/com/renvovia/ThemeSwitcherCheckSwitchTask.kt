/*
 * Activity callback that reads the go_home_url_snap extra and references RouterConfig and
 * ThemeHolder.newBrandThemeLazy without using any of the values.
 */
package com.renvovia

import android.app.Activity
import android.app.Application

import com.renvovia.business.router.RouterConfig
import com.renvovia.theme.ThemeHolder

class ThemeSwitcherCheckSwitchTask(private val application: Application) : (Activity) -> Unit {

    override fun invoke(act: Activity) {
        act.intent.getStringExtra("go_home_url_snap")
        RouterConfig
        ThemeHolder.newBrandThemeLazy
    }

}
