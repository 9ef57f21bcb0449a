package ci

import com.renvovia.user.main.viewmodel.FaqsViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Shows the page's loading state when the FAQ entries request starts (kind 3). */
class DetailsErrorHandler(private val viewModel: FaqsViewModel, private val kind: Int) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        viewModel.postLoadingState(6)
    }
}
