package com.renvovia.cart.loki

import com.renvovia.business.payment.interfaces.IDortaRixAppInfoHelperFactory
import com.renvovia.common.util.BackgroundExecutor
import com.renvovia.home.view.NewBrandHomeActivity
import com.xiaojinzi.component.impl.service.ServiceManager
import dortarix.DortaRixFactoryHolder

class LokiCartTask(private val fragment: LokiCartFragment, private val type: Int) : Runnable {

    private companion object {
        const val BACKGROUND = 0 // 切换到后台线程执行 DortaRix
        const val EMPTY_VIEW = 1 // 空页面回调
        const val JUS_PAY = 2 // 初始化+查询JusPay
    }

    /**
     * BACKGROUND re-posts this task as JUS_PAY on BackgroundExecutor; any type other than
     * BACKGROUND or EMPTY_VIEW runs the DortaRix branch.
     */
    override fun run() {
        when (type) {
            BACKGROUND -> {
                BackgroundExecutor.getInstance().execute(LokiCartTask(fragment, JUS_PAY))
            }

            EMPTY_VIEW -> {
                LokiCartFragment.showEmptyView(fragment)
            }

            else -> {
                // requireContext and requireActivity throw once the fragment is detached; both
                // cases become null and the DortaRix work is skipped.
                val mContext = try {
                    fragment.requireContext()
                } catch (e: Throwable) {
                    null
                }
                val mActivity = try {
                    fragment.requireActivity()
                } catch (e: Throwable) {
                    null
                }
                if (mContext != null && mActivity != null) {
                    val factory = ServiceManager.get(IDortaRixAppInfoHelperFactory::class.java)
                    DortaRixFactoryHolder.factory = factory
                    val dortarixAppInfoHelper = factory?.newDortaRixAppInfoHelper(mContext)
                    dortarixAppInfoHelper?.fetchAvailableApps(mActivity)
                    // Set whenever the fragment was attached, even if no factory was found.
                    NewBrandHomeActivity.sActive = true
                }
            }
        }
    }
}
