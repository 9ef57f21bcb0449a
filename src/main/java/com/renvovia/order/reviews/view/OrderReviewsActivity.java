/*
 * Screen where the user writes reviews for the goods of one order. handleIntent reads the order id
 * and copies it into the adapter. initWithBundle then stores the id on the view model and fetches
 * the review rows on the IO scheduler, passing them through two mapping steps to a subscriber that
 * holds the view model; the screen reacts through the comments and loading LiveData observed in
 * initViewObservable. When an image is picked, onActivityResult shows it in the row kept in
 * currentItemView, grows that row's UploadImageView up to three children, and starts an upload
 * chain whose final handler gets the same row and widget.
 */
package com.renvovia.order.reviews.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.bean.order.cancel.UploadImageResult;
import com.renvovia.business.body.order.ReviewsMainDataResponseBody;
import app.glide.GlideRequestConfig;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.R;
import com.renvovia.order.databinding.OrderReviewsActivityBinding;
import com.renvovia.order.reviews.api.ReviewsApi;
import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;
import com.xiaojinzi.component.anno.RouterAnno;

import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.core.Scheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import sk.MainScheduler;

import image.ImageLoader;

import ordercallback.CloseClickListener;
import ordercallback.CommentsEditingHandler;
import ordercallback.ContentConfirmClickHandler;

import orderlistener.OrderChangeObserver;
import orderlistener.ReviewListObserver;

import ordermapper.ReviewsListMapper;
import ordermapper.UploadRequestMapper;

import reviewslistener.ReviewsScrollListener;

import lh.ReviewsRepository;

import reviewsrx.ReviewsMainSubscriber;
import reviewsrx.UploadImageHandler;
import reviewsrx.UploadProgressHandler;
import reviewsrx.UploadResultHandler;

import reviewssession.ReviewsSession;

import io.reactivex.rxjava3.core.Observable;

import al.IoScheduler;

import page.PageName;

import appcontext.AppContextHolder;
import util.DensityUtils;
import util.FileUtils;

@PageName("review")
@RouterAnno(host = "order", path = "order_reviews_activity")
public class OrderReviewsActivity extends RenvoviaBaseActivity<ReviewsViewModel,OrderReviewsActivityBinding> {


    public static final int STATE_DEFAULT = 0;
    /**
     * Empty until handleIntent overwrites it; after that it is the request key, the adapter's
     * order id and the page path set in onResume.
     */
    public String orderId = "";

    /**
     * Neither is assigned by this class's own methods; onActivityResult reads both, skipping the
     * row update when currentItemView is null but still passing uploadImageView into the upload
     * chain.
     */
    public View currentItemView;
    public UploadImageView uploadImageView;
    public boolean isCommentEditing = false;


    @Override
    public final void initStatusBar(Activity activity) {
        // Draws behind a transparent status bar, with the layout's statusBar view as its spacer, a
        // white navigation bar and light status bar icons; init applies the settings collected
        // before it.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarView(binding.statusBar);
        bar.transparentStatusBar();
        bar.navigationBarColor(R.color.color_white);
        bar.statusBarDarkFont(false);
        bar.init();
    }

