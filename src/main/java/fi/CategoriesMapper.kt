package fi

import com.renvovia.business.body.user.FaqsResponseBody
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.user.main.viewmodel.FaqsViewModel
import io.reactivex.rxjava3.functions.Function

/** The FAQ categories out of their response (kind 5: the FAQ page's list); none gives an empty list. */
class CategoriesMapper(private val viewModel: FaqsViewModel, private val kind: Int) :
    Function<HttpResponse<List<FaqsResponseBody>>, List<FaqsResponseBody>> {

    override fun apply(response: HttpResponse<List<FaqsResponseBody>>): List<FaqsResponseBody> =
        response.data ?: emptyList()
}
