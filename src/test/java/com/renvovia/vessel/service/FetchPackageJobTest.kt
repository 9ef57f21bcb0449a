/*
 * Serves a package manifest and two zip archives from a local HttpServer, then starts
 * FetchPackageJob on the manifest URL. The test waits for the Home package's verified marker and
 * reads its unpacked file. It also checks that nothing remains for the Bad package, whose digest
 * does not match its archive.
 */
package com.renvovia.vessel.service

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The vessel fetches the package manifest, downloads each archive, checks its digest and unpacks it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class FetchPackageJobTest {

    /**
     * A free port on localhost; JUnit makes a new instance for each test, so each test gets its
     * own server.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)

    @After
    fun stop() = server.stop(0)

    /**
     * Each context answers every request with status 200, the exact length and the same bytes.
     */
    private fun serve(path: String, body: ByteArray) = server.createContext(path) {
        it.sendResponseHeaders(200, body.size.toLong())
        it.responseBody.use { out -> out.write(body) }
    }

    /**
     * A zip archive holding one entry with the given name and text.
     */
    private fun zip(name: String, text: String): ByteArray = ByteArrayOutputStream().also { bytes ->
        ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry(name)); it.write(text.toByteArray()); it.closeEntry() }
    }.toByteArray()

    /**
     * Lowercase hex, two digits per byte, so an MD5 digest is 32 characters.
     */
    private fun md5(b: ByteArray) = MessageDigest.getInstance("MD5").digest(b).joinToString("") { "%02x".format(it) }

    @Test
    fun downloadsVerifiesAndUnpacksThePackagesOfTheManifest() {
        val good = zip("index.js", "window.cart=1")
        val base = "http://localhost:${server.address.port}"
        serve("/home.zip", good)
        serve("/bad.zip", zip("index.js", "x"))
        // The job fetches the packages in order, so once Home is verified, Bad has been handled.
        serve("/manifest.json", """{"packages":[
            {"name":"Bad","version":"1","url":"$base/bad.zip","digest":"0000"},
            {"name":"Home","version":"1.2","url":"$base/home.zip","digest":"${md5(good)}"}]}""".toByteArray())
        server.start()
        val app = ApplicationProvider.getApplicationContext<Application>()

        // The job works in the background, which is why the test polls for the marker below;
        // "main" becomes the cache folder vessel/cache/main.
        FetchPackageJob().start(app, "$base/manifest.json", "main", null)

        val cache = File(app.filesDir, "vessel/cache/main")
        // The marker sits under online, then the lowercased package name and the version: Home 1.2
        // maps to home/1.2.
        val verified = File(cache, "online/home/1.2/verified")
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 50 ms for at most 10 seconds.
        while (!verified.exists() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(verified.exists())
        assertEquals("window.cart=1", File(cache, "online/home/1.2/index.js").readText())
        // An archive whose digest does not match is deleted and never unpacked.
        assertFalse(File(cache, "pkg/bad/1/cache.zip").exists())
        assertFalse(File(cache, "online/bad/1").exists())
    }
}
