/*
 * Base login fragment holding the four listener references that login screens call out to. The
 * setters replace each reference, and passing null clears it. It also supplies an overridable
 * default OTP channel and mirrors registerOtpResult into the host activity's loading status.
 */
package com.renvovia.user.login.brand.fragment

import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.common.mvvm.MvvmBaseActivity
import com.renvovia.common.mvvm.MvvmBaseFragment
import com.renvovia.user.login.brand.type.OtpChannel
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel

abstract class LoginMvvmBaseFragment<VM : LoginBrandViewModel, V : ViewBinding> : MvvmBaseFragment<VM, V>() {
    /**
     * 登录成功回调的监听引用
     */
    var loginSuccessListener: OnLoginSuccessListener? = null

    /**
     * 切换页面点击时间回调的监听引用
     */
    var pageChangeListener: OnPageChangeListener? = null

    var loginPageChangeListener: OnLoginPageChangeListener? = null
    /**
     * 三方登录点击事件回调的监听引用
     */
    var thirdLoginClickListener: OnThirdLoginClickListener? = null

    fun setMOnLoginPageChangeListener(listener: OnLoginPageChangeListener?) {
        loginPageChangeListener = listener
    }

    fun setMOnLoginSuccessListener(listener: OnLoginSuccessListener?) {
        loginSuccessListener = listener
    }

    fun setMOnThirdLoginClickListener(listener: OnThirdLoginClickListener?) {
        thirdLoginClickListener = listener
    }

    fun setMOnPageChangeListener(listener: OnPageChangeListener?) {
        pageChangeListener = listener
    }

    /**
     * Subclasses may override this; the default is the WHATSAPP channel's value.
     */
    open fun getDefaultOtpChannel(): Int {
        return OtpChannel.WHATSAPP.value
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 根据注册 OTP 的加载状态更新页面的 loading 状态
        viewModel.registerOtpResult.observe(this, Observer<LoadState> {
            // The loaded state maps to status 6 and every other state to 7. The host activity must
            // be an MvvmBaseActivity, or the cast throws.
            if (it == LoadState.loaded) {
                (activity as MvvmBaseActivity<*, *>).showLoadingStatus(6)
            } else {
                (activity as MvvmBaseActivity<*, *>).showLoadingStatus(7)
            }
        })
    }
}
