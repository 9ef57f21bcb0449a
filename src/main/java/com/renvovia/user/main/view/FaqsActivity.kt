/*
 * Shows FAQ categories in a two-column grid and opens the details screen for a tapped category.
 * initWithBundle styles the white toolbar, builds an RxJava request for the category list on the
 * view model's API, and subscribes to it. Errors switch to the observable that RetryPolicy
 * supplies, and delivery moves to MainScheduler's main thread. The categories list is shared by
 * reference with the grid adapter, and results are observed through categoriesResult. On resume, a
 * logged-in user triggers at most one WhatsApp entrance show event per activity instance.
 */
package com.renvovia.user.main.view

import appcontext.AppContextHolder
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.renvovia.android.library.bee.NBConfigHolder as NB
import com.renvovia.business.body.user.FaqsResponseBody
import com.renvovia.common.mvvm.MvvmBaseActivity
import com.renvovia.common.recyclerview.itemdecoration.GridLayoutManagerSpaceDecoration
import com.renvovia.user.R
import com.renvovia.user.databinding.FaqsCategoryListActivityBinding
import com.renvovia.user.main.adapter.FaqsCategoriesGridAdapter
import com.renvovia.user.main.adapter.FaqsCategoryItemClickListener
import com.renvovia.user.main.viewmodel.FaqsViewModel
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext
import java.util.Objects
import al.IoScheduler
import sk.MainScheduler
import loginstore.LoginStore as UserSession
import page.PageName
import fi.CategoriesMapper
import fi.CategoriesObserver
import bi.CategoriesErrorHandler
import bi.ConfirmClickListener as ApplyClickListener
import ci.CategoriesDoOnNext
import ci.CategoriesOnComplete
import ji.RetryPolicy
import ti.CategoriesSubscriber

@PageName("policy/faq")
@RouterAnno(
    host = "user",
    path = "faqs_category_list"
)
class FaqsActivity : MvvmBaseActivity<FaqsViewModel, FaqsCategoryListActivityBinding>() {
    /**
     * Stays false while the user is logged out, so a later resume after login still sends the show
     * event once.
     */
    var whatsappEntranceSent: Boolean = false
    val categories: ArrayList<FaqsResponseBody> = ArrayList()
    /**
     * Built with the same categories list instance, so the grid renders whatever that list holds.
     */
    val categoriesAdapter: FaqsCategoriesGridAdapter =
        FaqsCategoriesGridAdapter(this, categories)

    override fun initStatusBar(activity: Activity) {
        // The settings made inside apply take effect only when init() is called on the builder.
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            statusBarView(binding.statusBar)
            transparentStatusBar()
            navigationBarColor(R.color.common_C_FFFFFF)
            statusBarDarkFont(false)
        }.init()
    }

    override fun onResume() {
        super.onResume()
        val isLoginState = UserSession.isLoggedIn()
        if (isLoginState && !whatsappEntranceSent) {
            whatsappEntranceSent = true
            NB.getInstance().trackShow(pager, "CS:Whatsapp", "entrance")
        }
    }

    override fun initWithBundle(savedInstanceState: Bundle?) {
        binding.rlToolbar.tvToolbarTitle.setText(R.string.user_faqs)
        binding.rlToolbar.root.setBackgroundColor(Color.WHITE)
        binding.statusBar.setBackgroundColor(Color.WHITE)
        binding.rlToolbar.ivToolbarLeft.setOnClickListener { finish() }
        val faqsCategoryList = viewModel.lifecycleHolder.api.getFaqsCategoryList()
        val ioScheduler = IoScheduler.scheduler
        val observeOn = faqsCategoryList.subscribeOn(ioScheduler).observeOn(ioScheduler)
        Objects.requireNonNull(observeOn, "source is null")
        // CategoriesErrorHandler sits in RxJava's onSubscribe slot, so it runs when the chain is
        // subscribed rather than on an error. The onDispose action does nothing.
        val categoriesRequest = ObservableDoOnLifecycle(ObservableMap(observeOn, CategoriesMapper(viewModel, 5)), CategoriesErrorHandler(viewModel, 2), Functions.EMPTY_ACTION)
            .doOnNext(CategoriesDoOnNext(viewModel, 2))
            .doOnComplete(CategoriesOnComplete(viewModel, 5))
        // When the upstream fails, this operator switches to the observable that RetryPolicy
        // returns for that throwable instead of passing the error on.
        val request = ObservableOnErrorNext(categoriesRequest, RetryPolicy(1))
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainScheduler.mainThread())
        Objects.requireNonNull(request, "source is null")
        request.subscribe(CategoriesSubscriber(viewModel, AppContextHolder.get()))

        binding.rvCategories.adapter = categoriesAdapter
        binding.rvCategories.layoutManager = GridLayoutManager(this, 2)
        binding.rvCategories.addItemDecoration(
            GridLayoutManagerSpaceDecoration(
                this,
                2,
                16,
                16
            )
        )
        categoriesAdapter.setOnItemClickListener(object : FaqsCategoryItemClickListener {
            override fun onItemClick(categoryId: String, categoryName: String) {
                // This host and path match FaqsDetailsActivity's route, and the two keys are the
                // ones it reads in handleIntent.
                Router.with(this@FaqsActivity).host("user").path("faqs_details_list")
                    .putString("faqs_category_id", categoryId)
                    .putString("faqs_details_name", categoryName).forward()
            }

        })
    }

    override fun initViewObservable() {
        viewModel.categoriesResult.observe(this, CategoriesObserver(this, 3))
    }

    override fun initListeners() {
        binding.tvContactService.setOnClickListener(ApplyClickListener(this, 6))
    }
}
