package com.renvovia.android.domain.me.dto

import java.io.Serializable

/**
 * The user block of the me page: who is signed in (numbers, nickname, avatar), whether the
 * account was deleted, the membership level with its levels (vipDesc) and the pages its parts
 * open. Every field may be missing.
 */
data class UserInfo(
    val userNo: String?,
    val userIdMd5: String?,
    val nickName: String?,
    val avatar: String?,
    val accountDeleted: Boolean?,
    val defaultClickUrl: String?,
    val vipName: String?,
    val vipCardIcon: String?,
    val vipLevelColor: String?,
    val vipTotalPercent: Double?,
    val vipDesc: List<VipLevel>?,
    val vipInfoUrl: String?,
    val vipJoinUrl: String?,
    val banner: MeBanner?,
    val userId: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val isVip: Boolean? = null,
    val vipLevel: String? = null,
    val vipIcon: String? = null,
    val birthday: String? = null,
) : Serializable {

    /** One membership level: its name and the colour of its dot. */
    data class VipLevel(val name: String?, val color: String?) : Serializable {
        companion object {
            private const val serialVersionUID = -1L
        }
    }

    companion object {
        private const val serialVersionUID = -1L
    }
}
