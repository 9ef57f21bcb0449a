package com.renvovia.user.address.api;

import com.renvovia.business.body.address.AddAddressRequestBody;
import com.renvovia.business.body.address.AddAddressResponseBody;
import com.renvovia.business.body.address.AddressByIdResponseBody;
import com.renvovia.business.body.address.AddressByUserIdResponseBody;
import com.renvovia.business.body.address.AddressInitResponseBody;
import com.renvovia.business.body.address.ChangeAddressRequestBody;
import com.renvovia.business.body.address.ChangeAddressResponseBody;
import com.renvovia.business.body.address.ChangeAddressResultRequestBody;
import com.renvovia.business.body.address.ChangeAddressResultResponseBody;
import com.renvovia.business.body.address.GetChangeAddressRequestBody;
import com.renvovia.business.body.address.GetChangeAddressResponseBody;
import com.renvovia.business.body.address.UpdateAddressRequestBody;
import com.renvovia.business.body.address.UpdateAddressResponseBody;
import com.renvovia.business.body.address.ZipCodeResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * description 地址相关
 */
public interface AddressApi {

    /**
     * 获取用户地址列表
     */
    @GET("/api/v1/shop/address/getAddressesByUserId")
    Observable<HttpResponse<List<AddressByUserIdResponseBody>>> getAddressesByUserId();

    /**
     * 更新地址
     */
    @POST("/api/v1/shop/address/updateAddress")
    Observable<HttpResponse<UpdateAddressResponseBody>> updateAddress(@Body UpdateAddressRequestBody requestBody);

    /**
     * 删除地址
     */
    @GET("/api/v1/shop/address/deleteAddress")
    Observable<HttpResponse<String>> deleteAddress(@Query("addressId") int addressId);

    /**
     * 根据地址ID获取地址详情
     */
    @GET("/api/v1/shop/address/findAddressById")
    Observable<HttpResponse<AddressByIdResponseBody>> getAddressById(@Query("addressId") int addressId, @Query("type") String type);

    /**
     * 获取地址初始化数据
     */
    @GET("/api/v1/shop/address/initAddress")
    Observable<HttpResponse<AddressInitResponseBody>> getAddressesInitData();

    /**
     * 根据邮编查询地区信息
     */
    @GET("/api/v1/shop/region/getRegionDictByZipCode")
    Observable<HttpResponse<List<ZipCodeResponseBody>>> getRegionDictByZipCode(@Query("zipCode") String zipCode);

    /**
     * 添加地址
     */
    @POST("/api/v1/shop/address/addAddress")
    Observable<HttpResponse<AddAddressResponseBody>> addAddress(@Body AddAddressRequestBody requestBody);

    /**
     * 获取订单修改地址信息
     */
    @POST("/api/v4/shop/order/getChangeAddress")
    Observable<HttpResponse<GetChangeAddressResponseBody>> getChangeAddress(@Body GetChangeAddressRequestBody requestBody);

    /**
     * 查询修改地址结果
     */
    @POST("/api/v4/shop/order/changeAddressResult")
    Observable<HttpResponse<ChangeAddressResultResponseBody>> changeAddressResult(
            @Body ChangeAddressResultRequestBody requestBody);

    /**
     * 修改地址接口
     */
    @POST("/api/v4/shop/order/changeAddress")
    Observable<HttpResponse<ChangeAddressResponseBody>> changeAddress(@Body ChangeAddressRequestBody requestBody);

    /**
     * 获取用户绑定邮箱
     */
    @GET("/api/v1/shop/user/getEmail")
    Observable<HttpResponse<String>> getEmail();
}
