/*
 * Wraps the two coupon endpoints of UbcCouponApi as suspend functions. Each one switches to
 * Dispatchers.IO, gets the service from the repository manager and returns the service's
 * HttpResponse as it comes.
 */
package com.renvovia.android.infrastructure.component.biz.coupon.model

import repository.RepositoryManager2
import com.renvovia.android.infrastructure.component.biz.coupon.api.UbcCouponApi
import com.renvovia.business.body.dialog.GetDialogInfoRequestBody
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody
import com.renvovia.business.body.dialog.ReceiveCouponRequestBody
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.net.model.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UbcCouponModel(repositoryManager: RepositoryManager2) : BaseViewModel(repositoryManager) {

    /**
     * 弹窗查询
     */
    suspend fun getDialogInfo(body: GetDialogInfoRequestBody): HttpResponse<GetDialogInfoResponseBody?> = withContext(Dispatchers.IO) {
        // The service is obtained on every call; the cast expects the manager held by
        // BaseViewModel to be a RepositoryManager2 and throws ClassCastException otherwise.
        val apiService = (mRepositoryManager as RepositoryManager2).obtainService(UbcCouponApi::class.java)
        apiService.getDialogInfo(body)
    }

    /**
     *  领取优惠券
     */
    suspend fun receiveCoupon(body: ReceiveCouponRequestBody): HttpResponse<Any?> = withContext(Dispatchers.IO) {
        val apiService = (mRepositoryManager as RepositoryManager2).obtainService(UbcCouponApi::class.java)
        apiService.receiveCoupon(body)
    }
}
