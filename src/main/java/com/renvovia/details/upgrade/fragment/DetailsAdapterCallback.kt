/*
 * One object serves several of GoodsDetailFragment's callbacks. The type argument matters only in
 * onAction: 0 runs notifyMeObserverDismissPopup, and any other value closes the SKU popup if it is
 * showing. The other callbacks forward straight to the fragment. Span sizes come from
 * scenesAdapter items, SKU group picks go to addSkuToBag and load-more calls reloadGoodsData.
 * Share popup clicks go to ShareHelper or the clipboard.
 */
package com.renvovia.details.upgrade.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvovia.business.bean.sku.SkuGroupBean
import app.item.ContentItemBean
import callback.ActionCallback
import span.SpanCountProvider
import com.renvovia.android.infrastructure.component.biz.sku.SkuGroupSelectListener
import com.renvovia.business.R
import com.renvovia.business.body.share.ShareDialogBean
import com.renvovia.business.util.ShareFileConsumer
import com.renvovia.business.util.ShareHelper
import callable.IndexedCallable
import util.StringUtils
import ui.DimenUtils as ToastUtils

class DetailsAdapterCallback(private val fragment: GoodsDetailFragment, private val type: Int) :ActionCallback, BaseQuickAdapter.SpanSizeLookup,BaseQuickAdapter.RequestLoadMoreListener, SpanCountProvider, SkuGroupSelectListener{

    override fun onAction() {
        when(type){
            0 ->{
                notifyMeObserverDismissPopup(fragment)
            }
            else ->{
                if (fragment.skuPopup != null && fragment.skuPopup!!.isShow) {
                    fragment.skuPopup?.dismiss()
                }
            }
        }
    }

    /**
     * Each adapter item is cast to ContentItemBean. An item of any other type at that position
     * throws ClassCastException.
     */
    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        return (fragment.scenesAdapter.data[position] as ContentItemBean).spanSize
    }

    /**
     * qty is not used; only the group and the sku id reach the fragment.
     */
    override fun onSkuGroupSelected(skuGroupBean: SkuGroupBean, skuId: String, qty: Int) {
        fragment.addSkuToBag(skuGroupBean, skuId)
    }

    override fun onLoadMoreRequested() {
        fragment.reloadGoodsData()
    }

    override fun getSpanCount(): Int {
        return fragment.colorId
    }

    /**
     * Shares the goods' short link on the channel the share popup's item stands for (the channels of
     * ShareHelper.getChannelName: 0 Facebook, 1 Messenger, 2 WhatsApp with the cover image, 3 copy).
     */
    fun handShareDialogItemClick(bean: ShareDialogBean) {
        // Returns without sharing when the fragment has no activity or the item has no link.
        val activity = fragment.activity ?: return
        val link = bean.link ?: return
        // Types other than 0 to 3 match no branch and do nothing.
        when (bean.type) {
            0 -> ShareHelper.shareToFacebook(activity, link)
            1 -> ShareHelper.shareToMessenger(activity, link)
            2 -> {
                // A title goes before the link with one space between them, so a title "Dress"
                // gives "Dress <link>". With no title, the text is just the link.
                val text = if (bean.title.isNullOrEmpty()) link else bean.title + " " + link
                // Both subscribeOn and observeOn use the io scheduler, so the file work and
                // ShareFileConsumer both run off the main thread.
                val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
                io.reactivex.rxjava3.internal.operators.single.CallableSingle(IndexedCallable(7, activity, bean.coverImage), 0)
                    .subscribeOn(scheduler)
                    .observeOn(scheduler)
                    .subscribe(ShareFileConsumer(activity, text, 0))
            }
            3 -> {
                StringUtils.copyToClipboard(link)
                ToastUtils.show(R.string.common_share_copied_toast)
            }
        }
    }
}
