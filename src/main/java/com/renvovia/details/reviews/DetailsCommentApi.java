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

import tk.l_2;

import zl.a_2;
import zl.f_2;
import zl.o_2;
import zl.t_2;

/**
 * Endpoints used by the review screens. Every result comes wrapped in HttpResponse.
 */
public interface DetailsCommentApi {

    /**
     * loadComments passes offset 1 and sortType 0 or 1 from the sort popup. size is an Integer so
     * that callers can pass null.
     */
    @f_2("/api/v1/shop/comment/mark")
    l_2<HttpResponse<CommentResponseBean>> getCommentData(
            @t_2("goodsId") int goodsId,
            @t_2("sortType") int sortType,
            @t_2("offset") int offset,
            @t_2("size") Integer size

    );

    /**
     * Fetches one review by its id within the given goods.
     */
    @f_2("/api/v1/shop/comment/viewCommentDetail")
    l_2<HttpResponse<ReviewsDetailsResponseBody>> getReviewsDetailsData(
            @t_2("goodsId") int goodsId,
            @t_2("id") int commentId
    );


    @o_2("/api/v1/shop/comment/likeOrUnLike")
    l_2<HttpResponse<java.lang.Object>> likeOrUnLike(
            @a_2 ReviewsDetailsGiveLikeRequestBody reviewsDetailsGiveLikeRequestBody
    );


    /**
     * Takes a request body and returns a list, even though the endpoint name says getInfo.
     */
    @o_2("/api/v1/shop/comment/getInfo")
    l_2<HttpResponse<List<CommentInfoResponseBody>>> getCommentDetails(
        @a_2 CommentInfoRequestBody body);

    @o_2("/api/v1/shop/comment/translate")
    l_2<HttpResponse<TranslateResponseBody>> getTranslateText(
        @a_2 TranslateRequestBody body);

    /**
     * Takes no parameters. Its result fills translationLanguagesLiveData.
     */
    @f_2("/api/v1/shop/comment/translationLanguages")
    l_2<HttpResponse<List<TranslateListResponseBody>>> getTranslationListData();

}
