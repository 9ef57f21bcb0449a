/*
 * Retrofit declarations for the goods details page. They cover main item data, comments, review
 * images, sharing, tabs and resources, delivery time, size text, recommended goods, comment
 * translation, and the chat flag. They also cover the notice phone, the order check, adding to
 * cart, order splitting, stock reminders and the cart count. Each method returns an RxJava
 * Observable that issues its request when subscribed. The two methods under the new-api path
 * prefix also carry a DomainName request header, which no other method here sends.
 */
package com.renvovia.details.xulong.api;

import com.renvovia.business.bean.details.AddCartRequestBody;
import com.renvovia.business.bean.details.CartCountResult;
import com.renvovia.business.body.cart.BagCountResponseBody;
import com.renvovia.business.body.cart.OrderSplitRequestBody;
import com.renvovia.business.body.cart.OrderSplitResponseBody;
import com.renvovia.business.body.details.CommentBasicDataResponseBody;
import com.renvovia.business.body.details.CommentInfoRequestBody;
import com.renvovia.business.body.details.CommentInfoResponseBody;
import com.renvovia.business.body.details.DeliveryInfoResponseBody;
import com.renvovia.business.body.details.GetRecommendResponseBody;
import com.renvovia.business.body.details.GoodsMainDataResponseBody;
import com.renvovia.business.body.details.ReviewsTopImageResponseBody;
import com.renvovia.business.body.details.TranslateListResponseBody;
import com.renvovia.business.body.details.TranslateRequestBody;
import com.renvovia.business.body.details.TranslateResponseBody;
import com.renvovia.business.body.discover.ResourcesInfoResponseBody;
import com.renvovia.business.body.discover.TabsResponseBody;
import com.renvovia.business.body.recommend.DetailsRecommendRequestBody;
import com.renvovia.business.body.recommend.DetailsRecommendResponseBody;
import com.renvovia.business.body.share.ShareDialogClickBean;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Request declarations for the goods details page. Every call returns an Observable wrapping
 * HttpResponse. Integer parameters may be passed null, but int ones always send a value.
 */
public interface GoodsDetailsMainApi extends GoodsDetailsBaseApi {
    /**
     * Main item data for one goods id; activeType goes in the query, and Retrofit leaves it out
     * when it is null.
     */
    @GET("/api/v2/shop/item")
    Observable<HttpResponse<GoodsMainDataResponseBody>> getGoodsDetailsMainData(@Query("goodsId") int goodsId, @Query("activeType") String activeType);

    /**
     * 获取评论基础数据
     */
    @GET("/api/v1/shop/comment/mark")
    Observable<HttpResponse<CommentBasicDataResponseBody>> getCommentData(@Query("goodsId") int goodsId, @Query("sortType") int sortType, @Query("offset") int offset, @Query("size") Integer size);

    /**
     * 获取评论详情数据
     */
    @POST("/api/v1/shop/comment/getInfo")
    Observable<HttpResponse<List<CommentInfoResponseBody>>> getCommentDetails(@Body CommentInfoRequestBody body);

    /**
     * 获取 验收图片 数据
     */
    @GET("/api/v1/shop/comment/viewCommentImage")
    Observable<HttpResponse<List<ReviewsTopImageResponseBody>>> getReviewsTopImageData(@Query("goodsId") int goodsId);


    /**
     * Share data for a goods id and link, sent with a fixed h5-version header that only this call
     * adds.
     */
    @GET("/api/v1/shop/share")
    @Headers("h5-version:2.3.0")
    Observable<HttpResponse<ShareDialogClickBean>> getShareInfo(@Query("goodsId") int goodsId, @Query("link") String link, @Query("type") Integer type);


    /**
     * The int tabType is sent under the query name "type", next to the goods id.
     */
    @GET("/api/v2/shop/home/tabs")
    Observable<HttpResponse<List<TabsResponseBody>>> getTabs(@Query("type") int tabType, @Query("goodsId") int goodsId);

    /**
     * Posts a JSON array of the scene type nested in getTabs' response body and gets a list of
     * resource entries back.
     */
    @POST("/api/v2/shop/home/resources")
    Observable<HttpResponse<List<ResourcesInfoResponseBody>>> getResourcesInfo(@Body List<TabsResponseBody.ScenesBean> scenes);


    /**
     * 获取选颜色尺码后的配送时间
     */
    @GET("/api/v1/shop/common/delivery/info")
    Observable<HttpResponse<DeliveryInfoResponseBody>> getDeliveryInfoByPinCode(@Query("spuId") int spuId, @Query("skuId") Integer skuId, @Query("pinCode") String pinCode);

    /**
     * 获取颜色尺码推荐语
     */
    @GET("/n/api/intention/size/{recommendGuide}")
    @Headers("DomainName: domain_name_new_api")
    Observable<HttpResponse<GetRecommendResponseBody>> getRecommendText(@Path("recommendGuide") String recommendGuide, @Query("goodsId") int goodsId);

    /**
     * 推荐商品
     */
    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/buyer/sr/recommend/itemDetail")
    Observable<HttpResponse<DetailsRecommendResponseBody>> getRecommendGoodsData(@Body DetailsRecommendRequestBody body);

    /**
     * Posts one translation request body and returns a single translated result.
     */
    @POST("/api/v1/shop/comment/translate")
    Observable<HttpResponse<TranslateResponseBody>> getTranslateText(@Body TranslateRequestBody body);


    /**
     * Takes no parameters and returns the list of languages that comments can be translated into.
     */
    @GET("/api/v1/shop/comment/translationLanguages")
    Observable<HttpResponse<List<TranslateListResponseBody>>> getTranslationListData();

    /**
     * The server's flag arrives as a Boolean inside the HttpResponse wrapper.
     */
    @GET("/api/v1/shop/config/chat/show")
    Observable<HttpResponse<Boolean>> showIm();

    /**
     * The phone number comes back as a plain String payload.
     */
    @GET("/api/v1/shop/notice/getPhone")
    Observable<HttpResponse<String>> getNotifyPhoneNum();

    /**
     * The payload is typed Object, so its content is not mapped to any bean here.
     */
    @GET("/api/v4/shop/order/check")
    Observable<HttpResponse<Object>> checkAddress();

    /**
     * Posts the add-to-cart body; the response is typed as a CartCountResult.
     */
    @POST("/api/v1/shop/cart/addCartItem")
    Observable<HttpResponse<CartCountResult>> addCartItem(@Body AddCartRequestBody addCartRequestBody);

    /**
     * 拆分订单
     */
    @POST("/api/v4/shop/order/orderSplit")
    Observable<HttpResponse<OrderSplitResponseBody>> orderSplit(@Body OrderSplitRequestBody body);

    /**
     * 到货提醒
     */
    @GET("/api/v1/shop/notice/arrivalReminder")
    Observable<HttpResponse<Object>> addGoodsStockNotify(@Query("goodsId") int goodsId, @Query("skuId") String skuId, @Query("phone") String phoneNumber);

    /**
     * 获取购物车商品总数
     */
    @GET("/api/v1/shop/cart/getCount")
    Observable<HttpResponse<BagCountResponseBody>> getBagCount();
}
