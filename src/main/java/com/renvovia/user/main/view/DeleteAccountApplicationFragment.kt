/*
 * First deletion step: it has nothing to accept, so on initializing it turns the shared apply
 * button back on, since the agreement step may have left it disabled.
 */
package com.renvovia.user.main.view

import android.os.Bundle
import com.renvovia.common.mvvm.MvvmBaseFragment
import com.renvovia.user.databinding.FragmentDeleteAccountApplicationBinding
import com.renvovia.user.main.viewmodel.UserMainViewModel

class DeleteAccountApplicationFragment : MvvmBaseFragment<UserMainViewModel, FragmentDeleteAccountApplicationBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val parentActivity = (activity as DeleteAccountActivity)
        parentActivity.setApplyButtonEnabled(true)
    }

    companion object {
        const val DEFAULT_VALUE = 0

    }
}
