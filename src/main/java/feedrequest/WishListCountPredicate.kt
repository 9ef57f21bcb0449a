package feedrequest

import com.renvovia.common.net.model.HttpResponse
import com.renvovia.feed.viewmodel.FeedViewModel
import io.reactivex.rxjava3.functions.Predicate

/** Lets only successful responses of the view model's wish count request go on to be unwrapped. */
class WishListCountPredicate(private val viewModel: FeedViewModel) : Predicate<HttpResponse<*>> {
    override fun test(t: HttpResponse<*>): Boolean = t.isSuccess
}
