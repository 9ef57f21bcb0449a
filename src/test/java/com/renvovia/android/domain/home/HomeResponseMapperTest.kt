/*
 * Checks two response filters from HomeResponseMapper, each a predicate over an HttpResponse that
 * the response helper builds. The unread-message filter needs both code 203 and non-null data. The
 * country-properties filter looks only at data, so code 500 with data passes and code 200 without
 * data does not.
 */
package com.renvovia.android.domain.home

import com.renvovia.business.bean.message.UnReadMessage
import com.renvovia.common.net.model.HttpResponse
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeResponseMapperTest {

    /**
     * Sets only code and data; every other field keeps what the HttpResponse constructor gives it.
     */
    private fun <T> response(code: Int, data: T?) = HttpResponse<T>().apply {
        this.code = code
        this.data = data
    }

    @Test
    fun unreadMessagesPassOnlyWithCode203AndACount() {
        val filter = HomeResponseMapper.unReadMessageFilter

        assertTrue(filter.test(response(203, UnReadMessage(2))))
        assertFalse(filter.test(response(200, UnReadMessage(2))))
        assertFalse(filter.test(response<UnReadMessage>(203, null)))
    }

    @Test
    fun countryPropertiesNeedDataWhateverTheCode() {
        val filter = HomeResponseMapper.countryPropertiesFilter

        assertTrue(filter.test(response(500, "IN")))
        assertFalse(filter.test(response<String>(200, null)))
    }
}
