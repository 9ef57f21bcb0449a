package feedrequest

import android.content.Context
import com.renvovia.business.bean.feed.FeedListRespBody
import com.renvovia.feed.viewmodel.FeedViewModel
import io.reactivex.rxjava3.disposables.Disposable
import wd.AppObserver

/** Hands a loaded feed page, with its page number, to the feed list and moves on to the next page. */
class FeedListObserver(private val viewModel: FeedViewModel, context: Context) : AppObserver<FeedListRespBody>(context) {

    override fun onSubscribe(disposable: Disposable) {
        viewModel.addDisposable(disposable)
    }

    override fun onNext(t: FeedListRespBody) {
        viewModel.feedListLiveData.postValue(Pair(viewModel.currentPage, t))
        viewModel.currentPage++
    }
}
