package feedmodel

import com.renvovia.android.domain.goods.api.GoodsApi
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.feed.api.FeedApi
import repository.RepositoryManager2

/** The feed pages' calls (feed lists and details, likes, recommendations, bag and wish counts). */
class FeedModel(repositoryManager: RepositoryManager2) : BaseViewModel(repositoryManager) {

    val api: FeedApi
        get() = (mRepositoryManager as RepositoryManager2).obtainService(FeedApi::class.java)

    /** The goods calls the feed details' add-to-cart sheet needs (a goods' SKU choices). */
    val goodsApi: GoodsApi
        get() = (mRepositoryManager as RepositoryManager2).obtainService(GoodsApi::class.java)
}
