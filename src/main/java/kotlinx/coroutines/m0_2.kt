/*
 * Gathers device and app signals into JSONObject results, and also holds small helpers for
 * coroutines, URIs, colors, Play Services tasks, parcels and image headers. collectPackageInfo is
 * the main entry point. It fetches the installed package list once and hands it to
 * putSystemAndCategoryCounts and the put* section builders. Each builder loops over a JSONArray of
 * request objects, calls a count* helper per request and stores the answer under the request's id
 * or name. getWifiNetworks, getProxySettings and getNetworkInterfaces build their own results
 * independently. Almost every step swallows exceptions, so callers get whatever was filled in
 * before a failure instead of an error.
 */
package kotlinx.coroutines

import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.bumptech.glide.e_2
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.forter.mobile.fortersdk.n1_2
import com.forter.mobile.fortersdk.AppValueHelpers
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.zxing.qrcode.encoder.ByteMatrix
import formatting.StringFormatter
import header.ImageTypeReader
import imageheader.ParserCallback
import imagereader.ReaderCallback
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.OnFailureListener as FailureListener
import com.google.android.gms.tasks.OnSuccessListener as SuccessListener
import taskawait.TaskExecutors
import taskawait.Waiter
import com.google.firebase.FirebaseApp as ServiceLocator
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.NetworkInterface
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation

