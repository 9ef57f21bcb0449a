/*
 * A page that either tells the user their phone or email is already registered, or lists the
 * related accounts found for it, and then routes the Continue tap. newFragment packs the
 * arguments, and handleArguments reads them and sets the header text and the visibility of the
 * list and tip. After that, initData builds the RelatedAccountAdapter from relationAccountList and
 * onViewCreated wires the clicks. handleContinue picks the chosen account and hands it to the host
 * activity through mOnConfirmClickListener, either for third-party login or for an OTP page, then
 * reports the tap to two trackers. relationAccountList is lateinit, so handleArguments must run
 * before initData and handleContinue.
 */
package com.renvovia.user.login.brand.fragment

import page.PageName
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.body.login.LoginRelationBindRequestBody
import com.renvovia.business.body.login.RegisterCheckResponseBody
import com.renvovia.common.mvvm.MvvmBaseFragment
import com.renvovia.user.databinding.FragmentAssociatedAccountDisplayBinding
import com.renvovia.user.login.brand.activity.AssociatedAccountActivityCallback
import com.renvovia.user.login.brand.activity.AssociatedAccountDisplayActivity
import com.renvovia.user.login.brand.type.LoginBindType
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import account.AccountProvider
import ui.DimenUtils
import app.tracking.TrackingReporter

