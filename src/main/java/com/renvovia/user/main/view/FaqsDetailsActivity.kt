/*
 * Lists the FAQ entries of one category, chosen by the category id and name that FaqsActivity puts
 * in the intent. initWithBundle styles the toolbar and shows the category name as the title when
 * there is one. It fetches the entries for the category id with the same RxJava chain shape as the
 * category screen: a mapping step, a subscribe-time hook, per-item and completion hooks, and an
 * error fallback from DetailsRetryPolicy. Results are delivered on MainScheduler's main thread.
 * The details list is shared with the adapter, and results arrive through detailsResult.
 */
package com.renvovia.user.main.view

import appcontext.AppContextHolder
import util.StringUtils
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvovia.android.library.bee.NBConfigHolder as NB
import com.renvovia.business.body.user.FaqsDetailsBean
import com.renvovia.common.mvvm.MvvmBaseActivity
import com.renvovia.user.R
import com.renvovia.user.databinding.FaqsDetailsListActivityBinding
import com.renvovia.user.main.adapter.FaqsDetailsAdapter
import com.renvovia.user.main.viewmodel.FaqsViewModel
import com.xiaojinzi.component.anno.RouterAnno
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext
import java.util.Objects
import al.IoScheduler
import sk.MainScheduler
import loginstore.LoginStore as UserSession
import page.PageName
import bi.DetailsObserver
import bi.ConfirmClickListener
import ci.DetailsMapper
import ci.DetailsErrorHandler
import ci.DetailsDoOnNext
import gi.DetailsOnComplete
import ji.DetailsRetryPolicy
import ti.DetailsSubscriber

@PageName("policy/faqDetail")
@RouterAnno(
    host = "user",
    path = "faqs_details_list"
)
class FaqsDetailsActivity : MvvmBaseActivity<FaqsViewModel, FaqsDetailsListActivityBinding>() {
    /**
     * Passed by reference to the adapter below, which renders whatever this list holds.
     */
    val details: ArrayList<FaqsDetailsBean> = ArrayList()
    val detailsAdapter: FaqsDetailsAdapter = FaqsDetailsAdapter(this, details)
    var whatsappEntranceSent: Boolean = false
    var categoryId: String? = null
    var categoryName: String? = null

    override fun initStatusBar(activity: Activity) {
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            statusBarView(binding.statusBar)
            transparentStatusBar()
            navigationBarColor(R.color.common_C_FFFFFF)
            statusBarDarkFont(false)
        }.init()
    }

    override fun onResume() {
        // Set before super.onResume() so the value is already in place when the base onResume
        // runs. Without a category id it is an empty string.
        pagePath = categoryId ?: ""
        super.onResume()
        val isLoginState = UserSession.isLoggedIn()
        // Sends the WhatsApp entrance show event at most once per activity instance, and only on a
        // resume where the user is logged in.
        if (isLoginState && !whatsappEntranceSent) {
            whatsappEntranceSent = true
            NB.getInstance().trackShow(pager, "CS:Whatsapp", "entrance")
        }
    }

    override fun handleIntent(intent: Intent) {
        // These keys match the ones FaqsActivity puts when routing here. initWithBundle uses both
        // values, so they must be read before it runs.
        categoryId = intent.getStringExtra("faqs_category_id")
        categoryName = intent.getStringExtra("faqs_details_name")
    }

    override fun initWithBundle(savedInstanceState: Bundle?) {
        binding.rlToolbar.tvToolbarTitle.setText(R.string.user_faqs)
        binding.rlToolbar.root.setBackgroundColor(Color.WHITE)
        binding.statusBar.setBackgroundColor(Color.WHITE)
        binding.rlToolbar.ivToolbarLeft.setOnClickListener { finish() }
        // The default FAQ title set above stays unless the intent carried a non-empty category
        // name.
        if (!StringUtils.isEmpty(categoryName)) {
            binding.rlToolbar.tvToolbarTitle.setText(categoryName)
        }
        // A missing category id is sent to the API as an empty string.
        val faqsDetailsList = viewModel.lifecycleHolder.api.getFaqsDetailsList(categoryId ?: "")
        val ioScheduler = IoScheduler.scheduler
        val observeOn = faqsDetailsList.subscribeOn(ioScheduler).observeOn(ioScheduler)
        Objects.requireNonNull(observeOn, "source is null")
        // DetailsErrorHandler sits in RxJava's onSubscribe slot, so it runs when the chain is
        // subscribed rather than on an error. The onDispose action does nothing.
        val detailsRequest = ObservableDoOnLifecycle(ObservableMap(observeOn, DetailsMapper(viewModel, 3)), DetailsErrorHandler(viewModel, 3), Functions.EMPTY_ACTION)
            .doOnNext(DetailsDoOnNext(viewModel, 3))
            .doOnComplete(DetailsOnComplete(viewModel, 2))
        // An upstream error is replaced by the observable that DetailsRetryPolicy returns for it.
        // The subscriber then receives callbacks on MainScheduler's main thread.
        val request = ObservableOnErrorNext(detailsRequest, DetailsRetryPolicy(1))
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainScheduler.mainThread())
        Objects.requireNonNull(request, "source is null")
        request.subscribe(DetailsSubscriber(viewModel, AppContextHolder.get()))

        binding.rvDetails.adapter = detailsAdapter
        binding.rvDetails.layoutManager = LinearLayoutManager(this)
        binding.tvContactService.setOnClickListener(ConfirmClickListener(this, 5))
    }

    override fun initViewObservable() {
        viewModel.detailsResult.observe(this, DetailsObserver(this, 3))
    }
}
