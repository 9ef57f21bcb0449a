package com.renvovia.android.domain.user.api;

import bn.a;
import bn.f;
import bn.k_2;
import bn.o_2;

import com.renvovia.android.domain.user.body.AuthInfoResponseBody;
import com.renvovia.android.domain.user.body.AuthResponseBody;
import com.renvovia.android.domain.user.request.AuthReq;
import com.renvovia.android.domain.user.request.SaveLanguageReq;
import com.renvovia.business.body.login.GetRecentLoginListResponseBody;
import com.renvovia.business.body.login.LoginByOtpRequestBody;
import com.renvovia.business.body.login.LoginByOtpResponseBody;
import com.renvovia.business.body.login.LoginByPasswordRequestBody;
import com.renvovia.business.body.login.LoginByPasswordResponseBody;
import com.renvovia.business.body.login.LoginByThirdAuthRequestBody;
import com.renvovia.business.body.login.LoginByThirdAuthResponseBody;
import com.renvovia.business.body.login.LoginRelationBindRequestBody;
import com.renvovia.business.body.login.LoginRelationBindResponseBody;
import com.renvovia.business.body.login.LoginThirdAuthCheckRequestBody;
import com.renvovia.business.body.login.LoginThirdAuthCheckResponseBody;
import com.renvovia.business.body.login.LoginThirdAuthClickRequest;
import com.renvovia.business.body.login.LoginThirdAuthClickResponse;
import com.renvovia.business.body.login.OtpSendCodeRequestBody;
import com.renvovia.business.body.login.OtpSendCodeResponseBody;
import com.renvovia.business.body.login.PreferenceBean;
import com.renvovia.business.body.login.RegisterByOtpRequestBody;
import com.renvovia.business.body.login.RegisterByOtpResponseBody;
import com.renvovia.business.body.login.RegisterCheckRequestBody;
import com.renvovia.business.body.login.RegisterCheckResponseBody;
import com.renvovia.business.body.login.ResetPasswordRequestBody;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import ll.m_2;

public interface LoginBrandApi {

    /**
     * These paths are used as annotation values, so they must remain compile-time String
     * constants.
     */
    String USER_LOGIN_BY_PASSWORD = "/n/api/buyer/basic/login/byPassword";
    String USER_LOGIN_BY_OTP = "/n/api/buyer/basic/login/byOtp";
    String USER_LOGIN_BY_THIRD_AUTH = "/n/api/buyer/basic/login/byThirdAuth";
    String USER_OTP_SEND_CODE = "/n/api/buyer/basic/otp/sendCode";
    String USER_SEND_RESET_PASSWORD_EMAIL = "/n/api/buyer/basic/account/sendResetPasswordEmail";
    String USER_REGISTER_BY_OTP = "/n/api/buyer/basic/register/byOtp";
    String USER_GET_PREFERENCE = "/n/api/buyer/basic/account/getPreference";
    String USER_BY_AUTH = "/n/api/buyer/basic/login/byAuth";
    String USER_GET_AUTH_INFO = "/n/api/buyer/basic/login/getAuthInfo";
    String REGISTER_CHECK = "/n/api/buyer/basic/register/check";
    String USER_SAVE_LANGUAGE = "n/api/buyer/basic/user/saveLanguage";
    String LOGIN_THIRD_AUTH_CHECK = "/n/api/buyer/basic/login/thirdAuthCheck";
    String LOGIN_RELATION_BIND = "/n/api/buyer/basic/login/relationBind";
    String USER_GET_RECENT_LOGIN_LIST = "/n/api/buyer/basic/login/getRecentLoginList";
    String USER_THIRD_AUTH_CLICK = "/n/api/buyer/basic/login/thirdAuthClick";

    @k_2("DomainName: domain_name_new_api")
    @o_2(LoginBrandApi.USER_LOGIN_BY_PASSWORD)
    m_2<HttpResponse<LoginByPasswordResponseBody>> loginByPassword(
            @a LoginByPasswordRequestBody requestBody
    );

