/*
 * Declares the Retrofit endpoints the invite feature calls, each returning an RxJava Observable of
 * HttpResponse around its payload. They cover home tabs and the resources fetched for a list of
 * scene beans, league invite info, guide pictures and paged receive history. They also cover
 * receiving a task, share info for a link, referral code creation and listing, and QR code
 * creation from a URL. Query arguments go out under the names in their annotations, and posted
 * objects are sent as the request body.
 */
package com.renvovia.user.invite;

import com.renvovia.business.body.common.ImageCommonBody;
import com.renvovia.business.body.discover.ResourcesInfoResponseBody;
import com.renvovia.business.body.discover.TabsResponseBody;
import com.renvovia.business.body.invite.CreateCodeRequestBody;
import com.renvovia.business.body.invite.CreateCodeResponseBody;
import com.renvovia.business.body.invite.InviteHistoryListResponseBody;
import com.renvovia.business.body.invite.InviteInfoResponseBody;
import com.renvovia.business.body.invite.ReceiveTaskRequestBody;
import com.renvovia.business.body.share.ShareDialogClickBean;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @Desc : Net API.
 */
public interface InviteApi {
    //Contents
    @GET("/api/v2/shop/home/tabs")
    Observable<HttpResponse<List<TabsResponseBody>>> getTabs(
            @Query("type") int type);

    //Contents
    @POST("/api/v2/shop/home/resources")
    Observable<HttpResponse<List<ResourcesInfoResponseBody>>> getShareDialogInfo(@Body List<TabsResponseBody.ScenesBean> requestBody);

    //Invite info
    @GET("/api/v1/league/info")
    Observable<HttpResponse<InviteInfoResponseBody>> getInviteInfo(
            @Query("type") int type);

    //Invite picture
    @GET("/api/v1/league/guidePic")
    Observable<HttpResponse<List<ImageCommonBody>>> getInvitePicture();

    //invite history
    @GET("/api/v1/league/receive/list")
    Observable<HttpResponse<InviteHistoryListResponseBody>> getInviteHistoryList(@Query("pageIndex") int pageIndex,
                                                                          @Query("pagSize") int pageSize,
                                                                          @Query("date") int time
    );

    /**
     * Posts a receive request for a task; the response payload is typed only as Object.
     */
    @POST("/api/v1/league/receive")
    Observable<HttpResponse<Object>> receiveTask(@Body ReceiveTaskRequestBody receiveTaskRequestBody);


    /**
     * imageSize is a boxed Integer, so null can be passed, and Retrofit leaves a query parameter
     * out of the URL when its value is null.
     */
    @GET("/api/v1/league/share")
    Observable<HttpResponse<ShareDialogClickBean>> getShareInfo(@Query("link") String url,
                                                         @Query("type") Integer imageSize
    );

    //create code
    @POST("/api/v1/referral/code/create")
    Observable<HttpResponse<CreateCodeResponseBody>> createCode(@Body CreateCodeRequestBody createCodeRequestBody);

    //get code list
    @GET("/api/v1/referral/code/list")
    Observable<HttpResponse<List<CreateCodeResponseBody>>> getCodeList();

    //create QR
    @GET("/api/v1/qr/code/create")
    Observable<HttpResponse<ImageCommonBody>> createQR(@Query("url") String url);

}
