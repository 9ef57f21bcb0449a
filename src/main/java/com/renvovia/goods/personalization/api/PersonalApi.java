package com.renvovia.goods.personalization.api;

import com.renvovia.basemodule.goods.BaseGoodsApi;
import com.renvovia.business.body.list.PersonalGetModuleRequestBody;
import com.renvovia.business.body.list.PersonalGetModuleResponseBody;
import com.renvovia.business.body.list.PersonalGetPageRequestBody;
import com.renvovia.business.body.list.PersonalGetPageResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import tk.l_2;

import zl.a_2;
import zl.o_2;

/**
 * Page layout and the goods of each module come from two separate endpoints, each with its own
 * request and response types.
 */
public interface PersonalApi extends BaseGoodsApi {

    @o_2("/api/v1/webAssemble/getPage")
    l_2<HttpResponse<PersonalGetPageResponseBody>> getPage(@a_2 PersonalGetPageRequestBody body);


    /**
     * Loads goods for one module; getPage only returns the module list.
     */
    @o_2("/api/v1/webAssemble/getModuleGoods")
    l_2<HttpResponse<PersonalGetModuleResponseBody>> getModuleGoods(@a_2 PersonalGetModuleRequestBody body);

}
