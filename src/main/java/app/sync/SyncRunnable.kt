/*
 * Runs one of two jobs, chosen by which constructor built it. The four untyped fields are shared
 * by both jobs and are cast back inside run. For a sync attempt, run first passes an action built
 * from the scheduler's lock to the store's runGuarded. It then checks connectivity: with no usable
 * network the item is rescheduled with position + 1 and a database transaction is ended; otherwise
 * the scheduler's performSync runs. A SynchronizationException also reschedules the item, and the
 * supplied runnable runs at the end in every case.
 */
package app.sync

import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkInfo
import bean.HomeMultiTypeBean
import app.cache.SqlDataStore
import app.cache.StoreFlags
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.renvovia.home.binder.CountDownBinder
import model.SyncItem
import model.SyncJob

// kind 0 runs one sync attempt for an item, kind 1 rebinds a home item into its view holder
class SyncRunnable : Runnable {

    val target:Any
    val holder:Any
    val payload:Any
    val position:Int
    /**
     * Only 0 selects the sync branch in run; any other value takes the binding branch.
     */
    val kind:Int

    constructor(scheduler:SyncScheduler, syncJob:SyncJob, notificationId:Int, runnable:Runnable) {
        this.kind=0
        this.target=scheduler
        this.holder=syncJob
        // notificationId is kept as position; run passes it unchanged to performSync, or as
        // position + 1 to schedule, so 2 becomes 3 when rescheduling.
        this.position=notificationId
        this.payload=runnable
    }

    constructor(context:CountDownBinder,holder:BaseViewHolder,item:HomeMultiTypeBean,position:Int) {
        this.kind=1
        this.target=context
        this.holder=holder
        this.payload=item
        this.position=position
    }


    override fun run() {
        when ( this.kind ) {
            0 -> {
                val scheduler = this.target as SyncScheduler
                val item = this.holder as SyncItem
                val runnable = this.payload as Runnable
                val syncCallback = scheduler.syncCallback
                val dataStore = scheduler.dataStore
                try {
                    val lock = scheduler.lock
                    val action = androidx.camera.camera2.internal.compat.workaround.FinishAndFilterCallbacks(lock, 9)
                    (dataStore as SqlDataStore).runGuarded(action)

                    val connectivityManager = scheduler.context.getSystemService("connectivity") as ConnectivityManager
                    val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                    // A null NetworkInfo, meaning no active network, is treated the same as a
                    // network that is not connected.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                        // No network: schedule the next attempt inside a database transaction
                        val sqlDataStore = dataStore as SqlDataStore
                        val database: SQLiteDatabase = sqlDataStore.openDatabase()
                        sqlDataStore.runWithRetry(
                            androidx.camera.camera2.internal.compat.workaround.FinishAndFilterCallbacks(database, 14),
                            StoreFlags(0)
                        )
                        // endTransaction sits in finally so the transaction is always ended; if
                        // schedule throws, setTransactionSuccessful is skipped and the transaction
                        // is not marked successful.
                        try {
                            (syncCallback as SyncCallback).schedule(item, position + 1, false)
                            database.setTransactionSuccessful()
                        } finally {
                            database.endTransaction()
                        }
                    } else {
                        scheduler.performSync(item, position)
                    }
                } catch (e: SynchronizationException) {
                    (syncCallback as SyncCallback).schedule(item, position + 1, false)
                } finally {
                    // This runs after success, after rescheduling, or when another exception
                    // escapes; such exceptions still propagate after this call.
                    runnable.run()
                }
            }
            else -> {
                val ctx = ( this.target as CountDownBinder )
                val holder = (this.holder as BaseViewHolder )
                val item = ( this.payload as HomeMultiTypeBean )
                // The stored position is passed through unchanged to the binder.
                ctx.bindItem(holder,item,position)
            }
        }
    }
}
