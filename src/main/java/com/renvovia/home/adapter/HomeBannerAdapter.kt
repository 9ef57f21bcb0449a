/*
 * Feeds a banner carousel whose pages are lists of MultiItemBean, each page showing its items in a
 * grid RecyclerView. onCreateHolder builds one grid per page holder with the shared view pool, a
 * GridLayoutManager of spanCount columns and centered spacing. onBindView pads short pages with
 * placeholders and installs a fresh HomeResourceListAdapter for the page, passing along the page
 * index, the page count and the total item count.
 */
package com.renvovia.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.PlaceholderBannerItem
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.common.recyclerview.itemdecoration.GridCenterSpaceDecoration
import com.renvovia.home.BannerExposeTracker
import com.renvovia.home.databinding.ItemHomeResourceBannerBinding
import com.youth.banner.adapter.BannerAdapter
import app.player.PlayerManager
import app.item.MultiItemBean

internal class HomeBannerAdapter(
    private val context: Context,
    private val pager: Pager,
    private val lifecycleOwner: LifecycleOwner,
    private val recyclerView: RecyclerView,
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    private val playerManager: PlayerManager,
    private val homeModule: HomeModule,
    private val homeContext: BannerExposeTracker,
    private val spanCount: Int,
    private val spaceSize: Int,
    private val pageSize: Int,
    dataList: List<List<MultiItemBean>>
) : BannerAdapter<List<MultiItemBean>, HomeBannerAdapter.BannerHolder>(dataList) {

    /**
     * Number of pages in the carousel.
     */
    private val dataSize = dataList.size

    /**
     * Item count across all pages before padding; pages of 4, 4 and 2 items give 10.
     */
    private val totalCount = dataList.sumOf { it.size }

    override fun onBindView(holder: BannerHolder, data: List<MultiItemBean>, position: Int, size: Int) {
        var list = data
        // A page shorter than spanCount is padded with PlaceholderBannerItem entries; with
        // spanCount 4, a 2-item page gets 2 placeholders and fills one grid row. Pages at or above
        // spanCount are used as given.
        if (list.size < spanCount) {
            val newList = ArrayList<MultiItemBean>()
            newList.addAll(list)
            for (i in 0 until (spanCount - list.size)) {
                newList.add(PlaceholderBannerItem())
            }
            list = newList
        }
        // A new inner adapter replaces the previous one on every bind. It receives the real page
        // position, so the wrap-around copies map to the pages they repeat.
        holder.binding.recyclerView.adapter = HomeResourceListAdapter(
            context,
            pager,
            lifecycleOwner,
            recyclerView,
            pageSize,
            playerManager,
            homeModule,
            homeContext,
            list,
            position,
            spanCount,
            dataSize,
            totalCount
        )
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        return BannerHolder(ItemHomeResourceBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            binding.recyclerView.apply {
                // All page grids share one recycled view pool, so item views can be reused across
                // pages.
                setRecycledViewPool(this@HomeBannerAdapter.recycledViewPool)
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(this@HomeBannerAdapter.context, spanCount)
                addItemDecoration(GridCenterSpaceDecoration(spaceSize, spaceSize))
                // The grid's size is declared independent of adapter content changes.
                setHasFixedSize(true)
            }
        }
    }

    /**
     * Keeps the page binding so onBindView can replace the inner grid's adapter.
     */
    inner class BannerHolder(val binding: ItemHomeResourceBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
