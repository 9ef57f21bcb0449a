package com.renvovia.goods.home.api;

import com.renvovia.basemodule.goods.BaseGoodsApi;
import com.renvovia.business.body.coupon.HomeCouponDialogResponseBody;
import com.renvovia.business.body.discover.HomeResourcesResponseBody;
import com.renvovia.business.body.recommend.HomeRecommendRequestBody;
import com.renvovia.business.body.recommend.HomeRecommendResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import tk.l_2;

import zl.a_2;
import zl.f_2;
import zl.k_2;
import zl.o_2;
import zl.t_2;

/**
 * Each call returns an l_2 wrapping HttpResponse; declaring a method here sends nothing.
 */
public interface HomeApi extends BaseGoodsApi {

    // 请求推荐商品数据
    @o_2("/n/api/buyer/sr/recommend/index")
    @k_2("DomainName: domain_name_new_api")
    l_2<HttpResponse<HomeRecommendResponseBody>> getRecommendGoodsData(@a_2 HomeRecommendRequestBody body);

    /**
     * Takes no arguments and carries the same header value as getRecommendGoodsData.
     */
    @o_2("/n/api/buyer/guide/user/index/detail")
    @k_2("DomainName: domain_name_new_api")
    l_2<HttpResponse<HomeResourcesResponseBody>> getHomePageDetail();

    /**
     * 获取是否显示im入口
     */
    @f_2("/api/v1/shop/config/chat/show")
    l_2<HttpResponse<Boolean>> showIm();

    @f_2("/api/v2/shop/coupon/popup")
    l_2<HttpResponse<List<HomeCouponDialogResponseBody>>> popupCouponDialog(@t_2("packageId") int packageId, @t_2("source") int source);

    /**
     * The payload is typed Object, so callers can rely only on the response wrapper, not on a
     * typed result.
     */
    @f_2("/api/v2/shop/coupon/receive")
    l_2<HttpResponse<Object>> receiveCoupon(@t_2("packageId") int packageId, @t_2("type") int type);

}
