/*
 * Declares the review endpoints as a Retrofit interface. Each method returns an RxJava Observable
 * of the HttpResponse wrapper, and callers obtain the implementation through
 * ApiServiceHolder.getService.
 */
package com.renvovia.details.reviews;

import com.renvovia.business.bean.details.CommentResponseBean;
import com.renvovia.business.body.details.CommentInfoRequestBody;
import com.renvovia.business.body.details.CommentInfoResponseBody;
import com.renvovia.business.body.details.ReviewsDetailsGiveLikeRequestBody;
import com.renvovia.business.body.details.ReviewsDetailsResponseBody;
import com.renvovia.business.body.details.TranslateListResponseBody;
import com.renvovia.business.body.details.TranslateRequestBody;
import com.renvovia.business.body.details.TranslateResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DetailsCommentApi {

    /**
     * goodsId, sortType and offset are always sent. size is an Integer so that callers can pass
     * null, which Retrofit omits from the query.
     */
    @GET("/api/v1/shop/comment/mark")
    Observable<HttpResponse<CommentResponseBean>> getCommentData(
            @Query("goodsId") int goodsId,
            @Query("sortType") int sortType,
            @Query("offset") int offset,
            @Query("size") Integer size

    );

    /**
     * The comment id is sent under the query name "id".
     */
    @GET("/api/v1/shop/comment/viewCommentDetail")
    Observable<HttpResponse<ReviewsDetailsResponseBody>> getReviewsDetailsData(
            @Query("goodsId") int goodsId,
            @Query("id") int commentId
    );


    /**
     * The request body is serialized by the configured converter. The response payload is typed
     * only as Object.
     */
    @POST("/api/v1/shop/comment/likeOrUnLike")
    Observable<HttpResponse<java.lang.Object>> likeOrUnLike(
            @Body ReviewsDetailsGiveLikeRequestBody reviewsDetailsGiveLikeRequestBody
    );


    /**
     * Sends the request object as the body and expects a list of comment entries back.
     */
    @POST("/api/v1/shop/comment/getInfo")
    Observable<HttpResponse<List<CommentInfoResponseBody>>> getCommentDetails(
        @Body CommentInfoRequestBody body);

    /**
     * Called by translateComment with the target language and the comment id.
     */
    @POST("/api/v1/shop/comment/translate")
    Observable<HttpResponse<TranslateResponseBody>> getTranslateText(
        @Body TranslateRequestBody body);

    /**
     * Takes no parameters. Its list feeds translationLanguagesLiveData through
     * loadTranslationLanguages.
     */
    @GET("/api/v1/shop/comment/translationLanguages")
    Observable<HttpResponse<List<TranslateListResponseBody>>> getTranslationListData();

}
