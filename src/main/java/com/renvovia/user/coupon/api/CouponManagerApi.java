package com.renvovia.user.coupon.api;

import com.renvovia.business.body.SkuSelectCountBody;
import com.renvovia.business.body.coupon.CouponConfirmRequestBody;
import com.renvovia.business.body.coupon.CouponListResponseBody;
import com.renvovia.business.body.coupon.CouponSelectResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * API calls related to the management of coupons.
 */
public interface CouponManagerApi {

    /**
     * Fetches a page of coupons filtered by the given condition.
     *
     * @param condition the coupon status to filter by
     * @param cursor    the pagination cursor
     * @param pageSize  the number of records to return per page
     */
    @GET("/api/v2/shop/coupon/myList")
    Observable<HttpResponse<CouponListResponseBody>> getCouponManagerList(@Query("condition") int condition, @Query("cursor") String cursor, @Query("pageSize") int pageSize);

    /**
     * Posts the SKUs with their counts and returns the coupons that can be selected for them. The
     * select screen sends the list from its intent as received, so it may be null when that extra
     * is missing.
     */
    @POST("/api/v2/shop/coupon/selectList")
    Observable<HttpResponse<CouponSelectResponseBody>> getCouponSelectList(@Body List<SkuSelectCountBody> skuSelectCountBodyList);

    /**
     * Sends a request to apply a coupon code.
     *
     * @param couponCode The coupon code to be applied.
     */
    @GET("/api/v2/shop/coupon/apply")
    Observable<HttpResponse> applyCoupon(@Query("code") String couponCode);

    /**
     * Sends a request to confirm the user's choice of coupon.
     *
     * @param couponBody The body containing the coupon and product information.
     */
    @POST("/api/v2/shop/coupon/confirm")
    Observable<HttpResponse> confirmCoupon(@Body CouponConfirmRequestBody couponBody);
}
