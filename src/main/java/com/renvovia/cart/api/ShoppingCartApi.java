package com.renvovia.cart.api;

import com.renvovia.basemodule.goods.BaseGoodsApi;
import com.renvovia.business.body.SkuSelectCountBody;
import com.renvovia.business.body.cart.CalculateTotalPriceResponseBody;
import com.renvovia.business.body.cart.CartItemResponseBody;
import com.renvovia.business.body.cart.OrderSplitRequestBody;
import com.renvovia.business.body.cart.OrderSplitResponseBody;
import com.renvovia.business.body.cart.SkuSelectActionBody;
import com.renvovia.business.body.cart.UpdateSkuRequestBody;
import com.renvovia.business.body.goods.GoodsIdResponseBody;
import com.renvovia.business.body.recommend.ShoppingCartRecommendRequestBody;
import com.renvovia.business.body.recommend.ShoppingCartRecommendResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import tk.l_2;

import zl.a_2;
import zl.f_2;
import zl.k_2;
import zl.o_2;
import zl.t_2;

/**
 * Cart endpoints. Each call returns its response wrapped in HttpResponse. The paths mix v1, v2 and
 * v4 and must match the server exactly.
 */
public interface ShoppingCartApi extends BaseGoodsApi {

    /**
     * Takes the whole selection list in one call rather than one SKU at a time, and returns the
     * same body type as calculateActionSelectedPrice.
     */
    @o_2("/api/v1/shop/cart/calculate")
    l_2<HttpResponse<CalculateTotalPriceResponseBody>> calculateTotalPrice(@a_2 List<SkuSelectCountBody> body);

    @o_2("/api/v1/shop/item/recommend/match")
    l_2<HttpResponse<List<GoodsIdResponseBody>>> getRecommendGoodsId(@a_2 List<Integer> itemIdList);

    @o_2("/api/v1/shop/cart/saveCartItem")
    l_2<HttpResponse<Object>> saveCartItem(@a_2 SkuSelectCountBody body);

    @o_2("/api/v2/shop/cart/calculateCartItem")
    l_2<HttpResponse<CalculateTotalPriceResponseBody>> calculateActionSelectedPrice(@a_2 List<SkuSelectActionBody> body);

    @o_2("/api/v2/shop/cart/updateSku")
    l_2<HttpResponse<Boolean>> updateSku(@a_2 UpdateSkuRequestBody body);

    /**
     * The pinCode value is passed under the name "pinCode", which must keep that exact spelling.
     */
    @f_2("/api/v2/shop/cart/listItem")
    l_2<HttpResponse<CartItemResponseBody>> getCartListItem(@t_2("pinCode") String pinCode);

    @f_2("/api/v4/shop/order/check")
    l_2<HttpResponse<Object>> checkAddress();

    @o_2("/api/v4/shop/order/orderSplit")
    l_2<HttpResponse<OrderSplitResponseBody>> orderSplit(@a_2 OrderSplitRequestBody body);

    /**
     * This is the only endpoint here that carries the DomainName value, and the only one under
     * /n/api instead of /api.
     */
    @k_2("DomainName: domain_name_new_api")
    @o_2("/n/api/buyer/sr/recommend/cart")
    l_2<HttpResponse<ShoppingCartRecommendResponseBody>> getRecommendGoodsData(@a_2 ShoppingCartRecommendRequestBody body);
}
