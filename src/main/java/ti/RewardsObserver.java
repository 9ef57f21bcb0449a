package ti;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.rewards.RewardsResponseBody;

import io.reactivex.rxjava3.disposables.Disposable;

import wd.AppObserver;

import com.renvovia.user.main.viewmodel.UserMainViewModel;

/** Subscribes the first rewards page: it goes to rewardsLiveData, and its wp is the cursor of the next page. */
public final class RewardsObserver extends AppObserver<Object> {
    public final UserMainViewModel viewModel;

    public RewardsObserver(UserMainViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(@NonNull Object value) {
        RewardsResponseBody body = (RewardsResponseBody) value;
        viewModel.rewardsCursor = body.getWp();
        viewModel.rewardsLiveData.postValue(body);
    }
}
