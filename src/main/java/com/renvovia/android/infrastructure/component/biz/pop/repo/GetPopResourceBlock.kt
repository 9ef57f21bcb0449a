/*
 * Holds a PopRepository, yet its suspend invoke returns null without reading from the repository.
 */
package com.renvovia.android.infrastructure.component.biz.pop.repo

import com.renvovia.android.infrastructure.component.biz.pop.dto.PopResourceDto

internal class GetPopResourceBlock(
    private val repo: PopRepository,
) {
    suspend fun invoke(): PopResourceDto? {
       return null
    }
}
