/*
 * Sets the installed version "8.12.0" through EnvManager.provider, then calls ModuleVersionFilter
 * on modules whose SupportVersion carries a minimum Android app version. A true result means the
 * module is filtered out.
 */
package com.renvovia.android.domain.home.impl

import android.app.Application
import app.env.EnvManager
import app.env.EnvProvider
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.domain.home.dto.SupportVersion
import com.renvovia.android.infrastructure.env.AndroidEnv
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home modules that need a newer app than the installed one are filtered out. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ModuleVersionFilterTest {

    /**
     * Only the SupportVersion argument varies; every other constructor argument is fixed.
     */
    private fun module(androidApp: String?) = HomeModule(
        "1", "IMAGE_SET", "image", null, null, null, SupportVersion(androidApp), null, null, null
    )

    @Test
    fun comparesVersionPartsAsNumbers() {
        EnvManager.provider = EnvProvider("app", "pkg", versionName = "8.12.0", site = AndroidEnv.Site.SITE_RENVOVIA)

        assertFalse(ModuleVersionFilter(module("8.9")))
        assertFalse(ModuleVersionFilter(module("8.12.0.5")))
        assertFalse(ModuleVersionFilter(module(null)))
        // 8.13 and 9.0.0 are both newer than 8.12.0, so they are filtered.
        assertTrue(ModuleVersionFilter(module("8.13")))
        assertTrue(ModuleVersionFilter(module("9.0.0")))
    }
}
