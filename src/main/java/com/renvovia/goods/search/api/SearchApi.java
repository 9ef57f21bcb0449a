/*
 * Declares the Retrofit calls for image search: a multipart upload of one image part, and a posted
 * request for the result list. Both send the header "DomainName: domain_name_new_api". The list
 * call also sends "WRITE_TIMEOUT:30000", and each returns an RxJava Observable of HttpResponse.
 */
package com.renvovia.goods.search.api;

import com.renvovia.business.body.search.SearchImageListRequestBody;
import com.renvovia.business.body.search.SearchImageListResponseBody;
import com.renvovia.business.body.search.UploadSearchImageResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;

import okhttp3.MultipartBody;

import io.reactivex.rxjava3.core.Observable;

public interface SearchApi {

    @Headers(value = {"DomainName: domain_name_new_api"})
    @Multipart
    @POST("/n/api/v1/shop/item/image/upload")
    Observable<HttpResponse<UploadSearchImageResponseBody>> uploadSearchImage(@Part MultipartBody.Part file);


    /**
     * Both header values are fixed, so every list request carries 30000 under WRITE_TIMEOUT.
     */
    @Headers(value = {"DomainName: domain_name_new_api", "WRITE_TIMEOUT:30000"})
    @POST("/n/api/v1/shop/item/image/mainSearch")
    Observable<HttpResponse<SearchImageListResponseBody>> searchImageListData(@Body SearchImageListRequestBody searchImageListRequestBody);
}
