package app.support

import java.net.ProtocolException
import org.junit.Assert.assertEquals
import org.junit.Test

/** Status lines of HTTP/1.x (and ICY) answers are read into protocol, code and message. */
class StreamScannerTest {

    @Test
    fun readsStatusLines() {
        assertEquals("HTTP/1.1 404 Not Found", StreamScanner.parseStatusLine("HTTP/1.1 404 Not Found").toString())
        // ICY answers count as HTTP/1.0; the reason phrase may be left out.
        assertEquals("HTTP/1.0 200 OK", StreamScanner.parseStatusLine("ICY 200 OK").toString())
        assertEquals(204, StreamScanner.parseStatusLine("HTTP/1.0 204").number)
    }

    @Test(expected = ProtocolException::class)
    fun refusesAnUnknownMinorVersion() {
        StreamScanner.parseStatusLine("HTTP/1.2 200 OK")
    }
}
