package splashdata

import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.renvovia.business.body.CountryProperties
import com.renvovia.business.body.splash.RenvoviaDdlResponseBody
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.splash.api.SplashApi
import io.reactivex.rxjava3.core.Observable
import repository.RepositoryManager

/** The launcher's requests: the deferred deep link of this device and the country's settings. */
class SplashRepository(repositoryManager: RepositoryManager) : BaseViewModel(repositoryManager) {

    private val api: SplashApi
        get() = (mRepositoryManager as RepositoryManager).obtainService(SplashApi::class.java) as SplashApi

    /** The page the server keeps for this device (its uid is the device_uid header's value). */
    fun getDeepLinkData(): Observable<HttpResponse<RenvoviaDdlResponseBody>> =
        api.getRenvoviaDeepLinkPage(DeviceIdAndLoginTracking.deviceId())

    fun getCountryCurrencyInfo(countryCode: String?): Observable<HttpResponse<CountryProperties>> =
        api.getCountryCurrencyInfo(countryCode)
}
