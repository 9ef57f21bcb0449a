/*
 * Tests LokiConverterFactory. For LokiResponse it returns a converter that reads the ret, msg and
 * data envelope and keeps data as raw JSON text. Its shared gson turns a null data into "{}". For
 * any other type it returns null, so Retrofit moves on to the next factory.
 */
package com.renvovia.common.net.converter

import com.renvovia.common.net.model.LokiResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit

class LokiConverterFactoryTest {

    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
    private val factory = LokiConverterFactory()
    private val json = "application/json".toMediaType()

    @Test
    fun parsesTheServerEnvelopeAndKeepsDataAsJsonText() {
        // The converter is requested with no annotations, from a Retrofit that has no other
        // converters.
        val converter = factory.responseBodyConverter(LokiResponse::class.java, emptyArray(), retrofit)!!
        val answer = converter.convert("""{"ret":200,"msg":"ok","data":{"page":"home","n":2}}""".toResponseBody(json)) as LokiResponse

        assertTrue(answer.isSuccess)
        assertEquals("ok", answer.message)
        // The data object comes back as its JSON text, in the same key order, not as a parsed
        // object.
        assertEquals("""{"page":"home","n":2}""", answer.data)
    }

    @Test
    fun nullDataBecomesAnEmptyObjectAndAFailureCodeIsNoSuccess() {
        val answer = LokiConverterFactory.gson.fromJson("""{"ret":401,"msg":"login","data":null}""", LokiResponse::class.java)

        assertFalse(answer.isSuccess)
        // Code 401 is both not a success and a token failure.
        assertTrue(answer.isTokenFail)
        assertEquals("{}", answer.data)
    }

    @Test
    fun otherTypesAreLeftToTheNextFactory() {
        assertNull(factory.responseBodyConverter(String::class.java, emptyArray(), retrofit))
    }
}
