package com.renvovia.user.main.view

import com.google.common.reflect.s_2
import loginstore.LoginStore

/**
 * The old me tab's entries row: the entry at the index (counted over all the account block's
 * menus) opens its page; an entry that needs a login opens the login page while nobody is logged in.
 */
class PayAgainClickListener(private val fragment: UserMainFragment) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, label: CharSequence) {
        val entries = fragment.viewModel.loginEvent.value?.menuInfoList.orEmpty().flatMap { it.subMenuList.orEmpty() }
        val entry = entries.getOrNull(index) ?: return
        val url = if (entry.needLogin == true && !LoginStore.isLogin()) "/login" else entry.url
        s_2.navigateTo(fragment.requireContext(), url)
    }
}
