/*
 * Click handler that opens one of a UserInfo's links through BrandMeFragment.openPage, chosen by
 * type; nothing happens when the chosen link is null or empty.
 */
package com.renvovia.me

import android.view.View
import com.renvovia.android.domain.me.dto.UserInfo

class UserInfoClickListener(val userInfo: UserInfo, val fragment: BrandMeFragment, val type: Int) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        // Types 0 and 1 both open defaultClickUrl with the flag false; 2 opens vipInfoUrl, and
        // every other value opens vipJoinUrl, both with the flag true.
        when (type) {
            0 -> {
                if (!userInfo.defaultClickUrl.isNullOrEmpty()) {
                    fragment.openPage(null, userInfo.defaultClickUrl, false)
                }
            }

            1 -> {
                if (!userInfo.defaultClickUrl.isNullOrEmpty()) {
                    fragment.openPage(null, userInfo.defaultClickUrl, false)
                }
            }

            2 -> {
                if (!userInfo.vipInfoUrl.isNullOrEmpty()) {
                    fragment.openPage(null, userInfo.vipInfoUrl, true)
                }
            }

            else -> {
                if (!userInfo.vipJoinUrl.isNullOrEmpty()) {
                    fragment.openPage(null, userInfo.vipJoinUrl, true)
                }
            }
        }
    }
}
