/*
 * Feed details screen. It reads the feed id from the intent, builds four share options, wires the
 * adapter's like, share, cart, banner and video listeners, then asks the view model for details
 * and the bag count. LiveData observers feed results back to the screen, while EventBus events
 * refresh the bag count or close the SKU dialog. Like toggles are gathered in likeOptList and
 * returned as the activity result on back.
 */
package com.renvovia.feed.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvovia.basemodule.sku.BaseModuleDialogBottomSku
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh
import com.renvovia.business.bean.feed.FeedDetailsListRespBody.FeedDetailsListRespBodyItem as MultipleItem
import com.renvovia.business.body.share.ShareDialogBean
import com.renvovia.business.jsbridge.PostNotificationEvent
import com.renvovia.common.mvvm.MvvmBaseActivity
import com.renvovia.feed.R
import com.renvovia.feed.bean.LikeOptBean
import com.renvovia.feed.databinding.ActivityFeedDetailsBinding
import com.renvovia.feed.view.adapter.FeedDetailsAdapter
import com.renvovia.feed.viewmodel.FeedJavaViewModel
import com.renvovia.theme.view.ThmPrimaryButton
import com.xiaojinzi.component.anno.RouterAnno
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import page.PageName
import refresh.LoadMoreFooterView
import refresh.RefreshController

@PageName("discover")
@RouterAnno(
    host = "feed",
    path = "feed_details_activity"
)
class FeedDetailsActivity : MvvmBaseActivity<FeedJavaViewModel, ActivityFeedDetailsBinding?>() {

    /**
     * Created in initWithBundle. handleLoadMoreStatus uses it with !!, so it must not be called
     * earlier.
     */
    var refreshHelper: RefreshController? = null

    /**
     * Must be assigned before onPostNotification gets a matching event, because reading an
     * unassigned lateinit property throws.
     */
    lateinit var bottomSkuDialog:BaseModuleDialogBottomSku

    var feedId = 0
    var lastPositions: IntArray? = null
    /**
     * This empty instance is replaced in initWithBundle by one built on goodsList.
     */
    var adapter: FeedDetailsAdapter = FeedDetailsAdapter(ArrayList())
    var shareDialogBeans: List<ShareDialogBean>? = null
    var currentIndex = -1

    val goodsList = ArrayList<MultipleItem>()

    var networkErrorView: View? = null

    /**
     * Returned to the caller as a Parcelable array under "pics_like" when back is pressed.
     */
    val likeOptList = ArrayList<LikeOptBean>()


