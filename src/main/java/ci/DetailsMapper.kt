package ci

import com.renvovia.business.body.user.FaqsDetailsListResponse
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.user.main.viewmodel.FaqsViewModel
import io.reactivex.rxjava3.functions.Function

/** The entries of a FAQ category out of their response (kind 3). */
class DetailsMapper(private val viewModel: FaqsViewModel, private val kind: Int) :
    Function<HttpResponse<FaqsDetailsListResponse>, FaqsDetailsListResponse> {

    override fun apply(response: HttpResponse<FaqsDetailsListResponse>): FaqsDetailsListResponse =
        response.data!!
}
