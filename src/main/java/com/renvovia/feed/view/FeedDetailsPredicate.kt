package com.renvovia.feed.view

import com.renvovia.common.net.model.HttpResponse
import com.renvovia.feed.viewmodel.FeedJavaViewModel
import io.reactivex.rxjava3.functions.Predicate

/** Lets only successful responses of the view model's feed details request go on to be unwrapped. */
class FeedDetailsPredicate(private val viewModel: FeedJavaViewModel) : Predicate<HttpResponse<*>> {
    override fun test(t: HttpResponse<*>): Boolean = t.isSuccess
}
