/*
 * Handles selection of the top tabs on the login brand screen. On select, the tab position is
 * written to activity.pageType, and the switch is reported to both TrackingReporter and
 * ImageLoader.reportClick. The login fragment is then shown again, and the tab is restyled with
 * semi-bold text and a darker divider. On unselect, the text goes back to regular and the divider
 * to a lighter colour. trackTopTab must run before reportClick, which reads the pageType it sets.
 */
package com.renvovia.user.login.brand.activity

import app.analytics.ImageLoader
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import com.renvovia.theme.ThemeHolder
import com.renvovia.user.R
import com.renvovia.user.login.brand.fragment.LoginMvvmBaseFragment
import com.renvovia.user.login.brand.type.OtpChannel
import app.tracking.TrackingReporter

class LoginBrandTabListener(private val activity: LoginBrandActivity) : TabLayout.OnTabSelectedListener {
    // Stores the selected tab as the page type and tracks the switch
    private fun trackTopTab(tab: TabLayout.Tab){

        // Any position other than 0 or 1 leaves pageType as it was and reports an empty event
        // name.
        val event = when(tab.position){
            0-> {
                activity.pageType = 0
                "REGISTER"
            }
            1 ->{
                activity.pageType = 1
                "LOGIN"
            }
            else ->{
                ""
            }
        }
        TrackingReporter.trackClick(event, "btn:switch")
    }
    override fun onTabSelected(tab: TabLayout.Tab) {
        trackTopTab(tab)
        // The channel is read from the fragment that was showing before showLoginFragment runs,
        // and falls back to WhatsApp if that fragment is not a LoginMvvmBaseFragment.
        val channel = if (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is LoginMvvmBaseFragment<*, *>) {
            (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as LoginMvvmBaseFragment<*, *>).getDefaultOtpChannel()
        } else {
            OtpChannel.WHATSAPP.value
        }
         // For example, pageType 1 reports "login" with its own apUrl, while 0 or any other value
         // reports "register" with the register apUrl.
         ImageLoader.reportClick(activity.pager,"btn:switch",if(activity.pageType ==1) "login" else "register", apUrl = when(activity.pageType){
            0->{
                "app-0e230caa"
            }
            1 ->{
                "app-648f2f3b"
            }
            else ->{
                "app-0e230caa"
            }
        }, extJson = mapOf("channel" to channel.toString()))

        // This runs after tracking, so the events describe the switch and not the new fragment.
        activity.showLoginFragment()

        tab.customView?.findViewById<TextView>(R.id.tv_top_item)!!.apply {
            TextViewCompat.setTextAppearance(this, ThemeHolder.brandTheme.extensionTheme.themeHolder.userTextSemiBold)
            invalidate()
        }
        tab.customView?.findViewById<View?>(R.id.divider_line)?.apply {
            setBackgroundColor(Color.parseColor("#979797"))
        }
    }


    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<TextView>(R.id.tv_top_item)?.apply {
            TextViewCompat.setTextAppearance(this, ThemeHolder.brandTheme.extensionTheme.themeHolder.userTextRegular)
            invalidate()
        }
        tab.customView?.findViewById<View?>(R.id.divider_line)?.apply {
            setBackgroundColor(Color.parseColor("#D8D8D8"))
        }
    }

    /**
     * Tapping the tab that is already selected does nothing: no tracking, no restyle and no
     * fragment reload.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
