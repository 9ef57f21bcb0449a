/*
 * Holds one LauncherCenter per process, built on first access from the application context with a
 * new repository, config store and downloader.
 */
package com.renvovia.android.infrastructure.component.biz.launcher

import appcontext.AppContextProvider
import repository.LauncherRepository
import app.launcher.LauncherConfig

object LauncherCenterFactory {

    val launcherCenter: LauncherCenter by lazy {
        val ctx = AppContextProvider.getApplication()
        LauncherCenter(
            launcherRepo = LauncherRepository(),
            cache = LauncherConfig(ctx),
            downloader = LauncherDownloader(ctx),
        )
    }
}