@PageName("related-accounts")
class AssociatedAccountDisplayFragment : MvvmBaseFragment<LoginBrandViewModel,FragmentAssociatedAccountDisplayBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0

        /** The page with its arguments: the keys handleArguments reads. */
        @JvmStatic
        fun newFragment(
            accountName: String?,
            phonePrefix: String?,
            accountType: Int,
            isRelationAccountPage: Boolean,
            relationAccountList: MutableList<*>?,
            bindAccountInfo: LoginRelationBindRequestBody.BindAccountInfo?,
        ): AssociatedAccountDisplayFragment =
            AssociatedAccountDisplayFragment().apply {
                arguments = Bundle().apply {
                    putString("account_name", accountName)
                    putString("phone_prefix", phonePrefix)
                    putInt("account_type", accountType)
                    putBoolean("is_relation_account_page", isRelationAccountPage)
                    // A list that is not Serializable is stored as null, and handleArguments then
                    // falls back to an empty list.
                    putSerializable("relation_account_list", relationAccountList as? java.io.Serializable)
                    putSerializable("bind_account_info", bindAccountInfo)
                }
            }
    }

    /**
     * Assigned only in handleArguments. It is an empty list when the argument is missing or is not
     * a list.
     */
    private lateinit var relationAccountList : List<RegisterCheckResponseBody.RelationAccount>
    private var bindAccountInfo : LoginRelationBindRequestBody.BindAccountInfo? = null
    var accountName: String? = null
    private var phonePrefix: String? = null
    var accountType: Int? = null
    /**
     * Defaults to true both here and when the bundle lacks the key. False switches the page to the
     * single already-registered message.
     */
    private var relationAccountPage = true

    /**
     * handleContinue casts this to AssociatedAccountActivityCallback, so any other type throws
     * there.
     */
    var mOnConfirmClickListener : LoginBrandActivityCallback? =  null

    override fun handleArguments(argumentsBundle: Bundle) {
        accountName = argumentsBundle.getString("account_name")
        phonePrefix = argumentsBundle.getString("phone_prefix")
        // getInt yields 0 when the key is missing, so accountType is never null after this.
        accountType = argumentsBundle.getInt("account_type")
        val accountList = argumentsBundle.getSerializable("relation_account_list")
        relationAccountList = (accountList as? MutableList<RegisterCheckResponseBody.RelationAccount>)?: ArrayList()
        relationAccountPage = argumentsBundle.getBoolean("is_relation_account_page", true)
        bindAccountInfo = argumentsBundle.getSerializable("bind_account_info") as? LoginRelationBindRequestBody.BindAccountInfo
        // Single-account mode hides the list and the tip and shows only the message for the
        // entered account.
        if(!relationAccountPage){
            binding.recyclerViewContent.visibility = View.GONE
            binding.tvNoMatchTip.visibility = View.GONE
            // Phone accounts show the prefix and number combined by AppTextHelpers.accountName. Other types show
            // accountName alone.
            binding.tvContent.text = if(accountType == LoginBindType.PHONE.value){
                getFormattedString(
                    requireContext(),
                    R.string.register_alreayRigsteredAccount_hint_phone,
                    AppTextHelpers.accountName(phonePrefix, accountName)
                )
            } else {
                getFormattedString(
                    requireContext(),
                    R.string.register_alreayRigsteredAccount_hint_email,
                    accountName
                )
            }
        }else{
            binding.recyclerViewContent.visibility = View.VISIBLE
            binding.tvNoMatchTip.visibility = View.VISIBLE
            binding.tvNoMatchTip.let {
                // ORs in the underline flag so the tip gets underlined without losing any paint
                // flags already set.
                it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                it.text = resources.getString(R.string.foundYourAccount_user_related_main_continue_with)
            }
            // The related-account count is the first format argument and the account text is the
            // second. For example, two accounts found for a phone login pass 2 and the combined
            // prefix and number.
            binding.tvContent.text = if(accountType == LoginBindType.PHONE.value){
                getFormattedString(
                    requireContext(),
                    R.string.foundYourAccount_user_related_find_account_desc_phone,
                    relationAccountList.size,
                    AppTextHelpers.accountName(phonePrefix, accountName)
                )
            } else {
                getFormattedString(
                    requireContext(),
                    R.string.foundYourAccount_user_related_find_account_desc_email,
                    relationAccountList.size,
                    accountName
                )
            }
        }
    }

    // Falls back to the unformatted string when formatting fails
    private fun getFormattedString(context: Context, resId: Int, vararg formatArgs: Any?): String =
        runCatching { context.getString(resId, *formatArgs) }.getOrDefault(context.getString(resId))

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Depends on handleArguments having set relationAccountList. The adapter keeps the
        // selection, which handleContinue reads back through selectedPosition.
        binding.recyclerViewContent.adapter = RelatedAccountAdapter(pager, relationAccountList)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The tip tap only tracks. For example, accountType 2 and accountName x on the
        // single-account page give btn:relaccount:2:x:forceLogin.
        binding.tvNoMatchTip.setOnClickListener {
            TrackingReporter.trackClick(
                "RELATEDACCOUNTS",
                "btn:relaccount:${accountType}:${accountName}:".plus(if (!relationAccountPage) "forceLogin" else "")
            )
        }
        binding.recyclerViewContent.layoutManager = LinearLayoutManager(this@AssociatedAccountDisplayFragment.context)
        binding.tvContinue.setOnClickListener {
            handleContinue()
        }
    }

    fun handleContinue(){
        // With exactly one related account, that account is taken without asking the adapter.
        // Otherwise the adapter's selectedPosition is used, and a position outside the list gives
        // null. The cast expects the adapter that initData installed.
        val selectedAccount: RegisterCheckResponseBody.RelationAccount? = if(relationAccountList.size == 1){
            relationAccountList[0]
        }else{
            val adapter = binding.recyclerViewContent.adapter as RelatedAccountAdapter
            adapter.accounts?.getOrNull(adapter.selectedPosition)
        }
        mOnConfirmClickListener?.let {
            val activity = requireActivity()
            // Without a selected account the listener handling is skipped.
            val relationAccount = selectedAccount ?: return@let
            val bindAccountInfo = bindAccountInfo
            val callback = it as AssociatedAccountActivityCallback

            // Apple accounts only show a tip. Google and Facebook copy the provider's third-party
            // request into the activity before starting that login. Every other type opens the OTP
            // page.
            when {
                relationAccount.type == LoginBindType.APPLE.value -> {
                    DimenUtils.showToast(R.string.ubc_user_related_apple_account_select_tip)
                }
                relationAccount.type == LoginBindType.GOOGLE.value -> {
                    callback.activity.thirdLoginRequest = AccountProvider.getInstance().thirdLoginRequestBody
                    callback.activity.startThirdLogin(LoginBindType.GOOGLE.value)
                }
                relationAccount.type == LoginBindType.FACEBOOK.value -> {
                    callback.activity.thirdLoginRequest = AccountProvider.getInstance().thirdLoginRequestBody
                    callback.activity.startThirdLogin(LoginBindType.FACEBOOK.value)
                }else -> {
                // When the host is not AssociatedAccountDisplayActivity, this branch does nothing.
                if (activity is AssociatedAccountDisplayActivity) {
                    val supportedFragment = AssociatedAccountOtpFragment()
                    val bundle = Bundle().apply {
                        putSerializable("relation_account", relationAccount)
                        putBoolean("is_third_account", callback.activity.thirdLogin)
                        putSerializable("bind_account_info", bindAccountInfo)
                    }
                    supportedFragment.arguments = bundle
                    activity.replaceFragment(supportedFragment)
                }
            }
            }
        }

        // Tracking runs after the routing and also when nothing is selected. In that case the type
        // is empty and the account part is null.
        if(relationAccountPage){
            // Reports the userName, or the nickName when userName is null or empty.
            val relationAccountAccount = selectedAccount?.let {
                if(it.userName.isNullOrEmpty()){
                    it.nickName
                }else {
                    it.userName
                }
            }
            DeviceIdAndLoginTracking.trackRelatedAccountContinue(pager, relationAccountAccount, "false", selectedAccount?.type?.toString() ?: "")
            TrackingReporter.trackClick("RELATEDACCOUNTS",
                "btn:continue:${selectedAccount?.type?.toString() ?: ""}:${selectedAccount?.let {
                    if(it.userName.isNullOrEmpty()){
                        it.nickName
                    }else {
                        it.userName
                    }
                }}:".plus(if (!relationAccountPage) "forceLogin" else ""))
        }else{
            // Single-account mode reports the entered account and marks the force flag as true.
            // For example, accountType 2 and accountName x give btn:continue:2:x:true.
            DeviceIdAndLoginTracking.trackRelatedAccountContinue(pager, accountName, "true", "$accountType")
            TrackingReporter.trackClick("RELATEDACCOUNTS",
                "btn:continue:${accountType}:${accountName}:${!relationAccountPage}")
        }
    }
}
