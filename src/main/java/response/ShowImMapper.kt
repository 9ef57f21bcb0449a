package response

import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.goods.category.viewmodel.CategoryViewModel
import io.reactivex.rxjava3.functions.Function

/** The IM switch's answer as whether the category toolbar shows the IM entrance; a failed answer is no. */
class ShowImMapper(val viewModel: CategoryViewModel) : Function<HttpResponse<Boolean>, Boolean> {
    override fun apply(response: HttpResponse<Boolean>): Boolean =
        MvvmBaseViewModel.isSuccessResponse(response) && response.data == true
}
