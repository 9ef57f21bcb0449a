package com.renvovia.user.feedback;

import com.renvovia.business.body.login.FeedBackSubmitRequestBody;
import com.renvovia.common.net.model.HttpResponse;

import tk.l_2;

import zl.a_2;
import zl.o_2;

/**
 * @Desc : Net API.
 */
public interface FeedBackApi {
    /**
     * Sends the feedback form as the request body. The response carries no typed payload.
     */
    @o_2(value = "/api/v1/shop/onlineEmail/saveFeedback")
    l_2<HttpResponse<Object>> submitFeedBack(@a_2 FeedBackSubmitRequestBody feedBackSubmitRequestBody);
}
