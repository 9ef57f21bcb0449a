package ci

import com.renvovia.business.body.user.FaqsResponseBody
import com.renvovia.user.main.viewmodel.FaqsViewModel
import io.reactivex.rxjava3.functions.Consumer

/** Hands the loaded FAQ categories to the page (kind 2). */
class CategoriesDoOnNext(private val viewModel: FaqsViewModel, private val kind: Int) :
    Consumer<List<FaqsResponseBody>> {

    override fun accept(categories: List<FaqsResponseBody>) {
        viewModel.categoriesResult.postValue(categories)
    }
}
