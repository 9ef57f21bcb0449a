package com.renvovia.library

import android.app.Application
import com.renvovia.android.library.bee.NBClient
import com.renvovia.library.bean.AppBean
import com.renvovia.library.bean.DeviceBean
import com.renvovia.library.bean.UserBean
import com.renvovia.library.bean.UtmBean
import java.util.UUID

class BeeSession {
    companion object {
        lateinit var instance: BeeSession
        lateinit var app: Application
        /** Replaced by each new session, and when the app starts a new visit after a long pause. */
        var sessionId: String = ""
        var environment = "prod"
        var buildFlavor: String? = null

        /** Whether BeeLauncher.init has created the session. */
        val isCreated: Boolean
            get() = ::instance.isInitialized

    }

    val user = UserBean() // 用户信息

    var userId: String? = null

    var sessionToken: String? = null

    val device = DeviceBean() // 设备信息
    val appInfo = AppBean()
    val utm: UtmBean = UtmBean()
    val extras: MutableMap<String, String?> = linkedMapOf<String, String?>()

    /** Keeps a value among the extras reported with the session, in its JSON form. */
    fun put(key: String, value: Any?) {
        extras[key] = com.google.gson.Gson().toJson(value)
    }
    var referrer = ""

    init {
        // Each new session replaces the shared sessionId, so it always reflects the latest
        // constructed session.
        sessionId = UUID.randomUUID().toString()
    }

    fun updateUser(
        userNo: String?,
        md5UserId: String?,
        userId: String?,
        token: String?
    ) {
        // Only userNo and md5UserId decide a change; a new userId or token with the same pair is
        // ignored and not reported.
        if (this.user.userNo == userNo && this.user.md5UserId == md5UserId) {
            return
        }
        user.userNo = userNo
        user.md5UserId = md5UserId
        user.userId = userId
        this@BeeSession.userId = userId
        sessionToken = token
        NBClient.reportTracking()
    }
}
