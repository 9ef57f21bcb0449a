package ci

import android.os.Bundle
import app.item.MultiItemBean
import app.scheduler.SchedulerHolder
import com.google.common.reflect.s_2
import com.renvovia.basemodule.goods.BaseGoodsApi
import com.renvovia.business.body.list.GoodsIdBody
import com.renvovia.business.body.recommend.RecommendGoodsItemResponseBody
import com.renvovia.user.main.view.UserMainFragment
import io.reactivex.rxjava3.schedulers.Schedulers
import loginstore.LoginStore
import nb.HeaderProvider
import repository.RepositoryManager2

/**
 * The old me tab's goods-card heart: without a login it opens the login page; else the goods is
 * added to (or taken off) the wish list and, once the server agrees, the card's heart follows.
 */
class LoginAuthCallback(private val owner: Any) : HeaderProvider.HeaderBinder {
    override fun onWishClick(position: Int, goodsId: Int, isWish: Boolean) {
        val fragment = owner as UserMainFragment
        if (!LoginStore.isLogin()) {
            s_2.navigateTo(fragment.requireContext(), "/login")
            return
        }
        val api = RepositoryManager2().obtainService(BaseGoodsApi::class.java)
        val request = if (isWish) api.removeWishList(goodsId) else api.addWishList(GoodsIdBody(goodsId))
        request.subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
            .subscribe({ response ->
                if (!response.isSuccess) return@subscribe
                val adapter = fragment.adapter
                val row = adapter.data.getOrNull(position) as? MultiItemBean
                (row?.bean as? RecommendGoodsItemResponseBody)?.isWish = !isWish
                adapter.notifyItemChanged(
                    position + adapter.headerLayoutCount,
                    Bundle().apply { putBoolean("key_payload_add_wish_list", !isWish) }
                )
            }, { })
            .also { fragment.viewModel.addDisposable(it) }
    }
}
