/*
 * Shows the deletion terms as three headed sections and ties the activity's apply button to the
 * agree checkbox.
 */
package com.renvovia.user.main.view

import android.os.Bundle
import com.renvovia.common.mvvm.MvvmBaseFragment
import com.renvovia.user.R
import com.renvovia.user.databinding.FragmentDeleteAccountAgreementBinding
import com.renvovia.user.main.adapter.DeleteAccountAgreementAdapter
import com.renvovia.user.main.viewmodel.UserMainViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import ni.TermsClickListener

class DeleteAccountAgreementFragment : MvvmBaseFragment<UserMainViewModel, FragmentDeleteAccountAgreementBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Each section pairs a heading string id with the items of a string array, in display
        // order.
        val agreementContent = listOf(
            Pair(
                R.string.str_info_you_provide,
                resources.getStringArray(R.array.agreement_item1).toList()
            ),
            Pair(
                R.string.str_references_to_first_party,
                resources.getStringArray(R.array.agreement_item2).toList()
            ),
            Pair(
                R.string.str_processing_and_use,
                resources.getStringArray(R.array.agreement_item3).toList()
            )
        )

        binding.rvContent.adapter = DeleteAccountAgreementAdapter(
            requireContext(),
            agreementContent
        )
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        // The cast throws if another activity hosts this fragment, so it can only be used inside
        // DeleteAccountActivity.
        val parentActivity = (activity as DeleteAccountActivity)
        // Syncs the button to the checkbox's current state on each initialization, so a button
        // left enabled by the previous step cannot be pressed without agreeing; later changes go
        // through AgreementCheckedListener.
        parentActivity.setApplyButtonEnabled(binding.cbCheckAgreePolicy.isChecked)

        binding.tvAgree.setOnClickListener(TermsClickListener(this, 4))

        binding.cbCheckAgreePolicy.setOnCheckedChangeListener(AgreementCheckedListener(parentActivity))

    }

    companion object {
        const val DATA_OF_INT_VALUE = 0

    }
}
