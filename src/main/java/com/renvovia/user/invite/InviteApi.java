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

import tk.l_2;

import zl.a_2;
import zl.f_2;
import zl.o_2;
import zl.t_2;

/**
 * @Desc : Net API.
 */
public interface InviteApi {
    //Contents
    @f_2(value = "/api/v2/shop/home/tabs")
    l_2<HttpResponse<List<TabsResponseBody>>> getTabs(
            @t_2("type") int type);

    //Contents
    @o_2(value = "/api/v2/shop/home/resources")
    l_2<HttpResponse<List<ResourcesInfoResponseBody>>> getShareDialogInfo(@a_2 List<TabsResponseBody.ScenesBean> requestBody);

    //Invite info
    @f_2(value = "/api/v1/league/info")
    l_2<HttpResponse<InviteInfoResponseBody>> getInviteInfo(
            @t_2("type") int type);

    //Invite picture
    @f_2(value = "/api/v1/league/guidePic")
    l_2<HttpResponse<List<ImageCommonBody>>> getInvitePicture();

    //invite history
    @f_2(value = "/api/v1/league/receive/list")
    l_2<HttpResponse<InviteHistoryListResponseBody>> getInviteHistoryList(@t_2("pageIndex") int pageIndex,
                                                                          @t_2("pagSize") int pageSize,
                                                                          @t_2("date") int time
    );

    /**
     * Posts a receive request described by the body. The response carries no typed payload.
     */
    @o_2(value = "/api/v1/league/receive")
    l_2<HttpResponse<Object>> receiveTask(@a_2 ReceiveTaskRequestBody receiveTaskRequestBody);


    /**
     * Requests share details for the given link. The Integer imageSize is sent as the query
     * parameter named type, so it is boxed and may be null.
     */
    @f_2(value = "/api/v1/league/share")
    l_2<HttpResponse<ShareDialogClickBean>> getShareInfo(@t_2("link") String url,
                                                         @t_2("type") Integer imageSize
    );

    //create code
    @o_2(value = "/api/v1/referral/code/create")
    l_2<HttpResponse<CreateCodeResponseBody>> createCode(@a_2 CreateCodeRequestBody createCodeRequestBody);

    //get code list
    @f_2(value = "/api/v1/referral/code/list")
    l_2<HttpResponse<List<CreateCodeResponseBody>>> getCodeList();

    //create QR
    @f_2(value = "/api/v1/qr/code/create")
    l_2<HttpResponse<ImageCommonBody>> createQR(@t_2("url") String url);

}