    /**
     * Built with an empty list; rows come from the request started in initWithBundle.
     */
    public final OrderReviewsAdapter adapter = new OrderReviewsAdapter(new ArrayList<>());

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        // getStringExtra returns null when the extra is missing, so orderId can be null rather
        // than the empty default. initWithBundle reads orderId, so this must run first.
        orderId = intent.getStringExtra("order_id");
        // Copied now so the adapter holds the same id before any row is bound.
        adapter.orderId = orderId;
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        binding.rlToolbar.tvToolbarTitle.setText(R.string.order_reviews);
        // Row content changes do not resize the RecyclerView itself, so layout passes can skip
        // measuring it again.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Listeners are set on the adapter before any data arrives, so every row bound later gets
        // them.
        adapter.setOnUploadImageListener(new ReviewsUploadImageListener(this));
        adapter.setOnCommentsEditingListener(new CommentsEditingHandler(this));
        binding.recyclerView.addOnScrollListener(new ReviewsScrollListener(this));
        ReviewsViewModel model = viewModel;
        String id = orderId;
        model.orderId = id;
        // The review-rows request is built from the repository behind the view model's
        // lifecycleHolder, keyed by this order id.
        Observable<HttpResponse<List<ReviewsMainDataResponseBody>>> reviewsMainData = ((ReviewsRepository) model.lifecycleHolder).apiClient
                .create(ReviewsApi.class).getReviewsMainData(id);
        Scheduler scheduler = IoScheduler.instance;
        // Both subscription and delivery use the IO scheduler, so the two mappers and the
        // subscriber all run off the main thread.
        Observable observed = reviewsMainData.subscribeOn(scheduler).observeOn(scheduler);
        // The same null guard that the standard map operator applies before wrapping a source.
        Objects.requireNonNull(observed, "source is null");
        UploadRequestMapper requestMapper = new UploadRequestMapper(model, 5);
        ObservableMap source = new ObservableMap<>(observed, requestMapper);
        ReviewsListMapper listMapper = new ReviewsListMapper(2);
        // The two mapping steps run in order, first the one holding the view model and then the
        // list mapper, before the subscriber gets the result; the subscriber receives the
        // application context rather than the activity, plus the order id.
        new ObservableMap<>(source, listMapper).subscribe(new ReviewsMainSubscriber(model, AppContextHolder.getContext(), id));
    }

    @Override
    public final void initViewObservable() {
        // Both observers use the activity as lifecycle owner, so they receive values only while
        // the screen is active and are removed when it is destroyed.
        viewModel.commentsLiveData.observe(this, new ReviewListObserver(this, 1));
        viewModel.loadingLiveData.observe(this, new OrderChangeObserver(this, 1));
    }


    @Override
    public final void initListeners() {
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(new CloseClickListener(this, 4));
        binding.btnSubmit.setOnClickListener(new ContentConfirmClickHandler(this, 5));
    }

    /**
     * Shows the picked image in the current item and uploads it.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful result for request code 1001 that carries data is handled; anything
        // else goes straight to the super call.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            // The content URI from the picker becomes a file path, used both for the preview and
            // as the upload source.
            String imagePath = FileUtils.getPath(this, data.getData());
            UploadImageView uploadView = uploadImageView;
            View itemView = currentItemView;
            if (itemView != null) {
                itemView.findViewById(2114322943).setVisibility(View.VISIBLE);
                ((TextView) itemView.findViewById(2114322943)).setText(2114584839);
                // makes sure the shared image loader exists
                ImageLoader.getInstance();
                ImageView ivImage = (ImageView) itemView.findViewById(2114322584);
                Context context = ivImage.getContext();
                // The preview loads the local path with a 2 dp corner radius converted to pixels
                // for this screen's density, and no placeholder.
                GlideRequestConfig builder = new GlideRequestConfig();
                builder.source = imagePath;
                builder.target = ivImage;
                builder.cornerRadius = DensityUtils.dp2px(ivImage.getContext(), 2);
                builder.placeholder = null;
                GlideRequestConfig config = builder.toConfig();
                ImageLoader.getInstance().loadImage(context, config);
                // The image view is disabled once a picture is shown, so it no longer accepts
                // taps.
                itemView.findViewById(2114322584).setEnabled(false);
                // reachedMax is true only when the widget holds exactly three children; below that
                // it is false and one more item is appended. For example, with 2 children a third
                // is added, and the next pick sees 3 and adds nothing.
                if (uploadView.getChildCount() == 3) {
                    uploadView.reachedMax = true;
                } else {
                    uploadView.reachedMax = false;
                }
                if (uploadView.getChildCount() < 3) {
                    uploadView.addImageItem();
                }
            }
            ReviewsViewModel model = viewModel;
            // One-element arrays serve as mutable holders shared by the handlers below, so a file,
            // path or result set in one stage can be read in a later one.
            UploadImageResult[] results = new UploadImageResult[1];
            File[] files = new File[1];
            String[] paths = new String[1];
            // The path is emitted once and moved to the IO scheduler before the first handler
            // runs.
            Observable<String> pathSource = Observable.just(imagePath);
            Scheduler scheduler = IoScheduler.instance;
            Observable observed = pathSource.observeOn(scheduler);
            UploadRequestMapper requestMapper = new UploadRequestMapper(uploadView, 4);
            // Error recovery wraps the single path emission, then the progress stage and the image
            // stage run in order. Each flatMap passes false, so an error in either stage ends the
            // chain at once. The result arrives on the main thread at the handler that also gets
            // the row views.
            new ObservableOnErrorNext(observed, (io.reactivex.rxjava3.functions.Function) requestMapper)
                    .flatMap(new UploadProgressHandler(model, files, paths, uploadView, itemView), false)
                    .flatMap(new UploadImageHandler(model, results, imagePath, files), false)
                    .subscribeOn(scheduler).observeOn(MainScheduler.mainThread())
                    .subscribe(new UploadResultHandler(model, AppContextHolder.getContext(), uploadView, results, itemView, paths));
        }
        // Runs for every result, handled or not, so the base class still sees it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        // releases the shared reviews session
        if (ReviewsSession.instance == null) {
            synchronized (ReviewsSession.class) {
                if (ReviewsSession.instance == null) {
                    ReviewsSession.instance = new ReviewsSession();
                }
            }
        }
        ReviewsSession.instance = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Set before the super call, so pagePath already holds the order id when the base onResume
        // runs.
        pagePath = orderId;
        super.onResume();
    }
}
