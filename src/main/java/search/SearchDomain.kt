package search

import com.renvovia.android.domain.search.dto.SearchSuggest
import com.renvovia.business.body.home.SearchShadingWordResponseBody

/** The search calls that view models reach through the domain (SearchDomainApiImpl). */
interface SearchDomain {
    suspend fun getSearchShadingWord(): SearchShadingWordResponseBody

    suspend fun getSuggestionKeyword(keyword: String): List<SearchSuggest>
}
