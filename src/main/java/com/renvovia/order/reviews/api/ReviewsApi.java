/*
 * Retrofit declarations for order reviews. They page through the user's reviews, check an order's
 * comment state, load the review forms for an order and the reward banner, submit a review, and
 * upload photos. Most calls return an HttpResponse wrapper through an RxJava Observable; the raw
 * PUT returns Retrofit's own Response.
 */
package com.renvovia.order.reviews.api;

import com.renvovia.business.bean.order.cancel.UploadImageResult;
import com.renvovia.business.body.order.OrderCommentCheckMainDataResponseBody;
import com.renvovia.business.body.order.ReviewsMainDataResponseBody;
import com.renvovia.business.body.order.ReviewsMyDataResponseBody;
import com.renvovia.business.body.order.ReviewsMyTopBannerResponseBody;
import com.renvovia.business.body.order.ReviewsSubmitDataRequestBody;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ReviewsApi {

    /**
     * Unlike the other calls, this one sends a DomainName header and uses a path under /n/api.
     */
    @GET("/n/api/intention/v1/comment/myComment")
    @Headers("DomainName: domain_name_new_api")
    Observable<HttpResponse<ReviewsMyDataResponseBody>> getMyReviews(@Query("page") int page, @Query("pageSize") int pageSize, @Query("isCommented") int isCommented);


    @GET("/api/v1/shop/comment/orderComment")
    Observable<HttpResponse<OrderCommentCheckMainDataResponseBody>> getOrderCommentCheckMainData(@Query("orderId") String orderId);

    @GET("/api/v1/shop/comment/commentPublish")
    Observable<HttpResponse<List<ReviewsMainDataResponseBody>>> getReviewsMainData(@Query("orderId") String orderId);

    @GET("/api/v2/shop/comment/commentAward")
    Observable<HttpResponse<ReviewsMyTopBannerResponseBody>> getReviewsCheckBanner();


    @POST("/api/v1/shop/comment/commentSubmit")
    Observable<HttpResponse<Boolean>> submitReviewsData(@Body ReviewsSubmitDataRequestBody body);

    @GET("/api/v1/shop/image/preSignedUpload")
    Observable<HttpResponse<UploadImageResult>> preSignedUpload();

    @Multipart
    @POST("/api/v1/shop/image/upload")
    Observable<HttpResponse<UploadImageResult>> uploadPhoto(@Part MultipartBody.Part image);

    @PUT
    Observable<Response<Object>> uploadPhotoNew(
            @Url String url,
            @Body RequestBody body,
            @Header("Content-Type") String contentType,
            @Header("fileName") String fileName
    );
}
