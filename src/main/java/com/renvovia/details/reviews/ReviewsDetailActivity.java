/*
 * Shows the full details of one product review. On start it reads the product id and the review id
 * from the launching intent. It then requests that review's details through the view model's
 * comment service and asks the view model for the available translation languages. Messages,
 * comments and translation languages come back through three LiveData fields of the view model,
 * which initViewObservable connects to observers built with this activity. A single vertical
 * RecyclerView driven by ReviewsDetailAdapter shows the content, and its image and item click
 * handlers are also built with this activity.
 */
package com.renvovia.details.reviews;

import appcontext.AppContextHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import extras.IntentExtras;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.business.body.details.ReviewsDetailsResponseBody;
import com.renvovia.business.body.details.TranslateListResponseBody;
import com.renvovia.common.mvvm.MvvmBaseActivity;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.details.R;
import com.renvovia.details.databinding.DetailsReviewsDetailsActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import handlers.BackClickListener;
import handlers.CommentMessageObserver;
import handlers.CommentSubscriber;
import handlers.CommentsObserver;
import comments.DetailsCommentModel;
import handlers.NotifyPhoneMapper;
import handlers.RecommendMapper2;
import handlers.TranslationLanguagesObserver;

import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;

import al.IoScheduler;

import page.PageName;

@PageName("showList")
@RouterAnno(path = "reviews_detail_activity", host = "details")
public class ReviewsDetailActivity extends MvvmBaseActivity<DetailsCommentViewModel, DetailsReviewsDetailsActivityBinding> {

    public static final int INITIAL_STATE = 0;


    /**
     * Comes from the required PRODUCT_ID extra and is passed to the adapter, which puts it in its
     * tracking keys.
     */
    public int productId;

    /**
     * Created in initWithBundle with an empty list, and nothing in that method fills it.
     */
    public ReviewsDetailAdapter adapter;


    public List<TranslateListResponseBody> translateList = new ArrayList<>();

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        // PRODUCT_ID is required, and the value it returns is cast to Integer and unboxed.
        productId = (Integer) IntentExtras.PRODUCT_ID.require(getIntent().getExtras());
        Intent intent = getIntent();
        // A missing reviews_id extra falls back to 0, and that 0 is still sent in the request
        // below.
        int reviewsId = intent.getIntExtra("reviews_id", 0);
        DetailsCommentViewModel commentViewModel = this.viewModel;
        // The view model's lifecycleHolder is cast to DetailsCommentModel to reach the
        // DetailsCommentApi service, which builds the request for this product and review.
        Observable<HttpResponse<ReviewsDetailsResponseBody>> reviewsDetailsData = ((DetailsCommentModel) commentViewModel.lifecycleHolder).getService(DetailsCommentApi.class).getReviewsDetailsData(productId, reviewsId);
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.DEFAULT;
        // Subscription and delivery both use IoScheduler.DEFAULT, so results arrive on that
        // scheduler before passing through the two wrapping operators.
        Observable observeOn = reviewsDetailsData.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        // Each response passes through NotifyPhoneMapper, which is built with the view model.
        ObservableMap mapped = new ObservableMap<>(observeOn, new NotifyPhoneMapper(commentViewModel, 0));
        // If the stream fails, it switches to the source that RecommendMapper2 returns. Whatever
        // reaches the end goes to CommentSubscriber with the view model and the application
        // context.
        new ObservableOnErrorNext<>(mapped, new RecommendMapper2(0)).subscribe(new CommentSubscriber(commentViewModel, AppContextHolder.get()));
        // Runs straight after subscribing, without waiting for the details request, because that
        // request runs on the IO scheduler.
        this.viewModel.loadTranslationLanguages();

        binding.tvTitle.setText(R.string.details_review_title);
        adapter = new ReviewsDetailAdapter(new ArrayList<>(), productId);
        adapter.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // Both click handlers are built with this activity and set as fields after the adapter is
        // attached.
        adapter.imageClickListener = new ReviewsImageClickListener(this);
        adapter.itemClickListener = new ReviewsItemClickListener(this);

        SmartRefreshLayout srlRefresher = binding.srlRefresher;
        // One details request and no paging: the layout neither refreshes nor loads more, it only
        // lets the content bounce at its ends.
        srlRefresher.setEnableOverScrollBounce(true);
        srlRefresher.setEnableRefresh(false);
        srlRefresher.setEnableLoadMore(false);
    }

    @Override
    public final void initStatusBar(Activity activity) {
        // Makes the status bar transparent behind the binding's statusBar view, paints the
        // navigation bar white and keeps light status bar icons. init() comes last because it
        // applies the settings collected before it.
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.statusBarView(binding.statusBar);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    @Override
    public final void initListeners() {
        // The toolbar's left icon closes the screen through BackClickListener, which is built with
        // this activity.
        binding.ivToolbarLeft.setOnClickListener(new BackClickListener(this, 0));
    }


    @Override
    public final void initViewObservable() {
        // Each observer is tied to this activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed.
        viewModel.messageLiveData.observe(this, new CommentMessageObserver(this, 0));
        viewModel.commentsLiveData.observe(this, new CommentsObserver(this, 0));
        viewModel.translationLanguagesLiveData.observe(this, new TranslationLanguagesObserver(this, 0));
    }


}
