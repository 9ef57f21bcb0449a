package com.renvovia.details.upgrade.fragment

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.item.ContentItemBean

/**
 * Observer for scenes list updates (replaces full list).
 */
internal class ScenesDataObserver(
    private val fragment: GoodsDetailFragment
) : Function1<List<ContentItemBean>?, Unit> {

    override fun invoke(data: List<ContentItemBean>?) {
        // Every step below touches the view binding, so the update is skipped once the fragment is
        // detached or its binding is gone.
        if (!fragment.isAdded || fragment.binding == null) return

        // 空推荐占位符：移除头部并隐藏底部栏
        if (!data.isNullOrEmpty() && data[0].itemType == 1000) {
            // Only the placeholder case drops the header, hides the bottom bar and clears the
            // bottom margin; normal data leaves them as they are.
            fragment.scenesAdapter.removeHeaderView(fragment.headerBinding.root)
            fragment.binding.detailsBottomLayout.isVisible = false
            // 列表去除底部留白
            val params = fragment.binding.detailsRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                params.bottomMargin = 0
            }
        }

        // Null or empty data still replaces the whole list (with the recommended goods appended to
        // it), and load-more is turned on again after each replacement.
        fragment.scenesAdapter.setNewData(data)
        fragment.scenesAdapter.setEnableLoadMore(true)

        fragment.binding.root.postDelayed({
            // Checked again because the fragment can detach during the 200 ms delay.
            if (fragment.isAdded) {
                fragment.notifyColorChanged()
                fragment.updateCollocationButton()
            }
        }, 200L)

        // The recommended goods appended to the list it replaced are asked for again.
        fragment.recommendRequested = false
        // 远程配置开启时初始加载推荐
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        if (remoteConfig.getBoolean("event_details_recommend_init_load")) {
            fragment.requestMoreScenes()
        }

        // 搭配弹窗显示时，同步当前颜色的搭配数据
        if (fragment.wearWithPopup?.isShow == true) {
            val currentSku = fragment.detailsDataCache.currentSku
            val collocation = fragment.findCollocationByColor(currentSku)
            val popup = fragment.wearWithPopup
            // If no collocation matches the current SKU, the open popup keeps its old items.
            if (popup != null && collocation != null) {
                popup.dataBean = collocation
                val adapter = popup.adapter
                adapter?.updateItems(collocation.goods, true)
            }
        }
    }
}
