/*
 * Declares the Retrofit endpoints of the category pages, each returning an RxJava Observable of an
 * HttpResponse. They cover the category detail, the new category tree, the IM entrance switch and
 * the search hot words.
 */
package com.renvovia.goods.category.api;

import com.renvovia.basemodule.goods.BaseGoodsApi;
import com.renvovia.business.body.category.CategoryNewInfoResponseBody;
import com.renvovia.business.body.discover.HomeResourcesResponseBody;
import com.renvovia.business.body.home.SearchHotWordResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CategoryApi extends BaseGoodsApi {

    /**
     * Sent as a POST with no body.
     */
    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/buyer/guide/user/category/detail")
    Observable<HttpResponse<HomeResourcesResponseBody>> getCategoryInfo();


    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/buyer/guide/user/category/v2/info")
    Observable<HttpResponse<CategoryNewInfoResponseBody>> getCategoryNewInfoData();

    /**
     * This request carries no DomainName header, unlike the other three.
     */
    @GET("/api/v1/shop/config/chat/show")
    Observable<HttpResponse<Boolean>> showIm();

    /**
     * The rolling hot words of the category toolbar's search box, and its default word.
     */
    @Headers("DomainName: domain_name_new_api")
    @GET("/n/api/buyer/sr/item/shadeWord")
    Observable<HttpResponse<SearchHotWordResponseBody>> getSearchHotWord();
}