    @k_2("DomainName: domain_name_new_api")
    @o_2(LoginBrandApi.USER_LOGIN_BY_OTP)
    m_2<HttpResponse<LoginByOtpResponseBody>> loginByOtp(
            @a LoginByOtpRequestBody requestBody
    );

    @k_2("DomainName: domain_name_new_api")
    @o_2(LoginBrandApi.USER_LOGIN_BY_THIRD_AUTH)
    m_2<HttpResponse<LoginByThirdAuthResponseBody>> loginByThirdAuth(
            @a LoginByThirdAuthRequestBody requestBody
    );

    /**
     * The response payload is typed as Object, so callers get no model class for it.
     */
    @k_2("DomainName: domain_name_new_api")
    @o_2(LoginBrandApi.USER_SEND_RESET_PASSWORD_EMAIL)
    m_2<HttpResponse<Object>> requestEmailReset(
            @a ResetPasswordRequestBody requestBody
    );

    @k_2("DomainName: domain_name_new_api")
    @o_2(LoginBrandApi.USER_OTP_SEND_CODE)
    m_2<HttpResponse<OtpSendCodeResponseBody>> otpSendCode(
            @a OtpSendCodeRequestBody requestBody
    );

    @k_2("DomainName: domain_name_new_api")
    @o_2(LoginBrandApi.USER_REGISTER_BY_OTP)
    m_2<HttpResponse<RegisterByOtpResponseBody>> registerByOtp(
            @a RegisterByOtpRequestBody requestBody
    );

    @f(LoginBrandApi.USER_GET_PREFERENCE)
    @k_2("DomainName: domain_name_new_api")
    m_2<HttpResponse<List<PreferenceBean>>> getPreference();

    /**
     * byAuth and getAuthInfo take the same AuthReq type and differ only in path and response type.
     */
    @k_2("DomainName: domain_name_new_api")
    @o_2(LoginBrandApi.USER_BY_AUTH)
    m_2<HttpResponse<AuthResponseBody>> byAuth(@a AuthReq req);


    @k_2("DomainName: domain_name_new_api")
    @o_2(LoginBrandApi.USER_GET_AUTH_INFO)
    m_2<HttpResponse<AuthInfoResponseBody>> getAuthInfo(@a AuthReq req);

    @k_2("DomainName: domain_name_new_api")
    @o_2(LoginBrandApi.REGISTER_CHECK)
    m_2<HttpResponse<RegisterCheckResponseBody>> registerCheck(@a RegisterCheckRequestBody requestBody);

    /**
     * Like requestEmailReset, this endpoint returns an untyped Object payload.
     */
    @k_2("DomainName: domain_name_new_api")
    @o_2(LoginBrandApi.USER_SAVE_LANGUAGE)
    m_2<HttpResponse<Object>> saveLanguage(@a SaveLanguageReq req);

    @k_2("DomainName: domain_name_new_api")
    @o_2(LoginBrandApi.LOGIN_THIRD_AUTH_CHECK)
    m_2<HttpResponse<LoginThirdAuthCheckResponseBody>> loginThirdAuthCheck(
            @a LoginThirdAuthCheckRequestBody requestBody
    );

    @k_2("DomainName: domain_name_new_api")
    @o_2(LoginBrandApi.LOGIN_RELATION_BIND)
    m_2<HttpResponse<LoginRelationBindResponseBody>> loginRelationBind(
            @a LoginRelationBindRequestBody requestBody
    );

    @f(LoginBrandApi.USER_GET_RECENT_LOGIN_LIST)
    @k_2("DomainName: domain_name_new_api")
    m_2<HttpResponse<List<GetRecentLoginListResponseBody>>> getRecentLoginList();

    @k_2("DomainName: domain_name_new_api")
    @o_2(LoginBrandApi.USER_THIRD_AUTH_CLICK)
    m_2<HttpResponse<LoginThirdAuthClickResponse>> loginThirdAuthClick(
            @a LoginThirdAuthClickRequest requestBody
    );
}
