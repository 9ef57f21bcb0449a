/*
 * An observer of the me tab's user info that dispatches on kind. Only kind 3 is handled, and any
 * other kind throws IllegalStateException on the first change.
 */
package fi

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.renvovia.android.domain.me.dto.UserMainInfoDto
import com.renvovia.business.body.user.GetUserInfoResponseBody
import com.renvovia.theme.view.ThmPlaceholderView
import com.renvovia.user.R
import com.renvovia.user.main.view.UserMainFragment
import loginstore.LoginStore

/**
 * Observers by [kind]. Kind 3: the old me tab's account block: while a user is logged in it shows
 * the name, avatar and wish list count, and keeps the user for the tab's sub-pages (userInfo).
 */
class LoginStateObserver(private val owner: Any, private val kind: Int) : Observer<UserMainInfoDto?> {
    override fun onChanged(value: UserMainInfoDto?) {
        when (kind) {
            3 -> {
                val fragment = owner as UserMainFragment
                val user = value?.userInfo
                // When logged out or when the info has no user, nothing is changed, so the login
                // area stays as it was.
                if (!LoginStore.isLogin() || user == null) return
                // Fields the DTO lacks are passed as null, and the arguments must keep the
                // constructor's order.
                fragment.userInfo = GetUserInfoResponseBody(
                    user.userId, user.nickName, user.email, user.avatar, user.userNo, user.userIdMd5,
                    null, null, null, null, user.accountDeleted, null, null,
                    user.isVip, user.vipLevel, user.vipIcon, user.vipName, user.phone, user.birthday
                )
                val binding = fragment.binding
                binding.clLogin.visibility = View.GONE
                binding.llTitle.visibility = View.VISIBLE
                binding.tvUserName.text = user.nickName
                ThmPlaceholderView.loadImage(
                    binding.tpvAvatar, user.avatar, ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_avatar)
                )
                // Shows the value of the first asset entry coded "wishlist"; a missing list or
                // entry shows "0".
                binding.tvWishListNum.text =
                    value.assetInfoList?.firstOrNull { it.code == "wishlist" }?.value ?: "0"
                // Join now is hidden only when isVip is true; false or null shows it.
                binding.ivJoinNow.visibility = if (user.isVip == true) View.GONE else View.VISIBLE
            }
            else -> throw IllegalStateException("no observer of kind $kind")
        }
    }
}
