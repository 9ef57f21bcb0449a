package com.renvovia.android.infrastructure.component.biz.pop.repo

import appcontext.AppContextProvider

import model.AbilityModel

import repository.RepositoryManager2

/**
 * Builds the member-pop model: an [AbilityModel] wrapping a fresh
 * [RepositoryManager2].
 */
internal object MemberPopModelInitializer : () -> AbilityModel<MemberPopAbility> {
    /**
     * Each call builds a new manager and model; nothing is cached between calls.
     */
    override fun invoke(): AbilityModel<MemberPopAbility> {
        // App context is initialized before the manager is constructed.
        AppContextProvider.initialize()
        val module = RepositoryManager2()
        return AbilityModel(module)
    }
}
