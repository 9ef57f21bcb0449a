package com.renvovia.user.whatsapp.api

import bn.a
import bn.f
import bn.k_2
import bn.o_2
import bn.t_2

import com.renvovia.business.body.user.WhatsappRequestBody
import com.renvovia.business.body.user.whatsapp.WhatsappConnectStateResponseBody
import com.renvovia.business.body.user.whatsapp.WhatsappJumpLinkResponseBody
import com.renvovia.common.net.model.HttpResponse

import ll.m_2

interface WhatsappApi {
    /**
     * All four endpoints carry the same DomainName string; a new endpoint on this path needs it
     * too.
     */
    @k_2("DomainName: domain_name_new_api")
    @o_2("/n/api/v1/shop/hop/auth/authorize")
    fun connect(@a whatsappRequestBody: WhatsappRequestBody): m_2<HttpResponse<WhatsappConnectStateResponseBody>>

    /**
     * Unlike the other three, this takes the channel as a plain string, not a WhatsappRequestBody.
     */
    @f("/n/api/v1/shop/hop/channel/info")
    @k_2("DomainName: domain_name_new_api")
    fun getJumpLink(@t_2("channel") channel: String): m_2<HttpResponse<WhatsappJumpLinkResponseBody>>

    /**
     * connect, getVerifyState and reconnect all return the same connect-state body type.
     */
    @k_2("DomainName: domain_name_new_api")
    @o_2("/n/api/v1/shop/hop/auth/check")
    fun getVerifyState(@a whatsappRequestBody: WhatsappRequestBody): m_2<HttpResponse<WhatsappConnectStateResponseBody>>

    @k_2("DomainName: domain_name_new_api")
    @o_2("/n/api/v1/shop/hop/auth/renewAuth")
    fun reconnect(@a whatsappRequestBody: WhatsappRequestBody): m_2<HttpResponse<WhatsappConnectStateResponseBody>>
}
