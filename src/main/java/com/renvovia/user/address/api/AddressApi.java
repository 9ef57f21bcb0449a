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

import tk.l_2;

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
    l_2<HttpResponse<List<AddressByUserIdResponseBody>>> getAddressesByUserId();

    /**
     * 更新地址
     */
    @POST("/api/v1/shop/address/updateAddress")
    l_2<HttpResponse<UpdateAddressResponseBody>> updateAddress(@Body UpdateAddressRequestBody requestBody);

    /**
     * 删除地址
     */
    @GET("/api/v1/shop/address/deleteAddress")
    l_2<HttpResponse<String>> deleteAddress(@Query("addressId") int addressId);

    /**
     * 根据地址ID获取地址详情
     */
    @GET("/api/v1/shop/address/findAddressById")
    l_2<HttpResponse<AddressByIdResponseBody>> getAddressById(@Query("addressId") int addressId, @Query("type") String type);

    /**
     * 获取地址初始化数据
     */
    @GET("/api/v1/shop/address/initAddress")
    l_2<HttpResponse<AddressInitResponseBody>> getAddressesInitData();

    /**
     * 根据邮编查询地区信息
     */
    @GET("/api/v1/shop/region/getRegionDictByZipCode")
    l_2<HttpResponse<List<ZipCodeResponseBody>>> getRegionDictByZipCode(@Query("zipCode") String zipCode);

    /**
     * 添加地址
     */
    @POST("/api/v1/shop/address/addAddress")
    l_2<HttpResponse<AddAddressResponseBody>> addAddress(@Body AddAddressRequestBody requestBody);

    /**
     * 获取订单修改地址信息
     */
    @POST("/api/v4/shop/order/getChangeAddress")
    l_2<HttpResponse<GetChangeAddressResponseBody>> getChangeAddress(@Body GetChangeAddressRequestBody requestBody);

    /**
     * 查询修改地址结果
     */
    @POST("/api/v4/shop/order/changeAddressResult")
    l_2<HttpResponse<ChangeAddressResultResponseBody>> changeAddressResult(
            @Body ChangeAddressResultRequestBody requestBody);

    /**
     * 修改地址接口
     */
    @POST("/api/v4/shop/order/changeAddress")
    l_2<HttpResponse<ChangeAddressResponseBody>> changeAddress(@Body ChangeAddressRequestBody requestBody);

    /**
     * 获取用户绑定邮箱
     */
    @GET("/api/v1/shop/user/getEmail")
    l_2<HttpResponse<String>> getEmail();
}
