/*
 * Handles wish-list and recommendation results and fills one shared dataList. The kind flag
 * selects the behaviour: 0 and 1 read wish-list pages, and any other value reads recommendation
 * pages. Each page is converted to items, grouped into rows, appended, and the paging cursors on
 * the view model are updated. Page states are posted to the view model, as are kind 0's final list
 * and the other kinds' delete results. Every subscription's Disposable is registered with the view
 * model.
 */
package goods.wishlist

import app.error.ErrorHandlerConfig
import app.error.ErrorSubscriber
import app.item.ContentItemBean
import app.item.ImageWrapper
import com.renvovia.basemodule.multiLayout.GoodsItemConverter
import com.renvovia.basemodule.multiLayout.addFullSpanItem
import com.renvovia.basemodule.multiLayout.convertItems
import com.renvovia.basemodule.multiLayout.groupIntoRows
import com.renvovia.business.body.list.AddWishListInfoResponseBody
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.goods.list.viewmodel.AddWishListViewModel
import io.grpc.CollectionUtils
import io.reactivex.rxjava3.disposables.Disposable

class WishListSubscriber(
    val viewModel: AddWishListViewModel,
    config: ErrorHandlerConfig,
    val dataList: MutableList<Any?>,
    val kind: Int,
) : ErrorSubscriber<Any>(config) {

    /**
     * Kinds 0 and 1 cast to AddWishListInfoResponseBody, so a payload of another type throws
     * ClassCastException here.
     */
    override fun onNext(o: Any)
    {
        when (kind) {
            0 -> {
                handleWishListInfo(o as AddWishListInfoResponseBody)
            }

            1 -> {
                handleWishListInfo(o as AddWishListInfoResponseBody)
            }

            else -> {
                val result = o as ListRecommendResponseBody
                val informationBOList = result.informationBOList
                // Recommendation items use pageIndex and a converter built with 5, whereas
                // wish-list items use pageSize and 4.
                val itemList = convertItems(
                    informationBOList,
                    GoodsItemConverter(viewModel.hasMore, 5),
                    viewModel.pageIndex, 20, -2345, true)
                groupIntoRows(itemList)
                dataList.addAll(itemList)
                // With no next page the cursors stay unchanged. Otherwise pageIndex advances, for
                // example from 1 to 2, and the three scroll keys are copied before state 1 is
                // posted.
                if (!result.isHasNextPage) {
                    // 2: nothing more to load
                    viewModel.postPageState(2)
                } else {
                    viewModel.pageIndex += 1
                    viewModel.sortKey = result.nextPageSign
                    viewModel.filterKey = result.scrollIdDifferent
                    viewModel.categoryKey = result.scrollIdSimilar
                    viewModel.postPageState(1)
                }
            }
        }
        
    }

    /**
     * Kind 0 publishes the accumulated dataList to wishListData instead of calling
     * super.onComplete.
     */
    override fun onComplete() {
        when (kind) {
            0 -> {
                viewModel.wishListData.postValue(dataList)
            }

            else -> {
                super.onComplete()
            }
        }
        
    }

    /**
     * Every kind calls super first. Only kinds other than 0 also post page state 3.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                super.onError(e)
            }

            1 -> {
                super.onError(e)
                viewModel.postPageState(3)
            }

            else -> {
                super.onError(e)
                viewModel.postPageState(3)
            }
        }
        
    }

    /**
     * Each kind does the same thing, so disposal follows the view model's lifecycle.
     */
    override fun onSubscribe(d: Disposable) {
        when (kind) {
            0 -> {
                super.onSubscribe(d)
                viewModel.addDisposable(d)
            }

            1 -> {
                super.onSubscribe(d)
                viewModel.addDisposable(d)
            }

            else -> {
                super.onSubscribe(d)
                viewModel.addDisposable(d)
            }
        }
        
    }
    
    /**
     * Kind 0 adds a banner and does not post a page state on more items. The other kinds bump
     * pageSize, post state 1 and always publish deleteResultData.
     */
    fun handleWishListInfo(result: AddWishListInfoResponseBody) {
        when (kind) {
            0 -> {
                // Banner item of type -22, spanning 12, placed before any goods.
                if (result.banner != null) {
                    val bannerItem = ContentItemBean(-22)
                    bannerItem.secondaryImage = ImageWrapper(result.banner!!)
                    bannerItem.spanSize = 12
                    dataList.add(bannerItem)
                }
                if (!CollectionUtils.isEmpty(result.items)) {
                    val itemList = convertItems(
                        result.items,
                        GoodsItemConverter(viewModel.hasMore, 4),
                        viewModel.pageSize, 10, 300, false)
                    groupIntoRows(itemList)
                    dataList.addAll(itemList)
                    // Records each goodsId shown in selectedItems.
                    for (item in result.items) {
                        viewModel.selectedItems.add(item.goodsId)
                    }
                    // When more pages exist, wp is stored as the keyword for the next request.
                    // Otherwise loadWishList is called with the collected list.
                    if (result.isHasMore) {
                        viewModel.keyword = (result.wp)
                    } else {
                        viewModel.loadWishList(dataList, true)
                    }
                } else {
                    // With no items, a full-span item built from null is added before loading the
                    // wish list.
                    @Suppress("UNCHECKED_CAST")
                    addFullSpanItem(dataList as MutableList<ContentItemBean>, null)
                    viewModel.selectedItems
                    viewModel.loadWishList(dataList, true)
                }
            }

            else -> {
                if (result != null && !CollectionUtils.isEmpty(result.items)) {
                    // For example, pageSize 1 becomes 2 before conversion, so these items use the
                    // advanced value.
                    viewModel.pageSize += 1
                    val itemList = convertItems(
                        result.items,
                        GoodsItemConverter(viewModel.hasMore, 4),
                        viewModel.pageSize, 10,
                        300, false)
                    groupIntoRows(itemList)
                    dataList.addAll(itemList)
                    for (item in result.items) {
                        viewModel.selectedItems.add(item.goodsId)
                    }
                    if (result.isHasMore) {
                        viewModel.keyword = (result.wp)
                        viewModel.postPageState(1)
                    } else {
                        viewModel.loadWishList(dataList, true)
                    }
                } else {
                    viewModel.selectedItems
                    viewModel.loadWishList(dataList, true)
                }
                // Posted whether or not this page had items.
                viewModel.deleteResultData.postValue(dataList)
            }
        }
    }
}
