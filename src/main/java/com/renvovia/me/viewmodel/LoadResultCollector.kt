/*
 * Receives paging load results as a flow collector and routes them into BrandMeViewModel state
 * according to the mode given at construction. Mode 0 writes data results into wishCount and
 * ignores every other result. Any other mode reads data as UserMainInfoDto, may back-fill the
 * BeeLauncher user record, then publishes the info and marks pageState loaded, while every
 * non-data result sets pageState to an error.
 */
package com.renvovia.me.viewmodel

import com.renvovia.android.domain.me.dto.UserMainInfoDto
import com.renvovia.android.libray.paging.LoadResult
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.android.libray.paging.LoadStateError
import com.renvovia.library.BeeLauncher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LoadResultCollector(
    private val viewModel: BrandMeViewModel,
    private val mode: Int

) : FlowCollector<LoadResult<*>> {

    /**
     * Each emitted result is handed straight to collectResult, so it is processed in the
     * collecting coroutine.
     */
    override suspend fun emit(value: LoadResult<*>) {
        collectResult(value)
    }

    // mode 0 collects the wish count, any other mode collects the user main info
    private suspend fun collectResult(result: LoadResult<*>) {
        when (mode) {
            0 -> {
                when (result) {
                    is LoadResult.Data<*> -> {
                        // The data is cast to Int without a check and stored as it comes,
                        // including null.
                        viewModel.wishCount.update {
                            (result as LoadResult.Data<Int>).data
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                when (result) {
                    is LoadResult.Data<*> -> {
                        val userInfo = (result as LoadResult.Data<UserMainInfoDto>).data
                        // Back-fill the MD5 user id only when a local user id exists, the local
                        // MD5 id is still empty and the server sent one; the server's user number
                        // goes along with it and the local user id is kept.
                        if (!BeeLauncher.getInstance().userId.isNullOrEmpty()
                            && BeeLauncher.getInstance().user.md5UserId.isNullOrEmpty()
                            && userInfo?.userInfo?.userIdMd5.isNullOrEmpty().not()
                        ) {
                            BeeLauncher.getInstance()
                                .updateUser(
                                    userInfo?.userInfo?.userNo,
                                    userInfo?.userInfo?.userIdMd5,
                                    BeeLauncher.getInstance().userId,
                                    null,
                                )
                        } else if (!BeeLauncher.getInstance().sessionToken.isNullOrEmpty()
                            && BeeLauncher.getInstance().user.userNo.isNullOrEmpty()
                            && userInfo?.userInfo?.userNo.isNullOrEmpty()
                                .not()
                        ) {
                            // Otherwise, for a session-token login with no local user number,
                            // store the server's user number together with the current session
                            // token.
                            BeeLauncher.getInstance()
                                .updateUser(
                                    userInfo?.userInfo?.userNo,
                                    null,
                                    null,
                                    BeeLauncher.getInstance().sessionToken,
                                )
                        }
                        viewModel.userMainInfo.update {
                            try {
                                userInfo
                            } catch (e: Exception) {
                                null
                            }
                        }
                        // This runs after userMainInfo is set, so the info is already in place by
                        // the time the state turns loaded.
                        viewModel.pageState.update {
                            LoadState.loaded
                        }
                    }

                    else -> {
                        // In this mode every result that is not data counts as a failure, and its
                        // throwable comes from the Error result when there is one.
                        val throwable = (result as? LoadResult.Error<*>)?.throwable
                            ?: IllegalStateException("Result without data")
                        viewModel.pageState.update {
                            LoadStateError(throwable)
                        }
                    }
                }
            }
        }
    }
}
