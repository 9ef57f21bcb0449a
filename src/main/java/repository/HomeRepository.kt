package repository

import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.net.RetrofitHelper
import retrofit2.Retrofit

/**
 * The home shell's requests. apiClient is the shared API client: apiClient.create(HomeApi::class.java)
 * gives the old shell's calls (version check, hot point, web host).
 */
open class HomeRepository(repositoryManager: RepositoryManager?) : BaseViewModel(repositoryManager) {

    val apiClient: Retrofit
        get() = RetrofitHelper.Holder.INSTANCE.retrofit
}
