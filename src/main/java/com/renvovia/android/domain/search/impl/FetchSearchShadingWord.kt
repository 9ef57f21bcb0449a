/*
 * Fetches the search shading word without arguments, returning its body on success and throwing
 * HttpResponseException otherwise.
 */
package com.renvovia.android.domain.search.impl

import com.renvovia.business.body.home.SearchShadingWordResponseBody
import com.renvovia.common.net.model.HttpResponseException

internal suspend fun fetchSearchShadingWord(): SearchShadingWordResponseBody {
    val response = SearchDomainApiImpl.getSearchModel().getSearchShadingWord()
    return if (response.isSuccess) {
        // A successful response with null data throws NullPointerException here.
        response.data!!
    } else {
        throw HttpResponseException(response)
    }
}
