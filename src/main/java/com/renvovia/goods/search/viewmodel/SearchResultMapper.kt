/*
 * Acts as an RxJava map function whose behaviour the mode chooses; the view model and a captured
 * request value are fixed at construction. Mode 0 builds goods items for a first image search page
 * and publishes filters, page state and load state on a SearchFilterViewModel. Mode 1 compresses
 * the captured image file with Luban. Any other mode has the ConnectWhatsappViewModel's repository
 * verify the captured channel. Each mode casts the view model and requestBody to the type it
 * needs, so a mismatch throws ClassCastException.
 */
package com.renvovia.goods.search.viewmodel

import android.app.Application
import app.item.MultiItemBean
import io.reactivex.rxjava3.functions.Function as RxFunction
import goodsutils.StringUtils
import app.whatsapp.WhatsappRepository
import com.renvovia.basemodule.multiLayout.GoodsItemConverter
import com.renvovia.business.bean.filter.convertFilterListBaseBean
import top.zibin.luban.Luban
import com.renvovia.business.body.search.SearchImageListResponseBody
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.user.whatsapp.viewmodel.ConnectWhatsappViewModel
import java.io.File
import java.io.Serializable
import io.grpc.CollectionUtils

/**
 * Generic mapper for responses of the search and verification flows.
 */
class SearchResultMapper(
    private val viewModel: MvvmBaseViewModel<*>,
    private val requestBody: Serializable?, // Captured value (SearchImageListResponseBody, File or String)
    private val mode: Int
) : RxFunction<Any, Any> {

    override fun apply(response: Any): Any {
        when (mode) {
            0 -> {
                response as SearchImageListResponseBody
                val viewModel = viewModel as SearchFilterViewModel
                val historyList = arrayListOf<MultiItemBean>()
                // The goods and filters are read from the captured requestBody, which must be a
                // SearchImageListResponseBody.
                val response2 = requestBody as SearchImageListResponseBody
                viewModel.filterLiveData.postValue(convertFilterListBaseBean(response2))
                val goodsList = response2.goodsInfo
                if (CollectionUtils.isEmpty(goodsList)) {
                    StringUtils.addEmptyItem(null, historyList)
                    viewModel.postPageState(2)
                    viewModel.loadStateLiveData.postValue(2)
                } else {
                    val converter = GoodsItemConverter(true, 0)
                    goodsList!!.forEachIndexed { i, goods ->
                        StringUtils.addGoodsItem(historyList, goods, i, converter)
                    }
                    // With a next page, searchId and pageNum 2 are stored so that
                    // SearchAdapterCallbacks.onLoadMoreRequested can request page 2. Without one,
                    // page and load state 2 are posted, the same as for an empty result.
                    if (response2.hasNextPage) {
                        viewModel.searchId = response2.searchId
                        viewModel.pageNum = 2
                        viewModel.postPageState(1)
                        viewModel.loadStateLiveData.postValue(1)
                    } else {
                        viewModel.postPageState(2)
                        viewModel.loadStateLiveData.postValue(2)
                    }
                }
                return historyList
            }
            1 -> {
                // Process the image file with Luban
                response as File
                val compressed = Luban.with((viewModel as SearchFilterViewModel).getApplication<Application>())
                    .load(requestBody as File)
                    .ignoreBy(100)
                    .get()
                // get() runs synchronously on the calling thread and returns one file per loaded
                // source, so index 0 is the result for the single file loaded here.
                return compressed[0]
            }
            else -> {
                // VerifyState
                response as HttpResponse<*>
                // requestBody must be a String (the channel).
                val repo: WhatsappRepository = (viewModel as ConnectWhatsappViewModel).whatsappModel
                return repo.verifyState(requestBody as String)
            }
        }
    }
}
