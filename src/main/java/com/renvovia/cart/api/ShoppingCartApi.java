/*
 * Declares the HTTP endpoints the cart screens call through Retrofit: pricing the selected SKUs,
 * saving and updating cart items, listing the cart, checking the order address, splitting an
 * order, and fetching goods and size recommendations. Each method returns an RxJava Observable of
 * HttpResponse around its body type, and the request is sent when that Observable is subscribed.
 * Extending BaseGoodsApi puts its goods endpoints on the same interface.
 */
package com.renvovia.cart.api;

import com.renvovia.basemodule.goods.BaseGoodsApi;
import com.renvovia.business.body.SkuSelectCountBody;
import com.renvovia.business.body.cart.CalculateTotalPriceResponseBody;
import com.renvovia.business.body.cart.CartItemResponseBody;
import com.renvovia.business.body.cart.OrderSplitRequestBody;
import com.renvovia.business.body.cart.OrderSplitResponseBody;
import com.renvovia.business.body.cart.SkuSelectActionBody;
import com.renvovia.business.body.cart.UpdateSkuRequestBody;
import com.renvovia.business.body.details.GetRecommendResponseBody;
import com.renvovia.business.body.goods.GoodsIdResponseBody;
import com.renvovia.business.body.recommend.ShoppingCartRecommendRequestBody;
import com.renvovia.business.body.recommend.ShoppingCartRecommendResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries.
 */
public interface ShoppingCartApi extends BaseGoodsApi {

    @POST("/api/v1/shop/cart/calculate")
    Observable<HttpResponse<CalculateTotalPriceResponseBody>> calculateTotalPrice(@Body List<SkuSelectCountBody> body);

    @POST("/api/v1/shop/item/recommend/match")
    Observable<HttpResponse<List<GoodsIdResponseBody>>> getRecommendGoodsId(@Body List<Integer> itemIdList);

    @POST("/api/v1/shop/cart/saveCartItem")
    Observable<HttpResponse<Object>> saveCartItem(@Body SkuSelectCountBody body);

    /**
     * Returns the same response type as calculateTotalPrice, but this v2 call takes a select
     * action per SKU instead of a bare count.
     */
    @POST("/api/v2/shop/cart/calculateCartItem")
    Observable<HttpResponse<CalculateTotalPriceResponseBody>> calculateActionSelectedPrice(@Body List<SkuSelectActionBody> body);

    @POST("/api/v2/shop/cart/updateSku")
    Observable<HttpResponse<Boolean>> updateSku(@Body UpdateSkuRequestBody body);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null pinCode sends no
     * pinCode at all.
     */
    @GET("/api/v2/shop/cart/listItem")
    Observable<HttpResponse<CartItemResponseBody>> getCartListItem(@Query("pinCode") String pinCode);

    @GET("/api/v4/shop/order/check")
    Observable<HttpResponse<Object>> checkAddress();

    @POST("/api/v4/shop/order/orderSplit")
    Observable<HttpResponse<OrderSplitResponseBody>> orderSplit(@Body OrderSplitRequestBody body);

    /**
     * Only this endpoint and getRecommendText send the DomainName header; the other calls go out
     * without it.
     */
    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/buyer/sr/recommend/cart")
    Observable<HttpResponse<ShoppingCartRecommendResponseBody>> getRecommendGoodsData(@Body ShoppingCartRecommendRequestBody body);

    /**
     * The size recommendation for the goods, under the same path the feed asks it from.
     */
    @Headers("DomainName: domain_name_new_api")
    @GET("/n/api/intention/size/getRecommend")
    Observable<HttpResponse<GetRecommendResponseBody>> getRecommendText(@Query("goodsId") int goodsId);
}
