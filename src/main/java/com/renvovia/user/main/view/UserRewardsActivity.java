/*
 * Shows the user's reward balance and a paged reward list, with a rules icon and a bottom banner
 * that appear only when the data has them. initWithBundle builds the list, its load-more footer
 * and the toolbar, then starts the first-page request through the view model's API client.
 * initViewObservable fills the screen from viewModel.rewardsLiveData and appends later pages from
 * moreRewardsLiveData. A footer tap, wired in initListeners, fetches the next page using
 * viewModel.rewardsCursor. rewardsAdapter and footerView are shared by all three methods, and
 * footerView is created in initWithBundle, so initWithBundle must run before initListeners or the
 * listener call dereferences null.
 */
package com.renvovia.user.main.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import appcontext.AppContextHolder;
import util.DensityUtils;
import util.ListUtils;

import bi.ContactClickListener;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.body.rewards.RewardsResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.R;
import com.renvovia.user.databinding.UserRewardsActivityBinding;
import com.renvovia.user.main.adapter.RewardsListAdapter;
import com.renvovia.user.main.api.UserMainApi;
import com.renvovia.user.main.viewmodel.UserMainViewModel;
import com.xiaojinzi.component.anno.RouterAnno;

import al.IoScheduler;
import ji.ResultFunction;
import image.ImageLoader;
import usermain.UserMainModel;
import ti.FinallyAction;
import ti.RewardsObserver;
import ti.RewardsPageObserver;
import ti.SubscribeConsumer;
import ti.TerminateAction;
import ti.ViewModelFunction;
import io.reactivex.rxjava3.core.Observable;
import page.PageName;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;

import java.util.ArrayList;
import java.util.Objects;

@PageName("personal/balance")
@RouterAnno(
        host = "user",
        path = "rewards_activity"
)
public class UserRewardsActivity extends RenvoviaBaseActivity<UserMainViewModel, UserRewardsActivityBinding> {
    /**
     * Built with an empty list in the constructor, so it exists before initWithBundle attaches it.
     * The first page replaces its data through setNewData; later pages are appended through
     * addData.
     */
    public final RewardsListAdapter rewardsAdapter;
    /**
     * Tap-to-load-more row. It is made INVISIBLE rather than GONE, so it keeps its space in the
     * list and receives no clicks while hidden.
     */
    public View footerView;
    public BasePopupView rulesPopup;

    public UserRewardsActivity() {
        rewardsAdapter = new RewardsListAdapter(new ArrayList<>());
    }

    @Override
    public final void initStatusBar(Activity activity) {
        ImmersionBar imersionBar = ImmersionBar.with(this);
        imersionBar.getBarParams().getClass();
        imersionBar.statusBarView(binding.statusBar);
        imersionBar.transparentStatusBar();
        imersionBar.navigationBarColor(R.color.cl_ffffff);
        imersionBar.statusBarDarkFont(false);
        imersionBar.init();
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(rewardsAdapter);
        // Inflated with the RecyclerView as parent but attachToRoot false, so it gets
        // list-appropriate layout params while the adapter adds it as the footer.
        footerView = LayoutInflater.from(this).inflate(R.layout.rewards_list_footer_load_layout, binding.recyclerView, false);
        rewardsAdapter.setFooterView(footerView);
        // Hidden from the start; it is shown only when a response reports more data.
        footerView.setVisibility(View.INVISIBLE);


        binding.rlToolbar.tvToolbarTitle.setText(R.string.user_main_toolbar_title_rewards);
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(new ContactClickListener(this, 6));


        // The right toolbar icon is resized to 20 by 20, converted through DensityUtils.dp2px.
        // Whether it is shown is decided later, once rules data arrives in initViewObservable.
        ViewGroup.LayoutParams ivToolbarRightParams = binding.rlToolbar.ivToolbarRight.getLayoutParams();
        ivToolbarRightParams.width = DensityUtils.dp2px(UserRewardsActivity.this, 20);
        ivToolbarRightParams.height = DensityUtils.dp2px(UserRewardsActivity.this, 20);
        binding.rlToolbar.ivToolbarRight.setLayoutParams(ivToolbarRightParams);
        binding.rlToolbar.ivToolbarRight.setBackgroundResource(R.drawable.ic_transaction_details);

        // Load the first page of rewards
        UserMainViewModel viewModel = this.viewModel;
        // First-page request, built from the API client of the model held in
        // viewModel.lifecycleHolder.
        Observable<HttpResponse<RewardsResponseBody>> rewardsData = ((UserMainModel) viewModel.lifecycleHolder).getApiClient()
                .create(UserMainApi.class).getRewardsData();
        rewardsData.getClass();
        io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.SCHEDULER;
        // Both the subscription and the emissions use IoScheduler.SCHEDULER.
        Observable observeOn = rewardsData.subscribeOn(scheduler).observeOn(scheduler);
        Objects.requireNonNull(observeOn, "source is null");
        ViewModelFunction mapper = new ViewModelFunction(viewModel, 2);
        // The response is passed through ViewModelFunction, and ObservableOnErrorNext hands any
        // error to ResultFunction to produce the replacement stream.
        io.reactivex.rxjava3.internal.operators.observable.ObservableMap mapped = new io.reactivex.rxjava3.internal.operators.observable.ObservableMap<>(observeOn,
                mapper);
        ResultFunction resultFunction = new ResultFunction(3);
        io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext result = new io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext<>(mapped,
                resultFunction);
        SubscribeConsumer subscribeConsumer = new SubscribeConsumer(viewModel, 1);
        Action emptyAction = Functions.EMPTY_ACTION;
        // SubscribeConsumer runs on subscribe, and the empty action means disposal does nothing
        // extra. TerminateAction runs on completion or error, and FinallyAction runs after either
        // or after disposal. RewardsObserver consumes the result.
        new ObservableDoOnLifecycle<>(result, subscribeConsumer, emptyAction).doOnTerminate(new TerminateAction(viewModel, 0))
                .doFinally(new FinallyAction(viewModel, 1))
                .subscribe(new RewardsObserver(viewModel, AppContextHolder.getContext()));
    }

