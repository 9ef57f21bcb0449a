/*
 * Checks MvvmBaseViewModel.isNonEmptyResponse against three responses, and checks that
 * ViewModelFactory builds a view model holding AppContextProvider.application. Only code 200 with
 * a non-empty list returns true, and it runs neither action. The empty map adds "success" and code
 * 500 adds "error", which gives the recorded order.
 */
package com.renvovia.common.mvvm

import android.app.Application
import appcontext.AppContextProvider
import callback.ActionCallback
import com.renvovia.common.net.model.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The response check runs the success action on empty data and the error action on failure; the factory makes view models with the application. */
class MvvmBaseViewModelTest {

    private fun response(code: Int, data: Any?) = HttpResponse<Any>().apply { this.code = code; this.data = data }

    @Test
    fun emptyOrFailedResponsesRunTheirActions() {
        val ran = mutableListOf<String>()
        val success = ActionCallback { ran += "success" }
        val error = ActionCallback { ran += "error" }

        assertTrue(MvvmBaseViewModel.isNonEmptyResponse(response(200, listOf(1)), success, error))
        assertFalse(MvvmBaseViewModel.isNonEmptyResponse(response(200, emptyMap<String, Any>()), success, error))
        assertFalse(MvvmBaseViewModel.isNonEmptyResponse(response(500, listOf(1)), success, error))
        assertEquals(listOf("success", "error"), ran)
    }

    @Test
    fun theFactoryGivesAViewModelTheApplication() {
        val before = AppContextProvider.application
        val app = Application()
        // The global application is swapped for a fresh one and restored in finally, so later
        // tests see the original.
        AppContextProvider.application = app
        try {
            // assertSame confirms the view model holds this exact instance, not just some
            // application.
            assertSame(app, ViewModelFactory().create(MvvmBaseViewModel::class.java).getApplication<Application>())
        } finally {
            AppContextProvider.application = before
        }
    }
}