abstract class m0_2 {
    companion object {

        /**
         * Joins the jobs one after another in list order, so it returns only once the slowest job
         * has finished, and an empty list returns at once. Job.join resumes normally even when a
         * job failed or was cancelled, so failures are not reported here. Cancelling the calling
         * coroutine ends the wait with a CancellationException.
         */
        @JvmStatic
        suspend fun joinAll(list: List<Job>) {
            for (job in list) {
                job.join()
            }
        }

        /**
         * Rebuilds the query from scratch instead of editing it. The builder keeps scheme,
         * authority, path and fragment, the query is cleared, and every parameter except name is
         * appended again. Values of one name are appended together, so "a=1&b=2&a=3" with name "b"
         * becomes "a=1&a=3", and with name "c" it becomes "a=1&a=3&b=2". A null name matches no
         * parameter and keeps them all.
         */
        @JvmStatic
        fun removeQueryParameter(uri: Uri, name: String?): Uri {
            val uriBuilderBuildUpon = uri.buildUpon()
            uriBuilderBuildUpon.clearQuery()
            for (paramName in uri.queryParameterNames) {
                if (paramName != name) {
                    for (value in uri.getQueryParameters(paramName)) {
                        uriBuilderBuildUpon.appendQueryParameter(paramName, value)
                    }
                }
            }
            return uriBuilderBuildUpon.build()
        }

        /**
         * Splits the packed ARGB int into its channels and scales alpha from 0..255 to 0..1. For
         * 0x80FF0000 the channels are 255, 0, 0 and alpha is 128. That gives 128 / 255.0 ≈ 0.502
         * and the text "rgba(255,0,0,0.502)", with the three decimals the pattern asks for.
         */
        @JvmStatic
        fun colorToRgba(color: Int): String {
            return StringFormatter.format(
                "rgba(%d,%d,%d,%.3f)",
                Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0
            )
        }

        /**
         * Builds a debug label for a continuation. When DispatchedContinuationCheck.isDispatched
         * accepts it, its own toString is used as is. Otherwise the label is toString plus "@" and
         * the identity hash in hex.
         */
        @JvmStatic
        fun describeContinuation(continuation: Continuation<*>): String {
            if (DispatchedContinuationCheck.isDispatched(continuation)) {
                return continuation.toString()
            }
            // toString of an arbitrary continuation may throw, so it is wrapped. On failure the
            // class name takes its place and the hex suffix is still added.
            val described = runCatching { "$continuation@${getHexAddress(continuation)}" }
            return if (described.exceptionOrNull() != null) {
                continuation.javaClass.name + "@" + getHexAddress(continuation)
            } else {
                described.getOrThrow()
            }
        }

        /**
         * Reads the section requests from entries, queries the installed packages once, and lets
         * each requested section add its own key to the result. The whole body sits in one
         * catch-all. A null context or any unexpected error therefore yields the keys written so
         * far, or an empty object, and never an exception.
         */
        @JvmStatic
        fun collectPackageInfo(context: Context?, entries: Array<com.forter.mobile.fortersdk.h?>?): JSONObject {
            val result = JSONObject()
            try {
                // Each lookup gates one section below. A null result means that section is neither
                // computed nor written to the result.
                val groups = e_2.k(entries, "groups")
                val appPerms = e_2.k(entries, "appPerms")
                val servicePerms = e_2.k(entries, "serPerms")
                val appOps = e_2.k(entries, "appOps")
                val intents = e_2.k(entries, "intents")
                val categories = e_2.k(entries, "categories")
                val admins = e_2.k(entries, "admins")
                val accessibilityServices = e_2.k(entries, "accessibilityServices")
                val earliestEntry = e_2.a(entries, "getEarliestInstallTime")
                // Only an entry whose b value parses as "true" (in any letter case) turns on
                // earliest-install tracking. A missing entry or any other text leaves it off.
                val withEarliestInstallTime =
                    earliestEntry != null && java.lang.Boolean.parseBoolean(earliestEntry.b)
                // GET_PERMISSIONS (4096) and GET_SERVICES (4) are only requested when needed
                var flags = if (appPerms != null) 4096 else 0
                // With both permission sections requested the flags are 4096 or 4 = 4100. With
                // neither, 0 keeps the query to basic package data.
                if (servicePerms != null) {
                    flags = flags or 4
                }
                val packageManager = context!!.packageManager
                // A failing package query is treated as an empty device. "total" becomes 0, and
                // the counting sections still run and report zero counts.
                val installedPackages: List<PackageInfo> = try {
                    packageManager.getInstalledPackages(flags)
                } catch (e: Exception) {
                    Collections.emptyList<PackageInfo>()
                }
                result.put("total", installedPackages.size)
                // Always runs. It adds "system" and, when tracking is on, "earliestInstallTime",
                // plus "categories" if category requests exist.
                putSystemAndCategoryCounts(categories, installedPackages, withEarliestInstallTime, result)
                if (groups != null) {
                    // Group lookups test membership by package name, so the list is indexed once
                    // here instead of being scanned for each requested name.
                    val packagesByName = HashMap<String, PackageInfo>()
                    try {
                        for (info in installedPackages) {
                            packagesByName[info.packageName] = info
                        }
                    } catch (e: Throwable) {
                    }
                    putGroups(groups, packagesByName, result)
                }
                if (appPerms != null) {
                    putPerms(appPerms, installedPackages, result)
                }
                if (servicePerms != null) {
                    putServicePerms(servicePerms, installedPackages, AppValueHelpers.getRunningServiceNames(context), result)
                }
                // Needs API 29 because putAppOps relies on AppOpsManager.unsafeCheckOpNoThrow,
                // which was added in that release.
                if (appOps != null && Build.VERSION.SDK_INT >= 29) {
                    putAppOps(context.getSystemService("appops") as AppOpsManager?, appOps, installedPackages, result)
                }
                if (intents != null) {
                    putIntents(intents, packageManager, result)
                }
                if (admins != null) {
                    // A set removes duplicate packages when one package has several active admin
                    // components.
                    val adminPackages = HashSet<String>()
                    try {
                        val systemService = context.getSystemService("device_policy") as DevicePolicyManager?
                        if (systemService != null) {
                            val activeAdmins = systemService.activeAdmins
                            if (!AppValueHelpers.isEmptyList(activeAdmins)) {
                                for (name in activeAdmins) {
                                    val packageName = name.packageName
                                    if (!TextUtils.isEmpty(packageName)) {
                                        adminPackages.add(packageName)
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {
                    }
                    try {
                        result.put("admins", countPackagesInSet(adminPackages, admins))
                    } catch (e: Throwable) {
                        String.format("Error filling %s packages result", "admins")
                    }
                }
                if (accessibilityServices != null) {
                    // The returned package names are matched against the requested names the same
                    // way as the admin set above. A failure while filling the section only drops
                    // "accessibilityServices".
                    val servicePackages = AppValueHelpers.getEnabledAccessibilityServices(context)
                    try {
                        result.put("accessibilityServices", countPackagesInSet(servicePackages, accessibilityServices))
                    } catch (e: Throwable) {
                        String.format("Error filling %s packages result", "accessibilityServices")
                    }
                }
                // Folds every versionCode into one order-dependent hash: starting at 7, each step
                // multiplies by 31 and adds the next code. Two packages with codes 3 and 5 give
                // 7*31+3 = 220, then 220*31+5 = 6825. Long overflow wraps silently, and the same
                // apps in another order give another value.
                var versionHash = 7L
                for (index in 0 until installedPackages.size) {
                    versionHash = versionHash * 31L + installedPackages[index].versionCode
                }
                result.put("versionHash", versionHash)
            } catch (e: Throwable) {
            }
            return result
        }

        /**
         * Makes one pass over the packages to count system apps, track the earliest first install
         * among non-system apps, and tally apps per category. It then writes only the categories
         * listed in categories. Counting and category output have separate catch-alls, so a
         * failure while counting still lets the categories gathered so far be written.
         */
        @JvmStatic
        fun putSystemAndCategoryCounts(
            categories: JSONArray?,
            list: List<PackageInfo?>,
            withEarliestInstallTime: Boolean,
            jsonObject: JSONObject
        ) {
            // Keyed by the integer category. Each value keeps separate tallies for system and
            // non-system apps.
            val countsByCategory = HashMap<Int, n1_2>()
            try {
                var earliestInstallTime = 0L
                var systemCount = 0
                for (packageInfo in list) {
                    if (packageInfo != null) {
                        val applicationInfo = packageInfo.applicationInfo
                        if (applicationInfo != null) {
                            // FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP
                            val isSystem = (applicationInfo.flags and 0x81) > 0
                            // System apps never take part in earliest-install tracking.
                            if (isSystem) {
                                systemCount++
                            } else if (withEarliestInstallTime) {
                                val firstInstallTime = packageInfo.firstInstallTime
                                // A firstInstallTime of 0 or less is ignored, and 0 also means
                                // "none found yet". For example, times 500, 0 and 300 leave 300.
                                if (firstInstallTime > 0L &&
                                    (earliestInstallTime == 0L || firstInstallTime < earliestInstallTime)
                                ) {
                                    earliestInstallTime = firstInstallTime
                                }
                            }
                            // Category tracking needs API 26, where ApplicationInfo.category
                            // exists; a value of -1 there means undefined.
                            if (Build.VERSION.SDK_INT >= 26 && categories != null) {
                                val category = applicationInfo.category
                                if (category != -1) {
                                    val categoryCount = countsByCategory[category]
                                    // The first app of a category creates the entry from its
                                    // isSystem flag. Later apps bump systemCount or dataCount.
                                    if (categoryCount == null) {
                                        countsByCategory[category] = n1_2(isSystem)
                                    } else if (isSystem) {
                                        categoryCount.systemCount++
                                    } else {
                                        categoryCount.dataCount++
                                    }
                                }
                            }
                        }
                    }
                }
                try {
                    jsonObject.put("system", systemCount)
                } catch (e: JSONException) {
                }
                if (withEarliestInstallTime) {
                    try {
                        // Writes 0 when no non-system app had a positive install time.
                        jsonObject.put("earliestInstallTime", earliestInstallTime)
                    } catch (e: JSONException) {
                    }
                }
            } catch (e: Throwable) {
            }
            if (Build.VERSION.SDK_INT >= 26 && categories != null) {
                try {
                    val categoryCounts = JSONObject()
                    // Only requested category ids are reported. A non-numeric entry reads as -1
                    // and is skipped, and requested categories with no installed apps are left
                    // out.
                    for (index in 0 until categories.length()) {
                        val category = categories.optInt(index, -1)
                        if (category != -1) {
                            val categoryCount = countsByCategory[category]
                            if (categoryCount != null) {
                                try {
                                    val key = category.toString()
                                    val counts = JSONObject()
                                    val system = categoryCount.systemCount
                                    // Zero tallies are omitted, so a category with only system
                                    // apps becomes {"system": n} with no "data" key.
                                    if (system > 0) {
                                        counts.put("system", system)
                                    }
                                    val data = categoryCount.dataCount
                                    if (data > 0) {
                                        counts.put("data", data)
                                    }
                                    categoryCounts.put(key, counts)
                                } catch (e: JSONException) {
                                }
                            }
                        }
                    }
                    jsonObject.put("categories", categoryCounts)
                } catch (e: Throwable) {
                }
            }
        }

        // Penalty for runs of five or more equal modules along rows or columns.
        @JvmStatic
        fun computePenaltyRuns(matrix: ByteMatrix, isHorizontal: Boolean): Int {
            // Horizontal mode walks each row across its width. Vertical mode swaps the limits and
            // walks each column down its height, reading data[inner][outer].
            val outerLimit = if (isHorizontal) matrix.height else matrix.width
            val innerLimit = if (isHorizontal) matrix.width else matrix.height
            @Suppress("UNCHECKED_CAST")
            val data = matrix.array as Array<ByteArray>
            var endPenalty = 0
            var runPenalty = 0
            var outer = 0
            while (outer < outerLimit) {
                var runLength = 0
                // Starting from -1 makes the first cell of each line open a run of length 1. The
                // run length is reset per line, so runs never carry across lines.
                var previous: Byte = -1
                for (inner in 0 until innerLimit) {
                    val current = if (isHorizontal) data[outer][inner] else data[inner][outer]
                    if (current == previous) {
                        runLength++
                    } else {
                        // A run is scored when it ends: 3 points for the first five equal cells
                        // plus 1 for each extra cell. A run of 7 adds 3 + 2 = 5, and a run of 4
                        // adds nothing.
                        if (runLength >= 5) {
                            runPenalty = (runPenalty + 3) + (runLength - 5)
                        }
                        runLength = 1
                        previous = current
                    }
                }
                // The run still open at the end of a line is never closed inside the loop, so it
                // is scored here with the same rule. A full row of 10 equal cells adds 3 + 5 = 8.
                endPenalty = if (runLength >= 5) endPenalty + (runLength - 5) + 3 else endPenalty
                outer++
            }
            return runPenalty + endPenalty
        }

        /**
         * Blocks the calling thread until the Play Services task finishes and returns its result.
         * If the task failed or was cancelled, it throws ExecutionException carrying the task's
         * exception.
         */
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun awaitTask(task: Task<*>?): Any? {
            if (task == null) {
                throw NullPointerException("Task must not be null")
            }
            // A task that is already complete is answered at once, without registering listeners.
            val complete = task.isComplete
            if (complete) {
                if (!task.isSuccessful) {
                    throw ExecutionException(task.exception)
                }
                return task.result
            }
            // The same Waiter is registered as both success and failure listener, and a separate
            // cancel listener counts its latch down. The wait below therefore ends however the
            // task finishes, as long as the listener executor gets to run.
            val waiter = Waiter(0)
            val executor = TaskExecutors.listenerExecutor
            task.addOnSuccessListener(executor as Executor, waiter as SuccessListener<Any?>)
            task.addOnFailureListener(executor as Executor, waiter as FailureListener)
            task.addOnCanceledListener(executor as Executor) { waiter.latch.countDown() }
            // Waits without a timeout. An interrupt of the waiting thread surfaces as
            // InterruptedException.
            waiter.latch.await()
            // A cancelled task is not successful and carries no exception, so it becomes an
            // ExecutionException with a null cause.
            if (!task.isSuccessful) {
                throw ExecutionException(task.exception)
            }
            return task.result
        }

        /**
         * Returns values in the order of list. The empty case returns an empty list directly.
         * Otherwise the library awaitAll suspends until all complete and fails as soon as any one
         * of them fails.
         */
        @JvmStatic
        suspend fun <T> awaitAll(list: List<Deferred<T>>): List<T> {
            if (list.isEmpty()) {
                return emptyList()
            }
            return list.awaitAll()
        }

        /**
         * Turns a byte-array extra back into a SafeParcelable using the given creator. A missing
         * extra returns null before the creator is checked. With an extra present, a null creator
         * fails at Preconditions.checkNotNull.
         */
        @JvmStatic
        fun getSafeParcelExtra(intent: Intent, key: String?, creator: Parcelable.Creator<*>?): SafeParcelable? {
            val byteArrayExtra = intent.getByteArrayExtra(key) ?: return null
            Preconditions.checkNotNull(creator)
            val parcel = Parcel.obtain()
            parcel.unmarshall(byteArrayExtra, 0, byteArrayExtra.size)
            // unmarshall leaves the read position at the end of the data, so it is moved back to 0
            // before the creator reads.
            parcel.setDataPosition(0)
            val safeParcelable = creator!!.createFromParcel(parcel) as SafeParcelable?
            parcel.recycle()
            return safeParcelable
        }

        /**
         * Returns the default FirebaseApp, imported here as ServiceLocator.
         * FirebaseApp.getInstance throws IllegalStateException if no default app has been
         * initialized.
         */
        @JvmStatic
        fun getServiceLocator(): ServiceLocator {
            return ServiceLocator.getInstance()
        }

        /**
         * Returns -1 for a null stream or when no parser reports an orientation.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(arrayPool: ArrayPool, inputStream: InputStream?, list: List<ImageHeaderParser>): Int {
            if (inputStream == null) {
                return -1
            }
            var stream: InputStream = inputStream
            // Parsers read the header and the stream must then be rewound. A stream without mark
            // support is therefore wrapped in a buffered stream that borrows its buffer from
            // arrayPool.
            if (!stream.markSupported()) {
                stream = RecyclableBufferedInputStream(stream, arrayPool)
            }
            // 5 MB read limit for header parsing
            stream.mark(5242880)
            return getOrientationFromParsers(list, ReaderCallback(3, stream, arrayPool))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getOrientationFromParsers(list: List<ImageHeaderParser>, callback: ParserCallback): Int {
            val size = list.size
            for (index in 0 until size) {
                val orientation = callback.getOrientation(list[index])
                if (orientation != -1) {
                    return orientation
                }
            }
            return -1
        }

        /**
         * Works like getOrientation but reports the image format. ImageType.UNKNOWN takes the
         * place of -1 for a null stream or when nothing matches.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(
            arrayPool: ArrayPool,
            inputStream: InputStream?,
            list: List<ImageHeaderParser>
        ): ImageHeaderParser.ImageType {
            if (inputStream == null) {
                return ImageHeaderParser.ImageType.UNKNOWN
            }
            var stream: InputStream = inputStream
            if (!stream.markSupported()) {
                stream = RecyclableBufferedInputStream(stream, arrayPool)
            }
            // 5 MB read limit for header parsing
            stream.mark(5242880)
            return getImageTypeFromParsers(list, com.bumptech.glide.TargetRoleCallbacks(stream, 1))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromParsers(list: List<ImageHeaderParser>, callback: ImageTypeReader): ImageHeaderParser.ImageType {
            val size = list.size
            for (index in 0 until size) {
                // The first parser whose answer is not UNKNOWN decides, and later parsers are not
                // asked.
                val type = callback.k(list[index])
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN
        }

        /**
         * Uses the same API 26 threshold that putSystemAndCategoryCounts checks inline for app
         * categories.
         */
        @JvmStatic
        fun isOreoOrLater(): Boolean {
            return Build.VERSION.SDK_INT >= 26
        }

        /**
         * Maps each interface's display name to a hostname and address pair, skipping interfaces
         * with no addresses. When an interface has several addresses, each put replaces the
         * previous one, so only the last address enumerated survives.
         */
        @JvmStatic
        fun getNetworkInterfaces(): JSONObject {
            try {
                val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                val result = JSONObject()
                while (networkInterfaces.hasMoreElements()) {
                    val networkInterface = networkInterfaces.nextElement()
                    val inetAddresses = networkInterface.inetAddresses
                    if (inetAddresses.hasMoreElements()) {
                        val displayName = networkInterface.displayName
                        while (inetAddresses.hasMoreElements()) {
                            val address = inetAddresses.nextElement()
                            val addressInfo = JSONObject()
                            // getCanonicalHostName may perform a reverse DNS lookup, so this call
                            // can block on the network.
                            addressInfo.put("hostname", address.canonicalHostName)
                            addressInfo.put("addr", address.hostAddress)
                            result.put(displayName, addressInfo)
                        }
                    }
                }
                return result
            } catch (e: Exception) {
                return JSONObject()
            }
        }

        /**
         * Counts packages for which op is allowed for the app's uid and package name, and
         * optionally tracks the latest first-install time among them. Null entries and packages
         * without applicationInfo are skipped.
         */
        @JvmStatic
        fun countAppsWithOp(
            manager: AppOpsManager?,
            list: List<PackageInfo?>,
            op: String,
            withInstallTime: Boolean
        ): JSONObject {
            val result = JSONObject()
            var count = 0
            var latestInstallTime = 0L
            for (packageInfo in list) {
                if (packageInfo == null) {
                    continue
                }
                val applicationInfo = packageInfo.applicationInfo ?: continue
                try {
                    // 0 is MODE_ALLOWED
                    if (manager!!.unsafeCheckOpNoThrow(op, applicationInfo.uid, applicationInfo.packageName) == 0) {
                        count++
                        if (withInstallTime) {
                            val firstInstallTime = packageInfo.firstInstallTime
                            if (firstInstallTime > latestInstallTime) {
                                latestInstallTime = firstInstallTime
                            }
                        }
                    }
                } catch (e: Throwable) {
                    break
                }
            }
            try {
                result.put("count", count)
                // latestInstallTime is only written when something matched, so no match gives just
                // {"count": 0}.
                if (count > 0 && withInstallTime) {
                    result.put("latestInstallTime", latestInstallTime)
                }
            } catch (e: JSONException) {
            }
            return result
        }

        /**
         * Builds an implicit intent from the non-empty parts and counts how many components of the
         * given kind resolve it. It can also report the latest first-install time among their
         * packages.
         */
        @JvmStatic
        fun countIntentResolutions(
            manager: PackageManager,
            type: String?,
            action: String?,
            data: String?,
            mimeType: String?,
            targetPackage: String?,
            flags: Int,
            withInstallTime: Boolean
        ): JSONObject {
            val result = JSONObject()
            val intent = Intent()
            if (!TextUtils.isEmpty(action)) {
                intent.setAction(action)
            }
            // mimeType is only used together with data; a type given without data is ignored.
            if (!TextUtils.isEmpty(data)) {
                val uri = Uri.parse(data)
                if (!TextUtils.isEmpty(mimeType)) {
                    intent.setDataAndType(uri, mimeType)
                } else {
                    intent.setData(uri)
                }
            }
            if (!TextUtils.isEmpty(targetPackage)) {
                intent.setPackage(targetPackage)
            }
            val list: List<ResolveInfo?>?
            try {
                // An unknown kind or a failing query returns the empty object with no "count" key.
                // That lets callers tell it apart from a query that matched nothing.
                list = when (type) {
                    "activity" -> manager.queryIntentActivities(intent, flags)
                    "receiver" -> manager.queryBroadcastReceivers(intent, flags)
                    "contentProviders" -> manager.queryIntentContentProviders(intent, flags)
                    "service" -> manager.queryIntentServices(intent, flags)
                    else -> return result
                }
            } catch (e: Throwable) {
                return result
            }
            // A null list counts as 0 matches.
            val size = if (list != null) list.size else 0
            var latestInstallTime = 0L
            if (size > 0 && withInstallTime) {
                for (info in list!!) {
                    if (info != null) {
                        val activityInfo = info.activityInfo
                        val packageName: String?
                        if (activityInfo != null) {
                            packageName = activityInfo.packageName
                        } else {
                            val serviceInfo = info.serviceInfo
                            if (serviceInfo != null) {
                                packageName = serviceInfo.packageName
                            } else {
                                val providerInfo = info.providerInfo
                                packageName = if (providerInfo != null) providerInfo.packageName else null
                            }
                        }
                        if (!TextUtils.isEmpty(packageName)) {
                            try {
                                // Lookups that fail are skipped, so latestInstallTime can stay 0
                                // even though "count" is above 0.
                                val packageInfo = manager.getPackageInfo(packageName!!, 0)
                                if (packageInfo != null) {
                                    val firstInstallTime = packageInfo.firstInstallTime
                                    if (firstInstallTime > latestInstallTime) {
                                        latestInstallTime = firstInstallTime
                                    }
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                            }
                        }
                    }
                }
            }
            try {
                result.put("count", size)
                if (size > 0 && withInstallTime) {
                    result.put("latestInstallTime", latestInstallTime)
                }
            } catch (e: JSONException) {
            }
            return result
        }

        /**
         * Counts packages whose requested permissions include permissionName. The break stops at
         * the first match, so a package listing the permission twice is still counted once.
         * Without GET_PERMISSIONS in the package query, requestedPermissions is not filled in and
         * the count is 0.
         */
        @JvmStatic
        fun countPackagesWithPermission(
            permissionName: String,
            withInstallTime: Boolean,
            list: List<PackageInfo?>
        ): JSONObject {
            val result = JSONObject()
            var latestInstallTime = 0L
            var count = 0
            for (packageInfo in list) {
                if (packageInfo != null) {
                    val requestedPermissions = packageInfo.requestedPermissions
                    if (!AppValueHelpers.isEmptyArray(requestedPermissions)) {
                        for (permission in requestedPermissions) {
                            if (permissionName == permission) {
                                count++
                                if (withInstallTime) {
                                    val firstInstallTime = packageInfo.firstInstallTime
                                    if (firstInstallTime > latestInstallTime) {
                                        latestInstallTime = firstInstallTime
                                    }
                                }
                                break
                            }
                        }
                    }
                }
            }
            try {
                result.put("count", count)
                if (count > 0 && withInstallTime) {
                    result.put("latestInstallTime", latestInstallTime)
                }
            } catch (e: JSONException) {
            }
            return result
        }

        /**
         * Checks which requested package names are installed. Each entry may be an object with
         * "name" and an optional "id", or a plain string. A match raises count, and only matches
         * with an id are listed in "data", with their installTime when asked for.
         */
        @JvmStatic
        fun countGroupPackages(
            packagesByName: HashMap<String, PackageInfo>,
            packages: JSONArray,
            withInstallTime: Boolean
        ): JSONObject {
            val data = JSONArray()
            var latestInstallTime = 0L
            var count = 0
            for (index in 0 until packages.length()) {
                val entry = packages.optJSONObject(index)
                val name: String
                val id: Any?
                if (entry != null) {
                    name = entry.optString("name")
                    id = entry.opt("id")
                } else {
                    name = packages.optString(index)
                    id = null
                }
                // The check uses the key set of packagesByName. An object entry without a name
                // tests the empty string, and a name listed twice counts twice.
                if (packagesByName.containsKey(name)) {
                    count++
                    val packageInfo = if (withInstallTime) packagesByName[name] else null
                    val installTime: Long
                    if (packageInfo != null) {
                        installTime = packageInfo.firstInstallTime
                        if (installTime > latestInstallTime) {
                            latestInstallTime = installTime
                        }
                    } else {
                        installTime = 0L
                    }
                    if (id != null) {
                        try {
                            val item = JSONObject()
                            item.put("id", id)
                            if (withInstallTime) {
                                item.put("installTime", installTime)
                            }
                            data.put(item)
                        } catch (e: JSONException) {
                        }
                    }
                }
            }
            val result = JSONObject()
            try {
                result.put("count", count)
                // "data" is left out when no matched entry carried an id.
                if (data.length() > 0) {
                    result.put("data", data)
                }
                if (count > 0 && withInstallTime) {
                    result.put("latestInstallTime", latestInstallTime)
                }
            } catch (e: JSONException) {
            }
            return result
        }

        /**
         * Counts requested package names found in packageNames and lists the ids of matches in
         * "data". Unlike countGroupPackages, plain string entries are ignored, entries with an
         * empty name never match, and no install times are collected.
         */
        @JvmStatic
        fun countPackagesInSet(packageNames: HashSet<String>, packages: JSONArray): JSONObject {
            val data = JSONArray()
            var count = 0
            for (index in 0 until packages.length()) {
                val entry = packages.optJSONObject(index)
                if (entry != null) {
                    val id = entry.opt("id")
                    val name = entry.optString("name")
                    if (!TextUtils.isEmpty(name) && packageNames.contains(name)) {
                        count++
                        if (id != null) {
                            try {
                                val item = JSONObject()
                                item.put("id", id)
                                data.put(item)
                            } catch (e: JSONException) {
                            }
                        }
                    }
                }
            }
            val result = JSONObject()
            try {
                result.put("count", count)
                if (data.length() > 0) {
                    result.put("data", data)
                }
            } catch (e: JSONException) {
            }
            return result
        }

        /**
         * Counts packages that declare a service guarded by permission. Each package counts at
         * most once because the inner loop stops at its first matching service. Without
         * GET_SERVICES in the package query, services is not filled in and nothing matches.
         */
        @JvmStatic
        fun countServicesWithPermission(
            list: List<PackageInfo?>,
            permission: String,
            runningServices: HashSet<String>?,
            withInstallTime: Boolean
        ): JSONObject {
            val result = JSONObject()
            var latestInstallTime = 0L
            // Has three states. It is null when no running set was given or nothing matched, and
            // false when matches were found but none was running. It becomes true once any
            // matching service name is in runningServices, and true is never reset.
            var isRunning: Boolean? = null
            var count = 0
            for (packageInfo in list) {
                if (packageInfo != null) {
                    val services = packageInfo.services
                    if (!AppValueHelpers.isEmptyArray(services)) {
                        for (serviceInfo in services) {
                            if (serviceInfo != null && permission == serviceInfo.permission) {
                                count++
                                if (withInstallTime) {
                                    val firstInstallTime = packageInfo.firstInstallTime
                                    if (firstInstallTime > latestInstallTime) {
                                        latestInstallTime = firstInstallTime
                                    }
                                }
                                // Only the first matching service of each package is checked for
                                // running state.
                                if (runningServices != null) {
                                    if (runningServices.contains(serviceInfo.name)) {
                                        isRunning = true
                                        break
                                    }
                                    if (isRunning == null) {
                                        isRunning = false
                                    }
                                }
                                break
                            }
                        }
                    }
                }
            }
            try {
                result.put("count", count)
                // "isRunning" is left out entirely while it is null.
                if (isRunning != null) {
                    result.put("isRunning", isRunning)
                }
                if (count > 0 && withInstallTime) {
                    result.put("latestInstallTime", latestInstallTime)
                }
            } catch (e: JSONException) {
            }
            return result
        }

        /**
         * Writes "appOps" with one countAppsWithOp result per request that has a non-empty "name".
         * Results are keyed by the request's "id" as text or, without an id, by the name. Later
         * requests with the same key replace earlier ones.
         */
        @JvmStatic
        fun putAppOps(manager: AppOpsManager?, requests: JSONArray, list: List<PackageInfo?>, jsonObject: JSONObject) {
            try {
                val appOps = JSONObject()
                for (index in 0 until requests.length()) {
                    // getJSONObject throws for an entry that is not an object. The outer catch
                    // then drops the whole "appOps" section, including requests already counted.
                    val request = requests.getJSONObject(index)
                    var name = request.optString("name")
                    if (!TextUtils.isEmpty(name)) {
                        val counts = countAppsWithOp(manager, list, name, request.optBoolean("installTime"))
                        val id = request.opt("id")
                        try {
                            if (id != null) {
                                name = id.toString()
                            }
                            appOps.put(name, counts)
                        } catch (e: JSONException) {
                        }
                    }
                }
                jsonObject.put("appOps", appOps)
            } catch (e: Throwable) {
            }
        }

        /**
         * Writes "intents", keyed by the request id as text. A request runs only if it has an
         * "id", at least one of "action", "data" or "package", and a "type" that
         * countIntentResolutions accepts. Other requests are skipped silently.
         */
        @JvmStatic
        fun putIntents(requests: JSONArray, manager: PackageManager, jsonObject: JSONObject) {
            try {
                val intents = JSONObject()
                for (index in 0 until requests.length()) {
                    val request = requests.getJSONObject(index)
                    if (request.has("id") &&
                        (request.has("action") || request.has("data") || request.has("package"))
                    ) {
                        val type = request.optString("type")
                        if ("activity" == type || "service" == type || "receiver" == type ||
                            "contentProviders" == type
                        ) {
                            "contentProviders".equals(type)
                            // Missing string keys read as "", which countIntentResolutions treats
                            // as not set. A missing "flags" reads as 0, and a missing
                            // "installTime" as false.
                            val counts = countIntentResolutions(
                                manager, type, request.optString("action"), request.optString("data"),
                                request.optString("mimeType"), request.optString("package"),
                                request.optInt("flags"), request.optBoolean("installTime")
                            )
                            val id = request.opt("id")
                            if (id != null) {
                                try {
                                    intents.put(id.toString(), counts)
                                } catch (e: JSONException) {
                                }
                            }
                        }
                    }
                }
                jsonObject.put("intents", intents)
            } catch (e: Throwable) {
            }
        }

        /**
         * Writes "groups" with one countGroupPackages result per request that has a "packages"
         * key. A request without a name is keyed by its position, so the third entry becomes "2".
         * A "packages" value that is not an array throws and drops the whole section.
         */
        @JvmStatic
        fun putGroups(requests: JSONArray, packagesByName: HashMap<String, PackageInfo>, jsonObject: JSONObject) {
            try {
                val groups = JSONObject()
                for (index in 0 until requests.length()) {
                    val request = requests.getJSONObject(index)
                    val name = request.optString("name", index.toString())
                    if (request.has("packages")) {
                        groups.put(
                            name,
                            countGroupPackages(
                                packagesByName, request.getJSONArray("packages"), request.optBoolean("installTime")
                            )
                        )
                    }
                }
                jsonObject.put("groups", groups)
            } catch (e: Throwable) {
            }
        }

        /**
         * Writes "servicePerms" with one countServicesWithPermission result per named request,
         * keyed by id or name the same way as putAppOps. The same runningServices set is used for
         * every request.
         */
        @JvmStatic
        fun putServicePerms(
            requests: JSONArray,
            list: List<PackageInfo?>,
            runningServices: HashSet<String>?,
            jsonObject: JSONObject
        ) {
            try {
                val servicePerms = JSONObject()
                for (index in 0 until requests.length()) {
                    val request = requests.getJSONObject(index)
                    var name = request.optString("name")
                    if (!TextUtils.isEmpty(name)) {
                        val counts = countServicesWithPermission(
                            list, name, runningServices, request.optBoolean("installTime")
                        )
                        val id = request.opt("id")
                        try {
                            if (id != null) {
                                name = id.toString()
                            }
                            servicePerms.put(name, counts)
                        } catch (e: JSONException) {
                        }
                    }
                }
                jsonObject.put("servicePerms", servicePerms)
            } catch (e: Throwable) {
            }
        }

        /**
         * Writes "perms" with one countPackagesWithPermission result per named request. The key is
         * the id as text when present, otherwise the permission name.
         */
        @JvmStatic
        fun putPerms(requests: JSONArray, list: List<PackageInfo?>, jsonObject: JSONObject) {
            try {
                val perms = JSONObject()
                for (index in 0 until requests.length()) {
                    val request = requests.getJSONObject(index)
                    var name = request.optString("name")
                    if (!TextUtils.isEmpty(name)) {
                        val counts = countPackagesWithPermission(name, request.optBoolean("installTime"), list)
                        val id = request.opt("id")
                        try {
                            if (id != null) {
                                name = id.toString()
                            }
                            perms.put(name, counts)
                        } catch (e: JSONException) {
                        }
                    }
                }
                jsonObject.put("perms", perms)
            } catch (e: Throwable) {
            }
        }

        /**
         * Returns host, port and exclusion list as three strings, or null when no proxy is found.
         * On API 24 and up, ConnectivityManager.getDefaultProxy is asked first. When that gives
         * null or fails, the reflective path below is tried on every release.
         */
        @JvmStatic
        fun getProxySettings(context: Context?): Array<String?>? {
            if (Build.VERSION.SDK_INT >= 24) {
                try {
                    val defaultProxy =
                        (context!!.getSystemService("connectivity") as ConnectivityManager).defaultProxy
                    if (defaultProxy != null) {
                        return arrayOf(
                            defaultProxy.host,
                            defaultProxy.port.toString(),
                            if (defaultProxy.exclusionList != null) {
                                AppValueHelpers.normalizeExclusionList(defaultProxy.exclusionList)
                            } else {
                                ""
                            }
                        )
                    }
                } catch (e: Exception) {
                }
            }
            try {
                val method: Method
                try {
                    // On a release without a public getProxy method there is no other way left to
                    // read the proxy, so null is returned.
                    method = ConnectivityManager::class.java.getMethod("getProxy")
                } catch (e: NoSuchMethodException) {
                    return null
                }
                // Older releases expose the proxy only through the hidden ProxyProperties class
                val proxy = method.invoke(context!!.getSystemService("connectivity") as ConnectivityManager)
                    ?: return null
                val settings = arrayOfNulls<String>(3)
                val proxyClass = Class.forName("android.net.ProxyProperties")
                settings[0] = proxyClass.getMethod("getHost").invoke(proxy) as String?
                val port: Any? = proxyClass.getMethod("getPort").invoke(proxy)
                // A null port becomes the text "null" here, because Kotlin's toString on a null
                // reference yields that.
                settings[1] = port.toString()
                settings[2] = proxyClass.getMethod("getExclusionList").invoke(proxy) as String?
                if (settings[0] != null) {
                    return settings
                }
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Lists the saved Wi-Fi configurations with per-network details, reading hidden framework
         * fields by reflection when they exist. It then adds totals for validated, hidden,
         * enterprise, custom and metered networks and for associations. A failure in the core
         * steps for a network returns the result at once, with the networks added so far but
         * without the totals.
         */
        @JvmStatic
        fun getWifiNetworks(context: Context?): JSONObject {
            val result = JSONObject()
            var validatedCount = 0
            var hiddenCount = 0
            var enterpriseCount = 0
            var customCount = 0
            var associationCount = 0
            var meteredCount = 0
            var configuredNetworks: List<WifiConfiguration>? = null
            val networks = JSONArray()
            try {
                // If the configured networks cannot be read, the result is returned empty, without
                // even the "networks" key.
                configuredNetworks =
                    (context!!.applicationContext.getSystemService("wifi") as WifiManager).configuredNetworks
                // The array is attached before it is filled. The result holds a reference to this
                // same array, so networks added below show up in it.
                result.put("networks", networks)
            } catch (e: Throwable) {
                return result
            }
            // A null list leaves "networks" empty but still writes every total as 0.
            if (configuredNetworks != null) {
                // Each field is looked up once, outside the loop, and independently of the others.
                // A field that does not exist on this release stays null, and its key is skipped
                // for every network.
                var creatorField: Field? = null
                try {
                    creatorField = WifiConfiguration::class.java.getField("creatorName")
                } catch (e: Throwable) {
                }
                var lastUpdateField: Field? = null
                try {
                    lastUpdateField = WifiConfiguration::class.java.getField("lastUpdateName")
                } catch (e: Throwable) {
                }
                var validatedField: Field? = null
                try {
                    validatedField = WifiConfiguration::class.java.getField("validatedInternetAccess")
                } catch (e: Throwable) {
                }
                var gatewayField: Field? = null
                try {
                    gatewayField = WifiConfiguration::class.java.getField("defaultGwMacAddress")
                } catch (e: Throwable) {
                }
                var associationField: Field? = null
                try {
                    associationField = WifiConfiguration::class.java.getField("numAssociation")
                } catch (e: Throwable) {
                }
                var meteredField: Field? = null
                try {
                    meteredField = WifiConfiguration::class.java.getField("meteredHint")
                } catch (e: Throwable) {
                }
                val iterator: Iterator<WifiConfiguration>
                try {
                    iterator = configuredNetworks.iterator()
                } catch (e: Throwable) {
                    return result
                }
                while (true) {
                    val configuration: WifiConfiguration
                    val network: JSONObject
                    try {
                        if (!iterator.hasNext()) {
                            break
                        }
                        configuration = iterator.next()
                        network = JSONObject()
                        network.put("ssid", configuration.SSID)
                        val hiddenSSID = configuration.hiddenSSID
                        if (hiddenSSID) {
                            hiddenCount++
                            network.put("hidden", hiddenSSID)
                        }
                        val enterpriseConfig = configuration.enterpriseConfig
                        // An eapMethod of -1 means no EAP method is set, so the network is not
                        // counted as enterprise.
                        val isEnterprise = enterpriseConfig != null && enterpriseConfig.eapMethod != -1
                        if (isEnterprise) {
                            enterpriseCount++
                            network.put("enterprise", isEnterprise)
                        }
                        // httpProxy is only read on API 26 and above.
                        if (Build.VERSION.SDK_INT > 25) {
                            val httpProxy = configuration.httpProxy
                            if (httpProxy != null) {
                                network.put(
                                    "proxy",
                                    JSONArray(
                                        Arrays.asList<Any?>(
                                            httpProxy.host,
                                            httpProxy.port,
                                            if (httpProxy.exclusionList != null) {
                                                AppValueHelpers.normalizeExclusionList(httpProxy.exclusionList)
                                            } else {
                                                ""
                                            }
                                        )
                                    )
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        return result
                    }
                    // Networks created or modified by the system user are not counted as custom
                    var creatorCounted = true
                    if (creatorField != null) {
                        try {
                            var creator = creatorField.get(configuration) as String?
                            if (creator != null && "null" != creator && "android.uid.system:1000" != creator) {
                                customCount++
                            } else {
                                // A null, "null" or system creator is stored as null. org.json's
                                // put with a null value removes the key, so such networks have no
                                // "creator" entry.
                                creator = null
                                creatorCounted = false
                            }
                            try {
                                network.put("creator", creator)
                            } catch (e: Throwable) {
                            }
                        } catch (e: Throwable) {
                            creatorCounted = false
                        }
                    } else {
                        creatorCounted = false
                    }
                    if (lastUpdateField != null) {
                        try {
                            var lastModifier = lastUpdateField.get(configuration) as String?
                            if (lastModifier != null && "null" != lastModifier &&
                                "android.uid.system:1000" != lastModifier
                            ) {
                                // A system creator with an app as last modifier counts once here.
                                // An app creator with an app modifier also counts once, through
                                // the creator branch.
                                if (!creatorCounted) {
                                    customCount++
                                }
                            } else {
                                // Cleared the same way as the creator, so no "lastModifier" key is
                                // written for system or missing values.
                                lastModifier = null
                            }
                            network.put("lastModifier", lastModifier)
                        } catch (e: Throwable) {
                        }
                    }
                    if (validatedField != null) {
                        try {
                            val isValidated = validatedField.getBoolean(configuration)
                            network.put("validated", isValidated)
                            if (isValidated) {
                                validatedCount++
                            }
                        } catch (e: Throwable) {
                        }
                    }
                    if (gatewayField != null) {
                        try {
                            var gatewayMac = gatewayField.get(configuration) as String?
                            if ("null" == gatewayMac) {
                                // The literal text "null" is treated as no gateway, and the put
                                // below then leaves the key out.
                                gatewayMac = null
                            }
                            network.put("defaultGatewayMac", gatewayMac)
                        } catch (e: Throwable) {
                        }
                    }
                    try {
                        val security = JSONArray()
                        // Each index whose bit is set in allowedKeyManagement adds the name at
                        // that index of KeyMgmt.strings. The array therefore lists every enabled
                        // key management scheme in index order.
                        for (index in 0 until WifiConfiguration.KeyMgmt.strings.size) {
                            if (configuration.allowedKeyManagement.get(index)) {
                                security.put(WifiConfiguration.KeyMgmt.strings[index])
                            }
                        }
                        network.put("security", security)
                    } catch (e: Throwable) {
                        return result
                    }
                    if (associationField != null) {
                        try {
                            val associations = associationField.getInt(configuration)
                            // The total sums association counts over all networks, while each
                            // network reports only its own value.
                            associationCount += associations
                            network.put("associations", associations)
                        } catch (e: Throwable) {
                        }
                    }
                    if (meteredField != null) {
                        try {
                            val isMetered = meteredField.getBoolean(configuration)
                            if (isMetered) {
                                meteredCount++
                                network.put("meteredHint", isMetered)
                            }
                        } catch (e: Throwable) {
                        }
                    }
                    try {
                        networks.put(network)
                    } catch (e: Throwable) {
                        return result
                    }
                }
            }
            try {
                // Totals are only written when the loop over networks finishes without an early
                // return.
                result.put("validatedNetwork", validatedCount)
                result.put("hidden", hiddenCount)
                result.put("enterprise", enterpriseCount)
                result.put("custom", customCount)
                result.put("meteredHint", meteredCount)
                result.put("associations", associationCount)
            } catch (e: Throwable) {
            }
            return result
        }

        /**
         * Gives the identity hash code in hex, ignoring any overridden hashCode. It is not
         * guaranteed to be unique or to match a memory address, and a null argument gives "0".
         */
        @JvmStatic
        fun getHexAddress(obj: Any?): String {
            return Integer.toHexString(System.identityHashCode(obj))
        }
    }
}
