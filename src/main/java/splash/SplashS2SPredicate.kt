package splash

import com.renvovia.splash.viewmodel.SplashViewModel
import io.reactivex.rxjava3.functions.Predicate

/**
 * Lets a launcher result through only while a launcher still observes the view model (type 1:
 * the deferred deep link); a late answer after the launcher has gone is dropped.
 */
class SplashS2SPredicate(private val viewModel: SplashViewModel, private val type: Int) : Predicate<Any> {

    override fun test(t: Any): Boolean = type != 1 || viewModel.dataLiveData.hasObservers()
}
