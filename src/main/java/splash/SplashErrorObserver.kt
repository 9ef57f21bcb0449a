package splash

import android.content.Context
import android.util.Log
import com.paytm.pgsdk.SpUtil
import com.renvovia.business.body.CountryProperties
import com.renvovia.business.body.splash.RenvoviaDdlResponseBody
import com.renvovia.splash.viewmodel.SplashViewModel
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Ends one launcher request. Type 1, the deferred deep link: its url goes to dataLiveData, and a
 * failure posts an empty url to errorLiveData, so the launcher opens home either way. Type 2, the
 * country's settings: kept as "country_select_body"; a failure keeps the site's defaults.
 */
class SplashErrorObserver(
    private val viewModel: SplashViewModel,
    private val context: Context,
    private val type: Int,
) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
        viewModel.addDisposable(d)
    }

    override fun onNext(t: Any) {
        if (type == 1) {
            viewModel.dataLiveData.postValue((t as RenvoviaDdlResponseBody).url)
        } else {
            SpUtil.putObject(context, "country_select_body", t as CountryProperties)
        }
    }

    override fun onError(e: Throwable) {
        if (type == 1) {
            viewModel.errorLiveData.postValue("")
        } else {
            Log.w("SplashViewModel", "country settings not loaded", e)
        }
    }

    override fun onComplete() {
    }
}
