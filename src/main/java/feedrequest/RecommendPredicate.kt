package feedrequest

import com.renvovia.common.net.model.HttpResponse
import com.renvovia.feed.viewmodel.FeedJavaViewModel
import io.reactivex.rxjava3.functions.Predicate

/** Lets only successful responses of the view model's recommendation request go on to be unwrapped. */
class RecommendPredicate(private val viewModel: FeedJavaViewModel, private val kind: Int) : Predicate<HttpResponse<*>> {
    override fun test(t: HttpResponse<*>): Boolean = t.isSuccess
}
