/*
 * Exposes WhatsApp connection calls backed by WhatsappApi. Each method casts mRepositoryManager to
 * RepositoryManager2, obtains the WhatsappApi service and returns that service's Observable.
 * Connect, verify and reconnect wrap the given channel in a WhatsappRequestBody, while the
 * jump-link call takes no input.
 */
package app.whatsapp

import repository.RepositoryManager2
import com.renvovia.business.body.user.WhatsappRequestBody
import com.renvovia.business.body.user.whatsapp.WhatsappConnectStateResponseBody
import com.renvovia.business.body.user.whatsapp.WhatsappJumpLinkResponseBody
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.user.whatsapp.api.WhatsappApi
import io.reactivex.rxjava3.core.Observable as ApiCall

/**
 * The constructor accepts null, but every method then fails at its cast, so a non-null
 * RepositoryManager2 is required.
 */
class WhatsappRepository(repositoryManager: RepositoryManager2?) : BaseViewModel(repositoryManager) {

    fun connect2(channel: String): ApiCall<HttpResponse<WhatsappConnectStateResponseBody>> =
        (mRepositoryManager as RepositoryManager2).obtainService(WhatsappApi::class.java)
            .connect(WhatsappRequestBody(channel))

    fun verifyState(channel: String): ApiCall<HttpResponse<WhatsappConnectStateResponseBody>> =
        (mRepositoryManager as RepositoryManager2).obtainService(WhatsappApi::class.java)
            .getVerifyState(WhatsappRequestBody(channel))

    fun reconnect2(channel: String): ApiCall<HttpResponse<WhatsappConnectStateResponseBody>> =
        (mRepositoryManager as RepositoryManager2).obtainService(WhatsappApi::class.java)
            .reconnect(WhatsappRequestBody(channel))

    /**
     * The channel name is fixed, so the caller cannot choose it.
     */
    fun getJumpLink2(): ApiCall<HttpResponse<WhatsappJumpLinkResponseBody>> =
        (mRepositoryManager as RepositoryManager2).obtainService(WhatsappApi::class.java)
            .getJumpLink("whatsapp")
}
