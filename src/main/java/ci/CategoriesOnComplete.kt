package ci

import com.renvovia.user.main.viewmodel.FaqsViewModel
import io.reactivex.rxjava3.functions.Action

/** Ends the page's loading state once the FAQ categories arrived (kind 5). */
class CategoriesOnComplete(private val viewModel: FaqsViewModel, private val kind: Int) : Action {

    override fun run() {
        viewModel.postLoadingState(7)
    }
}
