package feedrequest;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.bean.feed.FeedListRespBody;
import com.renvovia.feed.viewmodel.FeedJavaViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import wd.AppObserver;

/**
 * The picture feed's first page goes to the list (which then allows loading more, from the next
 * page on); a failure shows the page's error view (state 3).
 */
public final class PicsListObserver extends AppObserver<FeedListRespBody> {
    private final FeedJavaViewModel viewModel;

    public PicsListObserver(FeedJavaViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(FeedListRespBody body) {
        viewModel.feedListLiveData.postValue(body);
        viewModel.currentPage++;
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        super.onError(throwable);
        viewModel.postLoadingState(3);
    }
}
