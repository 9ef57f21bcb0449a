package com.renvovia.feed.view

import android.widget.TextView
import callback.ResultCallback
import com.renvovia.business.bean.feed.FeedDetailsListRespBody.FeedDetailsListRespBodyItem
import com.renvovia.business.widget.share.ShareDialog
import com.renvovia.feed.view.adapter.FeedDetailsAdapter
import format.NumberFormatter

/**
 * A look's share row opens the share dialog with the page's share entries; a picked entry shares
 * the look through it, and a counted share adds one to the look's share count.
 */
class ShareClickListener(private val activity: FeedDetailsActivity) : FeedDetailsAdapter.ShareListener {
    override fun onShareClick(position: Int, respBodyItem: FeedDetailsListRespBodyItem, tvShareCount: TextView) {
        val id = respBodyItem.id ?: return
        activity.currentIndex = position
        val dialog = ShareDialog(activity, activity.shareDialogBeans.orEmpty())
        dialog.shareListener = ShareDialog.OnShareItemListener { bean ->
            activity.viewModel.shareFeed(id, bean.link.orEmpty(), bean.type, ResultCallback {
                val count = (respBodyItem.shareNum ?: 0) + 1
                respBodyItem.shareNum = count
                tvShareCount.text = NumberFormatter.format(count)
            })
        }
        dialog.show()
    }
}
