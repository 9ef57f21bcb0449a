package com.renvovia.business.message

import bn.f
import bn.k_2
import com.renvovia.business.bean.message.UnReadMessage
import com.renvovia.common.net.model.HttpResponse
import ll.m_2

interface MessageBoxApi {

    @f("/n/api/v1/buyer/zeus/messageBox/getUnreadMessage")
    @k_2("DomainName: domain_name_new_api")
    fun getUnReadMessage(): m_2<HttpResponse<UnReadMessage>>

}
