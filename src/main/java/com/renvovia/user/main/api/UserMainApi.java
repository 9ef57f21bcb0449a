package com.renvovia.user.main.api;

import http.BodyParam;
import http.Get;
import http.Headers2;
import http.Post;

import com.renvovia.android.domain.user.dto.UserMainInfoDto;
import com.renvovia.business.body.user.GetReturnListResponseBody;
import com.renvovia.business.body.user.NotificationSaveRequestBody;
import com.renvovia.business.body.user.NotificationSettingResponseBody;
import com.renvovia.business.body.user.VLoginResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import rx.ApiCall;

public interface UserMainApi {
    /**
     * Only vLogin and getUserInfo carry the DomainName header naming domain_name_new_api. The
     * other calls send no such header.
     */
    @Get("/n/api/buyer/basic/user/v1/vlogin")
    @Headers2("DomainName: domain_name_new_api")
    ApiCall<HttpResponse<VLoginResponseBody>> vLogin();

    @Get("/n/api/buyer/mk/me/getMeInfo")
    @Headers2("DomainName: domain_name_new_api")
    ApiCall<HttpResponse<UserMainInfoDto>> getUserInfo();

    @Get("/api/v1/shop/user/logout")
    ApiCall<HttpResponse<Object>> logout();

    @Get("/api/v1/shop/push/findPushSettingsByUserId")
    ApiCall<HttpResponse<NotificationSettingResponseBody>> getNotificationData();

    @Get("/api/v2/shop/aftersales/returnList")
    ApiCall<HttpResponse<List<GetReturnListResponseBody>>> getReturnList();

    /**
     * This is the only write call here. The settings travel as the request body.
     */
    @Post("/api/v1/shop/push/updatePushSettings")
    ApiCall<HttpResponse<Object>> saveNotificationData(@BodyParam NotificationSaveRequestBody notificationSaveRequestBody);
}
