/*
 * Retrofit service for the account email endpoints, plus the home tab and home resource lookups.
 * Each method returns an RxJava Observable of the server's HttpResponse wrapper.
 */
package com.renvovia.user.verify;

import com.renvovia.business.body.discover.HomeResourcesResponseBody;
import com.renvovia.business.body.discover.ResourcesInfoRequestBody;
import com.renvovia.business.body.discover.TabsResponseBody;
import com.renvovia.business.body.verify.UpdateEmailRequestBody;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * sendEmailVerify and getEmailVerifyResult take no arguments, so nothing in these calls names the
 * account. getTabs sends its type as a query parameter; VerifyEmailResultActivity asks for type
 * 12. getResourcesInfo posts a whole list of request bodies as the JSON body.
 */
public interface VerifyEmailApi {

    //修改邮箱
    @POST("/api/v2/shop/account/updateAccount")
    Observable<HttpResponse<Boolean>> updateEmail(@Body UpdateEmailRequestBody requestBody);

    //验证邮件
    @GET("/api/v2/shop/account/sendAccountAuth")
    Observable<HttpResponse<Boolean>> sendEmailVerify();

    //验证邮件结果
    @GET("/api/v2/shop/account/accountAuth")
    Observable<HttpResponse<Boolean>> getEmailVerifyResult();


    /**
     * 获取tab
     */
    @GET("/api/v2/shop/home/tabs")
    Observable<HttpResponse<List<TabsResponseBody>>> getTabs(@Query("type") int type);

    /**
     * 调用首页资源接口
     */
    @POST("/api/v3/shop/home/resources")
    Observable<HttpResponse<HomeResourcesResponseBody>> getResourcesInfo(@Body List<ResourcesInfoRequestBody> body);
}
