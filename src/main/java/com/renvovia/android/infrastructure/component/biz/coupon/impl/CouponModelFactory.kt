/*
 * Each call returns a new UbcCouponModel backed by a new RepositoryManager2, so the object can be
 * used as a no-argument factory function.
 */
package com.renvovia.android.infrastructure.component.biz.coupon.impl

import appcontext.AppContextProvider
import com.renvovia.android.infrastructure.component.biz.coupon.model.UbcCouponModel
import repository.RepositoryManager2

/**
 * 优惠券模型工厂
 */
object CouponModelFactory : () -> UbcCouponModel {
    override fun invoke(): UbcCouponModel {
        AppContextProvider.getApplication()
        return UbcCouponModel(RepositoryManager2())
    }
}
