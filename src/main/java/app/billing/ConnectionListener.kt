/*
 * Acts as the ServiceConnection for two bound services, chosen by kind. Kind 0 stores a billing
 * interface, obtained by reflection, in HomeContext. Any other kind wraps the binder in an
 * NBeeInterface proxy on NBClient, re-posts every pending parameter and then drains the queue. For
 * that kind, a disconnect clears the listener and schedules a reconnect two seconds later.
 */
package app.billing

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.crash.CrashShieldTracker
import appcontext.AppContextHolder
import com.renvovia.android.library.bee.EntryTask
import com.renvovia.android.library.bee.NBClient
import com.renvovia.android.library.bee.ReflectiveInvocationHandler
import com.renvovia.library.NBeeInterface
import com.renvovia.library.NBeeInterfaceStub
import java.lang.reflect.Proxy

class ConnectionListener : ServiceConnection {

    /**
     * Fixed at construction; in both callbacks 0 selects the billing path and every other value
     * the NBClient path.
     */
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun onServiceDisconnected(name: ComponentName) {
        when (kind) {
            0 -> {}
            else -> {
                NBClient.listener = null
                // The listener is nulled first, so for the 2000 ms before reconnect() runs
                // NBClient keeps no reference to the lost binder.
                NBClient.mainHandler.postDelayed({ NBClient.reconnect() }, 2000L)
            }
        }
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        when (kind) {
            0 -> {
                val context = AppContextHolder.getApplicationContext()
                // Resolve the billing service interface by reflection; a failing helper yields null
                HomeContext.inAppBillingObject =
                    if (!CrashShieldTracker.isTracked(BillingReflection::class.java)) {
                        try {
                            BillingReflection.invokeMethod(
                                context,
                                "com.android.vending.billing.IInAppBillingService\$Stub",
                                "asInterface",
                                null,
                                service
                            )
                        } catch (e: Throwable) {
                            // The failure is recorded against BillingReflection and the field
                            // becomes null, so the exception never leaves this callback.
                            CrashShieldTracker.trackCrash(BillingReflection::class.java, e)
                            null
                        }
                    } else {
                        null
                    }
            }
            else -> {
                // Every call on the listener passes through ReflectiveInvocationHandler, which
                // wraps the stub interface built from this binder.
                NBClient.listener =
                    Proxy.newProxyInstance(NBeeInterface::class.java.classLoader, arrayOf<Class<*>>(
                        NBeeInterface::class.java
                    ), ReflectiveInvocationHandler(NBeeInterfaceStub.asInterface(service)))
                        as NBeeInterface
                // pendingParams is iterated under the NBClient lock, and each entry is posted as
                // an EntryTask with 0 as its second argument.
                synchronized(NBClient) {
                    for (entry in NBClient.pendingParams.entries) NBClient.post(
                        EntryTask(
                            entry,
                            0,
                        )
                    )
                }
                NBClient.reportTracking();
                NBClient.listener!!
                NBClient.drainQueue()
            }
        }
    }
}
