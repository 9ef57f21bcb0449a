/*
 * Builds HttpResponse values by hand and passes them to HttpResponseHandler.apply. A 200 response
 * with data returns that data. Any other code throws HttpException carrying the response's code
 * and message. A 200 response without data throws NullPointerException.
 */
package com.renvovia.order.utils

import com.renvovia.common.net.model.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The order screens take a response's data only from a 200 answer that carries data. */
class HttpResponseHandlerTest {

    private fun response(code: Int, message: String?, data: String?) = HttpResponse<String>().apply {
        this.code = code
        this.message = message
        this.data = data
    }

    @Test
    fun successfulAnswerGivesItsData() {
        assertEquals("ok", HttpResponseHandler<String>().apply(response(200, null, "ok")))
    }

    @Test
    fun otherCodeFailsWithTheServersCodeAndMessage() {
        val error = assertThrows(HttpResponseHandler.HttpException::class.java) {
            // Data is present here, yet code 401 still fails, so the code is checked regardless of
            // the data.
            HttpResponseHandler<String>().apply(response(401, "login expired", "ok"))
        }
        assertEquals(401, error.code)
        assertEquals("login expired", error.message)
    }

    @Test
    fun successWithoutDataFails() {
        assertThrows(NullPointerException::class.java) {
            HttpResponseHandler<String>().apply(response(200, null, null))
        }
    }
}
