package com.renvovia.goods.list.api;

import com.renvovia.basemodule.goods.BaseGoodsApi;
import com.renvovia.business.body.cart.BagCountResponseBody;
import com.renvovia.business.body.category.CategoryListResponseBody;
import com.renvovia.business.body.goods.GoodsIdResponseBody;
import com.renvovia.business.body.goods.GoodsIdResponseBodyV2;
import com.renvovia.business.body.list.ActionListAggregationInfoResponseBody;
import com.renvovia.business.body.list.ActionListIdMarkRequestBody;
import com.renvovia.business.body.list.AddWishListInfoResponseBody;
import com.renvovia.business.body.list.FlashSaleTabRequestBody;
import com.renvovia.business.body.list.GetActionListBasicInfoResponseBody;
import com.renvovia.business.body.list.GetCategoryListBasicInfoResponseBody;
import com.renvovia.business.body.list.GoodsListCategoryIdMarkRequestBody;
import com.renvovia.business.body.list.NewArrivalsIdRequestBody;
import com.renvovia.business.body.list.NewArrivalsTabRequestBody;
import com.renvovia.business.body.list.NewArrivalsTabResponseBody;
import com.renvovia.business.body.list.PromoteListIdMarkRequestBody;
import com.renvovia.business.body.list.PushRecallResponseBody;
import com.renvovia.business.body.recommend.FlashSaleRecommendRequestBody;
import com.renvovia.business.body.recommend.FlashSaleRecommendResponseBody;
import com.renvovia.business.body.recommend.ListRecommendRequestBody;
import com.renvovia.business.body.recommend.ListRecommendResponseBody;
import com.renvovia.business.body.recommend.WishListRecommendRequestBody;
import com.renvovia.common.net.interceptor.BizRetryExt;
import com.renvovia.common.net.model.HttpResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retry.RetryPolicy;

public interface ListApi extends BaseGoodsApi {

    /**
     * Only this call carries the DomainName header and the BizRetryExt retry policy;
     * getAddWishListInfo has neither.
     */
    @Headers(value = {"DomainName: domain_name_new_api"})
    @POST("/n/api/buyer/sr/recommend/wish")
    @RetryPolicy(retryExt = BizRetryExt.class)
    Observable<HttpResponse<ListRecommendResponseBody>> getRecommendGoodsDataWishList(@Body WishListRecommendRequestBody requestBody);

    /**
     * The view model calls this only when wp is non-empty.
     */
    @GET("/api/v2/shop/item/wish")
    Observable<HttpResponse<AddWishListInfoResponseBody>> getAddWishListInfo(@Query("wp") String wp);

    /** The bag's item count, for the count on a list page's bag icon. */
    @GET("/api/v1/shop/cart/getCount")
    Observable<HttpResponse<BagCountResponseBody>> getBagCount();

    /** The flash sale's sessions (time lines), the one running now first: the flash sale list's tabs. */
    @GET("/api/v2/shop/flashSale/timeline")
    Observable<HttpResponse<List<FlashSaleTabRequestBody>>> getFlashSaleTab();

    /** A promotion list page's basic info: its filter groups. */
    @GET("/api/v2/shop/promote/pageInfo")
    Observable<HttpResponse<GetActionListBasicInfoResponseBody>> getPromoteListPageInfo(@Query("promoteId") int promoteId);

    /** The ids of the goods recommended under a promotion list, one page of pageSize. */
    @GET("/api/v2/shop/promote/recommend/mark")
    Observable<HttpResponse<GoodsIdResponseBodyV2>> getPromoteRecommendId(@Query("promoteId") int promoteId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /** The ids of the goods the bag-recall page shows. */
    @GET("/api/v2/shop/cart/recall/items")
    Observable<HttpResponse<PushRecallResponseBody>> getPushRecallId();

    /** An activity list page's whole answer: its activity info and its first goods. */
    @POST("/api/v2/shop/activity/aggregatedInfo")
    Observable<HttpResponse<ActionListAggregationInfoResponseBody>> getActionListAggregatedInfo(@Body ActionListIdMarkRequestBody body);

    /** The goods ids of a flash sale session (activityId is its time line), one page of pageSize. */
    @GET("/api/v2/shop/flashSale/items/mark")
    Observable<HttpResponse<GoodsIdResponseBodyV2>> getFlashSaleListId(@Query("activityId") int activityId, @Query("pageIndex") int pageIndex, @Query("frontCategoryId") int frontCategoryId, @Query("pageSize") int pageSize);

    /** The recommendations under a flash sale list. */
    @Headers(value = {"DomainName: domain_name_new_api"})
    @POST("/n/api/buyer/sr/recommend/flashSale")
    Observable<HttpResponse<FlashSaleRecommendResponseBody>> getRecommendGoodsDataFlashSale(@Body FlashSaleRecommendRequestBody body);

    /** The recommendations under an activity or new-arrivals list. */
    @Headers(value = {"DomainName: domain_name_new_api"})
    @POST("/n/api/buyer/sr/recommend/activity")
    Observable<HttpResponse<ListRecommendResponseBody>> getRecommendGoodsDataList(@Body ListRecommendRequestBody body);

    /** The new-arrivals tabs of the given scenes. */
    @POST("/api/v2/shop/newArrivals/tabs")
    Observable<HttpResponse<List<NewArrivalsTabResponseBody>>> getNewArrivalsTab(@Body List<NewArrivalsTabRequestBody> list);

    /** The goods ids of a new-arrivals tab, one page. */
    @POST("/api/v2/shop/newArrivals/items/mark")
    Observable<HttpResponse<List<GoodsIdResponseBody>>> getNewArrivalsIds(@Body NewArrivalsIdRequestBody body);

    /** A category list page's basic info: its name and filter groups. */
    @GET("/api/v2/shop/category/pageInfo")
    Observable<HttpResponse<GetCategoryListBasicInfoResponseBody>> getCategoryListBasicInfo(@Query("frontCategoryId") int frontCategoryId);

    /** A page of a category's goods, sorted and filtered. */
    @POST("/api/v2/shop/category/items")
    Observable<HttpResponse<CategoryListResponseBody>> getCategoryList(@Body Map<String, Object> body);

    /** The goods ids of a promotion list, sorted and filtered as the body asks. */
    @POST("/api/v2/shop/promote/items/mark")
    Observable<HttpResponse<GoodsIdResponseBodyV2>> getPromoteListIdMark(@Body PromoteListIdMarkRequestBody body);

    /** The goods ids of a category list, sorted and filtered as the body asks. */
    @POST("/api/v2/shop/category/items/mark")
    Observable<HttpResponse<GoodsIdResponseBodyV2>> getCategoryListIdMark(@Body GoodsListCategoryIdMarkRequestBody body);

}
