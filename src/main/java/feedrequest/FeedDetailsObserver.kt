package feedrequest

import android.content.Context
import com.renvovia.business.bean.feed.FeedDetailsListRespBody
import com.renvovia.feed.viewmodel.FeedJavaViewModel
import io.reactivex.rxjava3.disposables.Disposable
import wd.AppObserver

/** Hands the loaded feed details to the details page through the view model. */
class FeedDetailsObserver(private val viewModel: FeedJavaViewModel, context: Context) :
    AppObserver<FeedDetailsListRespBody>(context) {

    override fun onSubscribe(disposable: Disposable) {
        viewModel.addDisposable(disposable)
    }

    override fun onNext(t: FeedDetailsListRespBody) {
        viewModel.feedDetailsLiveData.postValue(t)
    }
}
