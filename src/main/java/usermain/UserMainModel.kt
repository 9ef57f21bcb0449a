package usermain

import com.renvovia.business.body.user.NotificationSaveRequestBody
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.net.RetrofitHelper
import com.renvovia.user.main.api.UserMainApi
import repository.RepositoryManager2
import retrofit2.Retrofit

/** The account calls of the settings screens (user info, push settings, logout) and the returns list. */
class UserMainModel(repositoryManager: RepositoryManager2) : BaseViewModel(repositoryManager) {

    /** The shared API client: apiClient.create(X::class.java) gives service X (the old me tab's hot point). */
    val apiClient: Retrofit
        get() = RetrofitHelper.Holder.INSTANCE.retrofit

    private fun api(): UserMainApi =
        (mRepositoryManager as RepositoryManager2).obtainService(UserMainApi::class.java)

    fun getUserMainInfo() = api().getUserInfo()

    fun getNotificationSettings() = api().getNotificationData()

    /** Saves the push settings: the phone the notices go to and the chosen push code. */
    fun saveNotificationSettings(body: NotificationSaveRequestBody) = api().saveNotificationData(body)

    /** The user's returns (after-sales requests), newest first as the server sends them. */
    fun queryReturnOrders() = api().getReturnList()

    fun logout() = api().logout()

    /** A new guest token, for the session that follows a logout. */
    fun vLogin() = api().vLogin()
}
