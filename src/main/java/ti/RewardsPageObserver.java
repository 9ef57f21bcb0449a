package ti;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.rewards.RewardsResponseBody;

import io.reactivex.rxjava3.disposables.Disposable;

import wd.AppObserver;

import com.renvovia.user.main.viewmodel.UserMainViewModel;

/** Subscribes a further rewards page: it goes to moreRewardsLiveData, and its wp is the cursor of the next page. */
public final class RewardsPageObserver extends AppObserver<Object> {
    public final UserMainViewModel viewModel;

    public RewardsPageObserver(UserMainViewModel viewModel, Context context) {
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
        viewModel.moreRewardsLiveData.postValue(body);
    }
}