    /**
     * Skips super and finishes directly with RESULT_OK, so the caller always receives the list,
     * even when it is empty.
     */
    override fun onBackPressed() {
        val intent = Intent().apply {
            val bundle = Bundle()
            bundle.putParcelableArray("pics_like", likeOptList.toTypedArray())
            putExtras(bundle)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Pairs with the register call at the end of initWithBundle.
     */
    public override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe
    fun onPostNotification(event: PostNotificationEvent) {
        val type = event.name
        if (type != null && type.contains("member.vip.join")) {
            if (bottomSkuDialog.isShow){
                bottomSkuDialog.dismiss()
            }
        }
    }
    public override fun onResume() {
        // pagePath is set before super.onResume so the base class sees this feed's id.
        pagePath = feedId.toString()
        super.onResume()
    }

    /**
     * Each outcome updates both the adapter's load-more footer and the pull-to-refresh indicator,
     * and unknown codes are ignored.
     */
    override fun handleLoadMoreStatus(type: Int) {
        // 1：加载成功，2：没有更多，3：加载失败
        when (type) {
            1 -> {
                adapter.loadMoreComplete()
                refreshHelper!!.finishRefresh()
            }
            2 -> {
                adapter.loadMoreEnd()
                refreshHelper!!.finishRefresh()
            }
            3 -> {
                adapter.loadMoreFail()
                refreshHelper!!.finishRefreshWithError()
            }
            else -> {}
        }
    }

    override fun handleIntent(intent: Intent) {
        // A missing extra yields 0, which is then used for loadFeedDetails and for pagePath.
        feedId = intent.getIntExtra("feed_details_id", 0)
    }

    override fun initWithBundle(savedInstanceState: Bundle?) {
        // Each of the four targets has a type from 0 to 3 and a link made of "/" plus that same
        // number.
        shareDialogBeans = listOf(
            ShareDialogBean().apply {
                title = getString(R.string.feed_send_email)
                icon = R.drawable.feed_icon_share_email
                link = "/0"
                type = 0
            },

            ShareDialogBean().apply {
                title = getString(R.string.feed_send_sms)
                icon = R.drawable.feed_icon_share_sms
                link = "/1"
                type = 1
            }, ShareDialogBean().apply {
                title = getString(R.string.feed_send_whatsapp)
                icon = R.drawable.feed_icon_share_whatapp
                link = "/2"
                type = 2
            }, ShareDialogBean().apply {
                title = getString(R.string.feed_more)
                icon = R.drawable.feed_icon_share_other
                link = "/3"
                type = 3
            }
        )

        binding!!.rvContent.layoutManager = LinearLayoutManager(this)
        adapter = FeedDetailsAdapter(goodsList)

        adapter.setOnLikeListener(ItemClickListener(this@FeedDetailsActivity))

        adapter.setOnShareListener(ShareClickListener(this@FeedDetailsActivity))

        adapter.setOnAddGoodsToCartButtonClickListener(AddToCartListener(this@FeedDetailsActivity))

        adapter.setOnBannerShowListener(BannerShowListener(this@FeedDetailsActivity))

        adapter.setOnMelteVioClickListener(MelteVioClickListener(this@FeedDetailsActivity))

        binding!!.rvContent.setHasFixedSize(true)

        adapter.setLoadMoreView(LoadMoreFooterView())

        adapter.setEnableLoadMore(false) // 禁用FeedDetails分页加载

        // The listener is attached even though load-more is disabled above, so it stays idle while
        // paging is off.
        adapter.setOnLoadMoreListener(CommentClickListener(this@FeedDetailsActivity), binding!!.rvContent)

        binding!!.rvContent.adapter = adapter
        // The loading state shows before the first details request goes out.
        refreshHelper = RefreshController(binding!!.srlRefresher)
        refreshHelper!!.showLoading()

        viewModel.loadFeedDetails(1, feedId)

        viewModel.loadBagCount()

        // Registered last, after the views and adapter exist, so events never reach a half-built
        // screen.
        EventBus.getDefault().register(this)
    }

    override fun initViewObservable() {
        viewModel.feedDetailsLiveData.observe(this, FeedDetailsObserver(this))
        viewModel.feedDetailsMoreLiveData.observe(this, FeedDetailsMoreObserver(this, DEFAULT_INDEX))
        // This mutable holder is shared by SkuDialogObserver and CartCountObserver, so one can
        // read what the other stored.
        val skuDialogBeanViewData = Ref.ObjectRef<Any>()
        viewModel.skuDialogLiveData.observe(this, SkuDialogObserver(this, skuDialogBeanViewData))
        viewModel.cartCountLiveData.observe(this, CartCountObserver(this,skuDialogBeanViewData))
        viewModel.bagCountLiveData.observe(this, BagCountObserver(this))
        viewModel.recommendLiveData.observe(this, RecommendObserver(this))

    }

    override fun initListeners() {
        binding!!.ibBack.setOnClickListener(BackClickListener(this))
        binding!!.ibCart.setOnClickListener(CartClickListener(this))
    }

    /**
     * The stub is inflated once and cached in networkErrorView, because a ViewStub can be inflated
     * only once. Later errors just make the view visible again and reattach the retry listener.
     * Inside apply, this refers to that view.
     */
    override fun showLoadingStatus(errorCode: Int) {
        super.showLoadingStatus(errorCode)
        // 3、4：显示网络不可用页面
        if (errorCode == 3 ||
            errorCode == 4) {
            if (networkErrorView == null) {
                networkErrorView = binding!!.stubNetworkUnavailable.inflate()
            }
            networkErrorView?.apply {
                visibility = View.VISIBLE
                findViewById<ThmPrimaryButton>(R.id.btn_try_again).setOnClickListener(
                    NetworkRetryListener(
                        this,
                        this@FeedDetailsActivity
                    )
                )
            }
        }
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }

    @Subscribe
    fun onEventBusShoppingCartRefresh(eventBusShoppingCartRefresh: EventBusShoppingCartRefresh?) {
        viewModel.loadBagCount()
    }
}
