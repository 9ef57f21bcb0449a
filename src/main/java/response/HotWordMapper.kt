package response

import com.renvovia.business.body.home.SearchHotWordResponseBody
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.goods.category.viewmodel.CategoryViewModel
import io.reactivex.rxjava3.functions.Function

/** The hot words of an answer; a failed or empty answer gives none, so the default word shows. */
class HotWordMapper(val viewModel: CategoryViewModel) :
    Function<HttpResponse<SearchHotWordResponseBody>, SearchHotWordResponseBody> {
    override fun apply(response: HttpResponse<SearchHotWordResponseBody>): SearchHotWordResponseBody {
        val data = response.data
        return if (MvvmBaseViewModel.isSuccessResponse(response) && data != null) data else SearchHotWordResponseBody()
    }
}
