/*
 * Flow collector singleton that, for each Data result carrying UserMainInfoDto, fills in ids
 * missing from the current BeeLauncher session, and ignores all other results. At most one of two
 * updates runs per emission: adding the md5 user id when a user id exists, or else adding the user
 * number when a session token exists. Each update writes through LoginStore and then calls
 * BeeLauncher.updateUser.
 */
package com.renvovia.home.view

import com.renvovia.android.domain.me.dto.UserMainInfoDto
import com.renvovia.android.libray.paging.LoadResult
import com.renvovia.library.BeeLauncher
import kotlinx.coroutines.flow.FlowCollector
import loginstore.LoginStore

// Collects the loaded user info and fills in missing ids of the current session.
object UserInfoCollector : FlowCollector<LoadResult<UserMainInfoDto>> {
    override suspend fun emit(value: LoadResult<UserMainInfoDto>) {
        if (value is LoadResult.Data<*>) {
            @Suppress("UNCHECKED_CAST")
            val result = value as LoadResult.Data<UserMainInfoDto>
            // The payload is treated as nullable, so a null payload fails the last check of both
            // conditions and nothing is written.
            val userMainInfo = result.data as UserMainInfoDto?

            // Session has a user id but no md5 user id yet: take it from the loaded info.
            if (!BeeLauncher.getInstance().userId.isNullOrEmpty() &&
                BeeLauncher.getInstance().user.md5UserId.isNullOrEmpty() &&
                !userMainInfo?.userInfo?.userIdMd5.isNullOrEmpty()
            ) {
                // The !! holds because the condition above required userIdMd5 to be non-empty.
                LoginStore.setMd5UserId(userMainInfo?.userInfo?.userIdMd5!!)
                BeeLauncher.getInstance().updateUser(
                    userMainInfo?.userInfo?.userNo,
                    userMainInfo?.userInfo?.userIdMd5,
                    BeeLauncher.getInstance().userId,
                    null
                )
            } else if (!BeeLauncher.getInstance().sessionToken.isNullOrEmpty() &&
                BeeLauncher.getInstance().user.userNo.isNullOrEmpty() &&
                !userMainInfo?.userInfo?.userNo.isNullOrEmpty()
            ) {
                // Checked only when the md5 condition fails; it keys on the session token rather
                // than the user id, and the user number is saved together with the current token.
                LoginStore.saveTokens(
                    BeeLauncher.getInstance().sessionToken,
                    userMainInfo?.userInfo?.userNo
                )
                BeeLauncher.getInstance().updateUser(
                    userMainInfo?.userInfo?.userNo,
                    null,
                    null,
                    BeeLauncher.getInstance().sessionToken
                )
            }
        }
    }
}
