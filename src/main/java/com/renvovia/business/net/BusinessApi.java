package com.renvovia.business.net;

import bn.f;
import bn.k_2;

import com.renvovia.business.body.user.UserMainInfoDto;
import com.renvovia.common.net.model.HttpResponse;

import ll.m_2;

public interface BusinessApi {

    /**
     * Takes no arguments, and the payload comes wrapped in HttpResponse.
     */
    @k_2("DomainName: domain_name_new_api")
    @f("/n/api/buyer/mk/me/getMeInfo")
    m_2<HttpResponse<UserMainInfoDto>> getUserInfo();
}