    @Override
    public final void initViewObservable() {
        // Each first-page result refreshes the whole screen: the balance text, the rules icon, the
        // banner, the list and the footer.
        viewModel.rewardsLiveData.observe(this, new Observer<RewardsResponseBody>() {
            @Override
            public void onChanged(RewardsResponseBody body) {
                binding.tvPriceTotal.setText(body.getSymbolRewardAmount());
                // The rules icon is shown only when the rules list has entries; otherwise it is
                // GONE.
                if (!ListUtils.isEmpty(body.getRewardRules())) {
                    binding.rlToolbar.ivToolbarRight.setVisibility(View.VISIBLE);
                } else {
                    binding.rlToolbar.ivToolbarRight.setVisibility(View.GONE);
                }
                // Only the first resource's cover image is used. A null resource or an empty
                // resource list hides the banner.
                if (body.getResource() != null && !ListUtils.isEmpty(body.getResource().getResources())) {
                    binding.ivBottomBanner.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().load(binding.ivBottomBanner, body.getResource().getResources().get(0).getCoverImage());
                    binding.ivBottomBanner.setOnClickListener(new BannerClickListener(0, UserRewardsActivity.this, body));
                } else {
                    binding.ivBottomBanner.setVisibility(View.GONE);
                }
                // An empty list installs the empty layout with R.string.rewards_empty_des instead
                // of new data, and leaves the footer unchanged.
                if (ListUtils.isEmpty(body.getList())) {
                    View emptyView = getLayoutInflater().inflate(R.layout.rewards_list_empty_layout, binding.recyclerView, false);
                    TextView tvEmptyDes = emptyView.findViewById(R.id.tvEmptyDes);
                    tvEmptyDes.setText(R.string.rewards_empty_des);
                    rewardsAdapter.setEmptyView(emptyView);
                } else {
                    rewardsAdapter.setNewData(body.getList());
                    // The footer is only ever made visible here, never hidden; it starts out
                    // invisible from initWithBundle.
                    if (body.isHasMore()) {
                        footerView.setVisibility(View.VISIBLE);
                    }
                }
                // The listener is replaced on every update, so the rules click always carries the
                // latest body.
                binding.rlToolbar.ivToolbarRight.setOnClickListener(new RulesClickListener(UserRewardsActivity.this, body));
            }
        });

        // Later pages are appended, and the footer follows hasMore, so it disappears after the
        // last page.
        viewModel.moreRewardsLiveData.observe(this, new Observer<RewardsResponseBody>() {
            @Override
            public void onChanged(RewardsResponseBody body) {
                rewardsAdapter.addData(body.getList());
                if (body.isHasMore()) {
                    footerView.setVisibility(View.VISIBLE);
                } else {
                    footerView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public final void initListeners() {
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Load the next page of rewards
                UserMainViewModel viewModel = UserRewardsActivity.this.viewModel;
                // The cursor is read at tap time, so each tap uses whatever value the view model
                // holds then.
                String cursor = viewModel.rewardsCursor;
                Observable<HttpResponse<RewardsResponseBody>> pageData = ((UserMainModel) viewModel.lifecycleHolder).getApiClient()
                        .create(UserMainApi.class).pageRewardsData(cursor);
                pageData.getClass();
                io.reactivex.rxjava3.core.Scheduler scheduler = IoScheduler.SCHEDULER;
                // Same scheduler, mapping, error and lifecycle steps as the first-page chain,
                // ending in a RewardsPageObserver.
                Observable observeOn = pageData.subscribeOn(scheduler).observeOn(scheduler);
                Objects.requireNonNull(observeOn, "source is null");
                ViewModelFunction mapper = new ViewModelFunction(viewModel, 3);
                io.reactivex.rxjava3.internal.operators.observable.ObservableMap mapped = new io.reactivex.rxjava3.internal.operators.observable.ObservableMap<>(observeOn,
                        mapper);
                ResultFunction resultFunction = new ResultFunction(4);
                io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext result = new io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext<>(mapped,
                        resultFunction);
                SubscribeConsumer subscribeConsumer = new SubscribeConsumer(viewModel, 2);
                Action emptyAction = Functions.EMPTY_ACTION;
                new ObservableDoOnLifecycle<>(result, subscribeConsumer, emptyAction).doOnTerminate(new TerminateAction(viewModel, 1))
                        .doFinally(new FinallyAction(viewModel, 2))
                        .subscribe(new RewardsPageObserver(viewModel, AppContextHolder.getContext()));
                // The footer is hidden as soon as the request starts, so an invisible footer takes
                // no second tap while the page loads. moreRewardsLiveData shows it again if more
                // pages remain.
                footerView.setVisibility(View.INVISIBLE);
            }
        });

    }

}
