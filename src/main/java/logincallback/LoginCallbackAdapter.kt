package logincallback

import android.os.Bundle
import app.util4.ViewUtil
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.renvovia.business.body.login.ThirdLoginRequestBody
import com.renvovia.business.util.SocialLoginManager

/**
 * The Facebook login's callback of a SocialLoginManager. A login asks the Graph API for the
 * profile fields named in [parameters], then hands a request of type 20 (Facebook) to the
 * manager's resultListener; a cancel or an error goes to its loginCallback with the reason.
 * [kind] is the callback's kind in the shared callback class (21 for this one).
 */
class LoginCallbackAdapter(
    private val manager: SocialLoginManager,
    private val parameters: Bundle,
    @JvmField val kind: Int,
) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        val token = result.accessToken
        val request = GraphRequest.newMeRequest(token) { json, _ ->
            val body = ThirdLoginRequestBody().apply {
                id = json?.optString("id") ?: token.userId
                idToken = token.token
                email = json?.optString("email")
                firstName = json?.optString("first_name")
                lastName = json?.optString("last_name")
                hd = ""
                locale = ""
                name = json?.optString("name")
                picture = json?.optJSONObject("picture")?.optJSONObject("data")?.optString("url") ?: ""
                type = 20
                pid = ViewUtil.getPid()
            }
            manager.resultListener?.onThirdLoginResult(body)
        }
        request.parameters = parameters
        request.executeAsync()
    }

    override fun onCancel() {
        manager.loginCallback?.onResult("cancel")
    }

    override fun onError(error: FacebookException) {
        manager.loginCallback?.onResult(error.message ?: error.toString())
    }
}
