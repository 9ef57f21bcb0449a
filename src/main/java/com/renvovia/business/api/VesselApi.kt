/*
 * Retrofit uploads in two steps: preSignedUpload fetches an UploadImageResult, then uploadImage
 * PUTs the file to a caller-given URL.
 */
package com.renvovia.business.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url
import com.renvovia.business.bean.order.cancel.UploadImageResult
import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.core.Observable as ApiCall
import okhttp3.RequestBody
import retrofit2.Response

interface VesselApi {

    /**
     * 获取上传的预签名
     */
    @GET("/api/v1/shop/image/preSignedUpload")
    fun preSignedUpload(): ApiCall<HttpResponse<UploadImageResult>>

    /**
     * 直接用预签名 URL 上传文件
     */
    @PUT
    fun uploadImage(
        @Url url: String?,
        @Body requestBody: RequestBody?,
        @Header("Content-Type") contentType: String?,
        @Header("fileName") fileName: String?,
    ): ApiCall<Response<Any>>
}
