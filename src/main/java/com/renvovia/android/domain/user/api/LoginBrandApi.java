/*
 * Retrofit service declaring the buyer account endpoints: password, OTP and third-party login, OTP
 * code sending, OTP registration and register checks, password-reset email, preferences, auth
 * exchange, language saving, account binding and the recent-login list. Every method sends the
 * same DomainName header and returns an RxJava Observable that wraps its payload in HttpResponse.
 * With Retrofit's RxJava adapter, nothing is sent until the Observable is subscribed, and each
 * subscription issues a new request. Request and response shapes are carried entirely by the body
 * classes, so changing a field means changing those classes, not this interface.
 */
package com.renvovia.android.domain.user.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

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

import io.reactivex.rxjava3.core.Observable;

public interface LoginBrandApi {

    /**
     * Paths are compile-time constants because annotation values must be constants. A path can
     * therefore be changed here without touching the method that uses it.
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
    /**
     * Unlike the others, this path has no leading slash. Retrofit resolves it against the base
     * URL's path instead of the host root, so the final URL differs whenever the base URL has a
     * path segment.
     */
    String USER_SAVE_LANGUAGE = "n/api/buyer/basic/user/saveLanguage";
    String LOGIN_THIRD_AUTH_CHECK = "/n/api/buyer/basic/login/thirdAuthCheck";
    String LOGIN_RELATION_BIND = "/n/api/buyer/basic/login/relationBind";
    String USER_GET_RECENT_LOGIN_LIST = "/n/api/buyer/basic/login/getRecentLoginList";
    String USER_THIRD_AUTH_CLICK = "/n/api/buyer/basic/login/thirdAuthClick";

    /**
     * Each endpoint pairs a POST path with a JSON body. Retrofit serializes requestBody with
     * whatever converter the Retrofit instance was built with.
     */
    @Headers("DomainName: domain_name_new_api")
    @POST(LoginBrandApi.USER_LOGIN_BY_PASSWORD)
    Observable<HttpResponse<LoginByPasswordResponseBody>> loginByPassword(
            @Body LoginByPasswordRequestBody requestBody
    );

    @Headers("DomainName: domain_name_new_api")
    @POST(LoginBrandApi.USER_LOGIN_BY_OTP)
    Observable<HttpResponse<LoginByOtpResponseBody>> loginByOtp(
            @Body LoginByOtpRequestBody requestBody
    );

    @Headers("DomainName: domain_name_new_api")
    @POST(LoginBrandApi.USER_LOGIN_BY_THIRD_AUTH)
    Observable<HttpResponse<LoginByThirdAuthResponseBody>> loginByThirdAuth(
            @Body LoginByThirdAuthRequestBody requestBody
    );

    /**
     * The payload is typed as Object, so callers can rely only on the HttpResponse wrapper and not
     * on any typed result fields.
     */
    @Headers("DomainName: domain_name_new_api")
    @POST(LoginBrandApi.USER_SEND_RESET_PASSWORD_EMAIL)
    Observable<HttpResponse<Object>> requestEmailReset(
            @Body ResetPasswordRequestBody requestBody
    );

    @Headers("DomainName: domain_name_new_api")
    @POST(LoginBrandApi.USER_OTP_SEND_CODE)
    Observable<HttpResponse<OtpSendCodeResponseBody>> otpSendCode(
            @Body OtpSendCodeRequestBody requestBody
    );

    @Headers("DomainName: domain_name_new_api")
    @POST(LoginBrandApi.USER_REGISTER_BY_OTP)
    Observable<HttpResponse<RegisterByOtpResponseBody>> registerByOtp(
            @Body RegisterByOtpRequestBody requestBody
    );

    /**
     * A GET with no parameters. The response body is decoded as a JSON list of PreferenceBean.
     */
    @GET(LoginBrandApi.USER_GET_PREFERENCE)
    @Headers("DomainName: domain_name_new_api")
    Observable<HttpResponse<List<PreferenceBean>>> getPreference();

    /**
     * byAuth and getAuthInfo accept the same AuthReq type and differ only in path and response
     * type.
     */
    @Headers("DomainName: domain_name_new_api")
    @POST(LoginBrandApi.USER_BY_AUTH)
    Observable<HttpResponse<AuthResponseBody>> byAuth(@Body AuthReq req);


    /**
     * Reuses AuthReq but returns AuthInfoResponseBody instead of AuthResponseBody.
     */
    @Headers("DomainName: domain_name_new_api")
    @POST(LoginBrandApi.USER_GET_AUTH_INFO)
    Observable<HttpResponse<AuthInfoResponseBody>> getAuthInfo(@Body AuthReq req);

    @Headers("DomainName: domain_name_new_api")
    @POST(LoginBrandApi.REGISTER_CHECK)
    Observable<HttpResponse<RegisterCheckResponseBody>> registerCheck(@Body RegisterCheckRequestBody requestBody);

    /**
     * Like requestEmailReset, the result is an untyped Object payload inside HttpResponse.
     */
    @Headers("DomainName: domain_name_new_api")
    @POST(LoginBrandApi.USER_SAVE_LANGUAGE)
    Observable<HttpResponse<Object>> saveLanguage(@Body SaveLanguageReq req);

    @Headers("DomainName: domain_name_new_api")
    @POST(LoginBrandApi.LOGIN_THIRD_AUTH_CHECK)
    Observable<HttpResponse<LoginThirdAuthCheckResponseBody>> loginThirdAuthCheck(
            @Body LoginThirdAuthCheckRequestBody requestBody
    );

    @Headers("DomainName: domain_name_new_api")
    @POST(LoginBrandApi.LOGIN_RELATION_BIND)
    Observable<HttpResponse<LoginRelationBindResponseBody>> loginRelationBind(
            @Body LoginRelationBindRequestBody requestBody
    );

    /**
     * A GET with no parameters whose body is decoded as a list, one GetRecentLoginListResponseBody
     * per entry.
     */
    @GET(LoginBrandApi.USER_GET_RECENT_LOGIN_LIST)
    @Headers("DomainName: domain_name_new_api")
    Observable<HttpResponse<List<GetRecentLoginListResponseBody>>> getRecentLoginList();

    @Headers("DomainName: domain_name_new_api")
    @POST(LoginBrandApi.USER_THIRD_AUTH_CLICK)
    Observable<HttpResponse<LoginThirdAuthClickResponse>> loginThirdAuthClick(
            @Body LoginThirdAuthClickRequest requestBody
    );
}
