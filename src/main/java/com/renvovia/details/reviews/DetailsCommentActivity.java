/*
 * Shows the paged review list for one goods item, reading the goods id from the intent extras.
 * initWithBundle builds the adapter with a load-more footer, sets up pull-to-refresh, requests the
 * first page and prepares the sort popup anchored under the sort bar. Results reach the screen
 * through the view model's LiveData, which initViewObservable subscribes to with observer classes,
 * while paging progress comes back as a status code through handleLoadMoreStatus. sortType is
 * shared with CommentSortTypeDialog, which writes it and calls loadComments again to refetch page
 * 1 in the new order.
 */
package com.renvovia.details.reviews;

import appcontext.AppContextHolder;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import extras.IntentExtras;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.bean.details.CommentResponseBean;
import com.renvovia.business.body.details.TranslateListResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.details.R;
import com.renvovia.details.databinding.DetailsCommentActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import comments.BackClickListener;
import comments.CommentDisposeAction;
import comments.CommentErrorHandler;
import comments.CommentMapper;
import comments.CommentObserver;
import comments.CommentResultCollector;
import comments.CommentResultConsumer;
import comments.CommentsObserver;
import comments.HasMoreObserver;
import comments.LoadMoreListener;
import comments.MessageObserver;
import comments.SortClickListener;
import comments.SortPopupCallback;

import consumers.SyncTranslationLanguagesFromLiveDataConsumer;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiServiceHolder;

import page.PageName;

import refresh.LoadMoreFooterView;
import refresh.RefreshController;

@PageName("eval")
@RouterAnno(path = "reviews_list_activity", host = "details")
public class DetailsCommentActivity extends RenvoviaBaseActivity<DetailsCommentViewModel, DetailsCommentActivityBinding> {

    /**
     * Matches the dialog's initial sortType of 0, so the first request and the first check icon
     * agree.
     */
    public static final int DEFAULT_SORT_TYPE = 0;
    public int sortType = DEFAULT_SORT_TYPE;
    public DetailsCommentAdapter commentAdapter;

    public RefreshController refreshHelper;

    public BasePopupView sortPopup;
    /**
     * Starts empty and is replaced as a whole each time the translation-language LiveData emits.
     */
    public List<TranslateListResponseBody> translateList = new ArrayList();

