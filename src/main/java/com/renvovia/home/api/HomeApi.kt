package com.renvovia.home.api

import com.renvovia.business.body.home.HotPointResponseBody
import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

/** The old home shell's calls. */
interface HomeApi {

    /** The user's points (the hot point the me tab shows): their number and title. */
    @GET("/api/v1/shop/point/hotPoint")
    fun getHotPoint(): Observable<HttpResponse<HotPointResponseBody>>
}
