package repository

import app.details.GoodsWishListModel
import com.renvovia.business.body.recommend.DetailsRecommendRequestBody
import com.renvovia.details.upgrade.api.GoodsDetailsApi

/** The goods details page's calls on top of the wish-list ones of GoodsWishListModel. */
class GoodsDetailsRepository(repositoryManager: RepositoryManager2) : GoodsWishListModel(repositoryManager) {

    private val api get() = mRepositoryManager.obtainService(GoodsDetailsApi::class.java)

    /**
     * One page of the "you may also like" goods of the details page; the page's sign from the last
     * answer goes out as nextPageSign. Filter and sort are the recommend list's own, not sent here.
     */
    fun getGoodsRecommendList(goodsId: Int, pageNo: Int, requestToken: String, filterParams: String, sortType: String) =
        api.getRecommendGoodsData(DetailsRecommendRequestBody().apply {
            id = goodsId.toString()
            pageIndex = pageNo
            nextPageSign = requestToken
        })

    /** The first reviews of the goods, newest first, with the pictures of all its reviews (three, as the old details page asked). */
    fun getCommentOverview(goodsId: Int) = api.getCommentData(goodsId, 0, 1, 3)

    /** The outfits that the goods is worn with, for each of its colours. */
    fun getWearWithData(goodsId: Int, goodsType: String?) = api.getWearWithData(goodsId, goodsType)

    /** Delivery to a PIN code, for the SKU when one is chosen. */
    fun getDeliveryInfo(goodsId: Int, skuId: Int?, pinCode: String?) = api.getDeliveryInfoByPinCode(goodsId, skuId, pinCode)

    /** The phone number the stock notice is sent to. */
    fun getNotifyPhoneNum() = api.getNotifyPhoneNum()

    /** Asks to be told on this phone when the SKU is back in stock. */
    fun fetchUrgeDelivery(goodsId: Int, skuId: String, phone: String) = api.addGoodsStockNotify(goodsId, skuId, phone)
}
