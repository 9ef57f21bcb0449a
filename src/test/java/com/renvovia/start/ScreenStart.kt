package com.renvovia.start

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.bridge.TaggedDelegate
import app.net.DomainRegistry
import appcontext.AppContextProvider
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.NewBeeConfig
import com.renvovia.business.util.AdIdUtil
import com.renvovia.library.BeeLauncher
import com.renvovia.startup.MainStartup
import com.renvovia.task.worker.TrackingPoster
import image.ImageLoader
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File

/**
 * What a screen finds in place once the program has started, for tests that open one screen under a
 * plain Application: the stand-in server where the API client points, the image loader and the page
 * tracking and the Facebook SDK (as MainApplication and MainStartup set them up) and the default FirebaseApp with its remote config and performance monitor (as the Firebase
 * libraries' init provider and component registrars give it).
 * A test class takes it as its rule (`@get:Rule val screen = ScreenStart()`): in place before each test, the server stopped after it.
 */
class ScreenStart : ExternalResource() {

    lateinit var server: StubServer

    override fun before() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // The app's API client is built once a test run, with the base URL known then: later servers take its port.
        val port = if (AppContextProvider.baseUrl.isEmpty()) 0 else AppContextProvider.baseUrl.toHttpUrl().port
        server = StubServer.start(port, File("stubs/server/data/catalogue.json"))
        AppContextProvider.application = app
        if (AppContextProvider.baseUrl.isEmpty()) AppContextProvider.baseUrl = server.baseUrl() + "/"
        synchronized(DomainRegistry.domainUrls) {
            DomainRegistry.domainUrls["domain_name_new_api"] = server.baseUrl().toHttpUrl()
        }
        // MainApplication.onCreate's image loader, MainStartup's logging callbacks and tracking (initLog)
        ImageLoader.getInstance().delegate = TaggedDelegate(22)
        MainStartup.configLogCallback(app)
        TrackingPoster.setAppContext(app)
        // MainApplication's WorkManager configuration (the log writer enqueues its uploads there)
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
        // AdIdStartup's advertising id, which the tracking reads (fetched off the main thread, as there)
        Thread { AdIdUtil.getAdId(app) }.apply { start(); join() }
        NBConfigHolder.init(app, NewBeeConfig(false, false, true, false))
        BeeLauncher.init(app, "1", "1.0")
        // MainStartup's initFacebook
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(app)
        if (FirebaseApp.getApps(app).isEmpty()) {
            shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
                packageName = app.packageName
                name = ComponentDiscoveryService::class.java.name
                metaData = Bundle().apply {
                    for (registrar in listOf("com.google.firebase.installations.FirebaseInstallationsRegistrar",
                            "com.google.firebase.abt.component.AbtRegistrar", "com.google.firebase.remoteconfig.RemoteConfigRegistrar",
                            "com.google.firebase.datatransport.TransportRegistrar", "com.google.firebase.perf.FirebasePerfRegistrar")) {
                        putString("com.google.firebase.components:$registrar", "com.google.firebase.components.ComponentRegistrar")
                    }
                }
            })
            FirebaseApp.initializeApp(app, FirebaseOptions.fromResource(app)!!)
        }
    }

    override fun after() {
        synchronized(DomainRegistry.domainUrls) { DomainRegistry.domainUrls.remove("domain_name_new_api") }
        server.stop()
    }
}
