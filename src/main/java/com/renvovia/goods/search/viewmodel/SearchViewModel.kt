package com.renvovia.goods.search.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.support.MultiCallback
import com.renvovia.android.domain.home.HomeResponseMapper
import com.renvovia.android.domain.search.dto.SearchHotWord
import com.renvovia.android.domain.search.dto.SearchSuggest
import com.renvovia.android.domain.search.impl.SearchDomainApiImpl
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.mvvm.SafeLiveData
import search.SearchDomain
import io.reactivex.rxjava3.internal.operators.single.CallableSingle
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.core.Scheduler as ReactiveScheduler
import io.reactivex.rxjava3.core.Single as ReactiveSingle
import repository.RepositoryManager2
import state.HotWordState

class SearchViewModel(application: Application) :
    MvvmBaseViewModel<BaseViewModel>(application, BaseViewModel(RepositoryManager2())) {

    val liveData = SafeLiveData<Any>()

    fun loadHotWords() {
        val source = CallableSingle<Any>(MultiCallback(28), 0)
        @Suppress("UNCHECKED_CAST")
        val single = source.map { HomeResponseMapper.searchWordsMapper.apply(it)!! } as ReactiveSingle<List<*>>
        val scheduler: ReactiveScheduler = Schedulers.io()
        single.subscribeOn(scheduler).observeOn(scheduler).subscribe(SearchWordsSingleObserver(this))
    }

    /** The trending words of the hot-word answer (the page's trending list). */
    private val _suggestions = MutableStateFlow<List<SearchHotWord>>(emptyList())
    val suggestions: StateFlow<List<SearchHotWord>> = _suggestions

    /** The recommended words of the hot-word answer (the page's top-search chips). */
    private val _hotWords = MutableStateFlow<List<SearchHotWord>>(emptyList())
    val hotWords: StateFlow<List<SearchHotWord>> = _hotWords

    val searchDomain: SearchDomain by lazy { SearchDomainApiImpl }
    private val _hotWord = MutableStateFlow(HotWordState(null, null))
    val hotWord: StateFlow<HotWordState> = _hotWord

    val _searchQuery = MutableStateFlow("")

    // 关键词变化时只保留最新一次联想请求的结果
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchResults = _searchQuery.mapLatest { query ->
        if (query.isEmpty()) {
            // An empty query makes no request. The query is paired with its results so they can be
            // matched to it.
            query to emptyList<SearchSuggest>()
        } else query to searchDomain.getSuggestionKeyword(query)
    }
    /**
     * The hot words for the search word (else the default shading word): the recommended ones for
     * the top-search chips, the trending ones for the trending list. Each call starts its own
     * coroutine and earlier ones are not cancelled, so with overlapping calls the last to finish
     * sets them.
     */
    fun getHotSearchWords(searchWord: String?) {
        // 使用 launch 启动协程
        viewModelScope.launch {
            val searchWordFlow: Flow<String?> =
                // 如果传入的 searchWord 为空，则获取搜索框默认提示词
                if (searchWord.isNullOrEmpty()) {
                    // Only when searchWord is null or empty is the default word fetched. _hotWord
                    // is updated before the default word is used for suggestions.
                    flow { emit(searchDomain.getSearchShadingWord()) }
                        .onEach { responseBody ->
                            _hotWord.update {
                                HotWordState(
                                    defaultWord = responseBody.defaultWord,
                                    recommendWord = if (responseBody.recommendWord.isNullOrEmpty()) null else responseBody.recommendWord!![0],
                                )
                            }
                        }
                        .map { it.defaultWord }
                } else {
                    // 否则直接使用传入的 searchWord
                    flow {
                        emit(
                            searchWord
                        )
                    }
                }
            // The first catch covers only a failed shading-word fetch and turns it into null,
            // which yields empty lists. The second catch covers a failed hot-word lookup: it
            // only logs and emits nothing, so both lists keep their previous values.
            searchWordFlow
                //捕获异常并发出 null，避免影响主流程
                .catch { emit(null) }
                .map { word ->
                    if (word.isNullOrEmpty()) null else SearchDomainApiImpl.getSearchHotWords(word)
                }
                .catch { t -> t.printStackTrace() }
                .collect {
                    _hotWords.value = it?.alg.orEmpty()
                    _suggestions.value = it?.trend.orEmpty()
                }
        }
    }
}
