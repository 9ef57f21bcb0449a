/*
 * Retrofit service for the splash flow: each method maps to one HTTP call and returns an RxJava
 * Observable, so nothing is sent until it is subscribed. Responses are wrapped in HttpResponse,
 * except in getS2SData. That method takes its full target through @Url instead of a fixed path and
 * passes Content-Type, Content-Length, User-Agent and X-Forwarded-For as per-call header values.
 */
package com.renvovia.splash.api;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import com.renvovia.business.body.CountryProperties;
import com.renvovia.business.body.splash.S2SResponseBody;
import com.renvovia.business.body.splash.RenvoviaDdlResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * prefix "/api/"
 */
public interface SplashApi {
    /**
     * 获取ddl
     */
    @GET("/api/buyer/ug/app/ddl")
    Observable<HttpResponse<RenvoviaDdlResponseBody>> getRenvoviaDeepLinkPage(@Query("deviceUid") String deviceUid);
    /***
     * 获取国家货币信息
     */
    @GET("/api/v1/shop/country/inform")
    Observable<HttpResponse<CountryProperties>> getCountryCurrencyInfo(@Query("countryCode") String code);

    /**
     * Fetches the whole country list with no query parameters, unlike getCountryCurrencyInfo,
     * which asks for one country code.
     */
    @GET("/api/v1/shop/country")
    Observable<HttpResponse<List<CountryProperties>>> getCountryInfo();

    /***
     * 获取deeplink返回的落地页
     */
    @GET("/api/v1/shop/deeplink")
    Observable<HttpResponse<String>> getDeepLinkPage(@Query("campaignId") String campaignId,
                                                  @Query("campaignGroupId") String campaignGroupId,
                                                  @Query("type") int type);

    /***
     * post s2s的数据
     */
    @POST
    Observable<S2SResponseBody> getS2SData(@Url String url,
                                        @Header("Content-Type") String type,
                                        @Header("Content-Length") String length,
                                        @Header("User-Agent") String ua,
                                        @Header("X-Forwarded-For") String forwarded
    );
}
