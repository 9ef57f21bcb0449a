/*
 * Shows a bottom sheet that lists share channels for one goods item in a three-column grid.
 * onCreate builds the share service, binds exposure and show tracking, wires the close and cancel
 * buttons and fills the grid. Tapping a channel starts a main-thread coroutine that requests a
 * shortened link, passes a copy of the tapped item carrying that link to the host callback, tracks
 * a share event and dismisses. setFragment must be called before a tap, or the tap only dismisses
 * the sheet.
 */
package com.renvovia.business.widget.share

import com.google.android.play.core.internal.ClickTracker
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.internal.EventBeans
import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.R
import com.renvovia.business.body.ShareShortenRequest
import com.renvovia.business.body.share.ShareDialogBean
import com.renvovia.business.model.ShareModel
import com.renvovia.business.util.ShareHelper
import com.renvovia.details.upgrade.fragment.DetailsAdapterCallback
import com.renvovia.library.bean.NbEventBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import repository.RepositoryManager
import repository.RepositoryManager2
import app.tracking.TrackingReporter

/**
 * Share bottom sheet for product detail, listing the given share channels.
 */
class SharePopupView(
    context: Context,
    private val items: List<ShareDialogBean>,
) : BottomPopupView(context) {

    /**
     * Created only in onCreate when items is non-empty. While it is null, the safe call in
     * launchShareFlow yields no shortening result.
     */
    private var shareService: ShareModel? = null
    /**
     * Receives the finished share item. If it is still null at tap time, the sheet dismisses
     * without requesting, sharing or tracking.
     */
    private var fragmentHost: DetailsAdapterCallback? = null
    /**
     * Used both as the first path segment and as the request's scene, so goodsId 42 gives the path
     * "/details/42".
     */
    val scene = "details"

    init {
        addInnerContent()
    }

    fun setFragment(fragment: DetailsAdapterCallback) {
        fragmentHost = fragment
    }

    override fun getImplLayoutId(): Int = R.layout.business_share_pop_view

    override fun onCreate() {
        // With an empty list the layout shows, but no tracking is bound, no buttons are wired and
        // the grid stays empty.
        if (items.isNotEmpty()) {
            shareService = ShareModel(RepositoryManager2())

            // The exposure event and the show event below both take the goods id from the first
            // item only.
            val exposeEvent = NbEventBean(
                eventType = "show",
                scene = "pop:share",
                targetType = "popShare",
                goodsId = items[0].goodsId.toString(),
                code = "app-ae67b30c"
            )
            ClickTracker.bindExposure(
                this,
                PagerHolder.defaultPager,
                exposeEvent,
                ExposeBeanConverterHelper.getConverter(),
                null
            )
            TrackingReporter.trackShow("POPSHARE:${items[0].goodsId}", "popShare")

            val closeButton: ImageView = findViewById(R.id.iv_close)
            val cancelButton: TextView = findViewById(R.id.text_cancel)
            val recyclerView: RecyclerView = findViewById(R.id.recycler_view)

            ClickTracker.bindClick(
                closeButton,
                PagerHolder.defaultPager,
                EventBeans.o("btn:close:popup", "goods:shareBtn:popup", "app-88334c9e"),
                View.OnClickListener { dismiss() }
            )
            cancelButton.setOnClickListener { dismiss() }

            // The adapter gets a mutable copy in the same order, so grid positions index items
            // directly.
            val adapter = ShareItemAdapter(items.toMutableList<ShareDialogBean?>())
            val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(context, 3)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)

            adapter.setOnItemClickListener { _, _, position ->
                launchShareFlow(position)
            }
        }
    }

    private fun launchShareFlow(position: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            if (fragmentHost == null) {
                dismiss()
                return@launch
            }

            // A new bean is built from this item below, so items keeps its original link.
            val item = items[position]
            val path = "/${scene}/${item.goodsId}"
            val channel = ShareHelper.getChannelName(item.type)
            val request = ShareShortenRequest(path, channel, "android", scene)
            // A failed shorten request is treated like an empty result
            val shorten = runCatching {
                // This is null when the service is missing, the call throws, or the response has
                // no data. In each of those cases the host callback is skipped.
                shareService?.shareShorten(request)?.data
            }.getOrNull()

            // Without a short link the host is not called, but the share event is still tracked
            // and the sheet still dismissed.
            if (shorten != null) {
                val channelBean = ShareDialogBean().apply {
                    type = item.type
                    goodsId = item.goodsId
                    coverImage = item.coverImage
                    title = item.title
                    link = shorten.shortUrl
                }
                fragmentHost?.handShareDialogItemClick(channelBean)
            }

            val shareEvent = EventBeans.m("btn:share:popup", "goods:shareBtn:popup", "app-15ecfd94").apply {
                goodsId = item.goodsId.toString()
                // Both keys carry the same channel name.
                extend = hashMapOf(
                    "type" to ShareHelper.getChannelName(item.type),
                    "shareChannel" to ShareHelper.getChannelName(item.type)
                )
            }
            NBConfigHolder.getInstance().trackEvent(PagerHolder.defaultPager, shareEvent)
            // Dismissing comes after tracking, on every path that passed the host check.
            dismiss()
        }
    }
}
