package callback

import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.user.main.viewmodel.UserMainViewModel
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

/**
 * The steps of the returns list request that report to the view model's page states (the
 * fragment's showLoadingStatus: 1 loading, 3 data error, 5 empty; handleLoadMoreStatus: 2 no more
 * pages, 3 refresh failed). As a consumer, [kind] 1 is the subscribe, 2 a response, 3 the error;
 * as the filter, only a response with list data passes.
 */
class ViewModelCallback(private val viewModel: UserMainViewModel, private val kind: Int) :
    Consumer<Any>, Predicate<Any> {

    override fun accept(t: Any) {
        when (kind) {
            1 -> viewModel.postLoadingState(1)
            // The returns come in one page, so any response ends loading more.
            2 -> viewModel.postPageState(2)
            else -> viewModel.postPageState(3)
        }
    }

    override fun test(t: Any): Boolean = MvvmBaseViewModel.isNonEmptyResponse(
        t as HttpResponse<*>,
        { viewModel.postLoadingState(5) },
        { viewModel.postLoadingState(3) },
    )
}