    @Override
    public final void initStatusBar(Activity activity) {
        ImmersionBar.with(this)
                .statusBarView(binding.statusBar)
                .transparentStatusBar()
                .navigationBarColor(com.renvovia.android.library.bee.page.R.color.txt_primary)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public final void handleLoadMoreStatus(int loadMoreStatus) {

        // Status 2 means no more pages, 1 means a page loaded, and 3 means the load failed. Each
        // of these also ends the pull-to-refresh animation, with 3 ending it as an error. Any
        // other value leaves both the adapter and the refresh layout unchanged.
        if (loadMoreStatus == 2) {
            commentAdapter.loadMoreEnd();
            refreshHelper.finishRefresh();
        } else if (loadMoreStatus == 1) {
            commentAdapter.loadMoreComplete();
            refreshHelper.finishRefresh();
        } else if (loadMoreStatus == 3) {
            commentAdapter.loadMoreFail();
            refreshHelper.finishRefreshWithError();
        }
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        // goodsId must be in place before loadComments and loadTranslationLanguages, because both
        // build their requests from view model state.
        viewModel.goodsId = (int) IntentExtras.GOODS_ID.get(getIntent().getExtras());
        viewModel.loadTranslationLanguages();
        binding.tvReviewsCount.setText(R.string.details_no_review_available);
        commentAdapter = new DetailsCommentAdapter(new ArrayList<>());
        commentAdapter.setLoadMoreView(new LoadMoreFooterView());
        // Load-more starts disabled, and nothing in this method turns it on.
        commentAdapter.setEnableLoadMore(false);
        commentAdapter.setOnLoadMoreListener(new LoadMoreListener(this), binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(commentAdapter);
        // Set as a plain field, so the adapter's row clicks reach this activity through
        // CommentItemClickListener.
        commentAdapter.itemClickListener = new CommentItemClickListener(this);


        // Set up before the first request; handleLoadMoreStatus later finishes or fails the refresh.
        refreshHelper = new RefreshController(binding.refreshLayout);
        refreshHelper.setup();
        // Runs only after goodsId is set and the refresh controller exists. The response later
        // calls handleLoadMoreStatus, which finishes the refresh.
        loadComments();

        // The popup is built once and kept in sortPopup. Later sort taps reuse the same instance,
        // so its sortType and check icon persist between openings.
        CommentSortTypeDialog dialog = new CommentSortTypeDialog(this);
        dialog.setOnClickSortType(new SortTypeSelectionHandler(this));
        com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
        // Anchors the popup to the line under the sort bar, and SortPopupCallback receives its
        // show and dismiss events.
        popupInfo.anchorView = binding.viewLlSortTypeLine;
        popupInfo.popupCallback = new SortPopupCallback(this, this);
        if ((Object) dialog instanceof CenterPopupView) {
            PopupType type = PopupType.Center;
        } else if ((Object) dialog instanceof BottomPopupView) {
            PopupType type = PopupType.Center;
        } else if ((Object) dialog instanceof AttachPopupView) {
            PopupType type = PopupType.Center;
        } else if ((Object) dialog instanceof ImageViewerPopupView) {
            PopupType type = PopupType.Center;
        } else if ((Object) dialog instanceof PositionPopupView) {
            PopupType type = PopupType.Center;
        }
        dialog.popupInfo = popupInfo;
        sortPopup = dialog;

        // The sort bar's click is handled by SortClickListener, which is given this activity.
        binding.llSortType.setOnClickListener(new SortClickListener(this, 0));
    }

    @Override
    public final void initViewObservable() {
        viewModel.messageLiveData.observe(this, new MessageObserver(this, 0));
        viewModel.commentsLiveData.observe(this, new CommentsObserver(this, 0));
        viewModel.moreCommentsLiveData.observe(this, new HasMoreObserver(this, 0));
        viewModel.translationLanguagesLiveData.observe(this, new Observer<List<TranslateListResponseBody>>() {

            @Override
            public void onChanged(List<TranslateListResponseBody> responseBodyList) {
                // Replaces the reference rather than copying items, so translateList is the same
                // list the LiveData emitted.
                translateList = responseBodyList;
            }
        });
    }

    // Requests the first page of comments for the current sort type.
    public final void loadComments() {
        // The fields are copied into locals so the request uses the sort type and goods id in
        // effect at call time. A later change to sortType affects only the next call.
        DetailsCommentViewModel viewModel = this.viewModel;
        int sortType = this.sortType;
        // Each call restarts paging, so a sort change or refresh always begins again from the
        // first page.
        viewModel.pageNumber = 1;
        ApiServiceHolder commentModel = viewModel.lifecycleHolder;
        int goodsId = viewModel.goodsId;
        io.reactivex.rxjava3.core.Observable<HttpResponse<CommentResponseBean>> commentData = commentModel.getService(DetailsCommentApi.class)
                .getCommentData(goodsId, sortType, 1, null);
        io.reactivex.rxjava3.core.Scheduler scheduler = al.IoScheduler.b;
        // Both subscription and the downstream operators use the scheduler held in
        // al.IoScheduler.b rather than the calling thread.
        io.reactivex.rxjava3.core.Observable observeOn = commentData.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        CommentMapper subscribeConsumer = new CommentMapper(viewModel);
        Action emptyAction = Functions.EMPTY_ACTION;
        // CommentMapper runs when the chain is subscribed, and dispose does nothing extra.
        // CommentErrorHandler inspects each response as it passes. The
        // SyncTranslationLanguagesFromLiveDataConsumer action runs once the stream ends, whether
        // it completes, fails or is disposed.
        io.reactivex.rxjava3.core.Observable lifecycleObservable = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle<>(observeOn,
                subscribeConsumer, emptyAction).doOnNext(new CommentErrorHandler(viewModel, 0)).doFinally(new SyncTranslationLanguagesFromLiveDataConsumer(viewModel, 2));
        CommentDisposeAction disposeAction = new CommentDisposeAction(viewModel);
        // Each response is mapped through CommentDisposeAction. If anything upstream fails,
        // ObservableOnErrorNext switches to the observable supplied by CommentResultCollector.
        // Each resulting item is then expanded by CommentResultConsumer before CommentObserver
        // receives it.
        ObservableMap checkedObservable = new ObservableMap<>(lifecycleObservable, disposeAction);
        CommentResultCollector resultCollector = new CommentResultCollector();
        new ObservableOnErrorNext<>(checkedObservable, resultCollector).flatMap(new CommentResultConsumer(viewModel), false)
                .subscribe(new CommentObserver(viewModel, AppContextHolder.get()));
    }

    @Override
    public final void initListeners() {
        binding.ivToolbarLeft.setOnClickListener(new BackClickListener(this));
    }
}
