package app.repository

import com.renvovia.business.body.search.SearchImageListRequestBody
import com.renvovia.goods.search.api.SearchApi
import com.renvovia.common.mvvm.BaseViewModel
import okhttp3.MultipartBody
import repository.RepositoryManager

/** The image search calls of goods/search/api/SearchApi: upload a picture, then search by its id. */
class SearchRepository(repositoryManager: RepositoryManager) : BaseViewModel(repositoryManager) {

    private val api get() = mRepositoryManager.obtainService(SearchApi::class.java) as SearchApi

    fun uploadImage(file: MultipartBody.Part) = api.uploadSearchImage(file)

    /** A later page goes by the searchId of the first answer; screenParam holds the chosen filters. */
    fun searchImage(pictureId: String?, searchId: String?, pageIndex: Int, screenParam: MutableMap<Int, String>?) =
        api.searchImageListData(SearchImageListRequestBody(pictureId, searchId, pageIndex, screenParam = screenParam))
}
