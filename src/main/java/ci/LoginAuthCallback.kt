package ci

import android.os.Bundle
import android.view.View
import app.scheduler.SchedulerHolder
import com.chad.library.adapter.base.BaseViewHolder
import com.google.common.reflect.s_2
import com.renvovia.basemodule.R
import com.renvovia.basemodule.goods.BaseGoodsApi
import com.renvovia.business.body.list.GoodsIdBody
import com.renvovia.user.main.view.UserMainFragment
import fc.ExposeItem
import io.reactivex.rxjava3.schedulers.Schedulers
import loginstore.LoginStore
import nb.HeaderProvider
import repository.RepositoryManager2

/**
 * The old me tab's own binding of a goods card: the card carries its exposure data (whether the
 * goods is wished, its id and tracking tag) for the tab's exposure tracking, and its heart needs a
 * login: without one it opens the login page; else the goods is added to (or taken off) the wish
 * list and, once the server agrees, the heart follows.
 */
class LoginAuthCallback(private val owner: Any) : HeaderProvider.HeaderBinder {
    override fun onBind(holder: BaseViewHolder, item: Any?, position: Int) {
        val fragment = owner as UserMainFragment
        val goods = HeaderProvider.goodsOf(item) ?: return
        holder.itemView.setTag(
            com.renvovia.library.R.id.tag_list_item_exposed_data,
            ExposeItem(goods.goodsId.toString(), false, position, goods).also {
                it.isLiked = goods.isAddWishList
                it.goodsId = goods.goodsId.toString()
                it.goodsTag = goods.itemTrack
            }
        )
        holder.getView<View>(R.id.iv_favorite)?.setOnClickListener {
            if (!LoginStore.isLogin()) {
                s_2.navigateTo(fragment.requireContext(), "/login")
                return@setOnClickListener
            }
            val wished = goods.isAddWishList
            val api = RepositoryManager2().obtainService(BaseGoodsApi::class.java)
            val request = if (wished) api.removeWishList(goods.goodsId) else api.addWishList(GoodsIdBody(goods.goodsId))
            request.subscribeOn(Schedulers.io())
                .observeOn(SchedulerHolder.mainThread())
                .subscribe({ response ->
                    if (!response.isSuccess) return@subscribe
                    goods.isAddWishList = !wished
                    fragment.adapter.notifyItemChanged(
                        position + fragment.adapter.headerLayoutCount,
                        Bundle().apply { putBoolean("key_payload_add_wish_list", !wished) }
                    )
                }, { })
                .also { fragment.viewModel.addDisposable(it) }
        }
    }
}
