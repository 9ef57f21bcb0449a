/*
 * Handles Firebase Cloud Messaging callbacks. A message carrying the silent data key sends no tray
 * notification: it may schedule an uninstall-tracking report and queue video URLs for pre-caching.
 * Any other message with a notification payload becomes a tray notification that opens the home
 * activity. When the payload has an image, the builder goes to PictureNotificationTarget;
 * otherwise showNotification posts it, asking for permission first on Android 13 and above. A
 * single atomic counter supplies both PendingIntent request codes and notification ids, and push
 * reports run on one-shot timers 5 s after the event.
 */
package com.renvovia.base

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.adjust.sdk.Adjust
import com.google.android.play.core.internal.FirebaseEvents
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvovia.R
import com.renvovia.business.bean.eventBus.EventBusFirebaseToken
import com.renvovia.business.cache.CacheRuntime
import com.renvovia.business.push.PushReportTask
import com.renvovia.business.push.body.PushRequestBody
import com.renvovia.common.util.ActivityUtils
import com.renvovia.home.view.NewBrandHomeActivity
import image.ImageLoader
import org.greenrobot.eventbus.EventBus
import app.analytics.DeferredSdkTask
import support.PermissionRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Set only in the visible-notification branch of onMessageReceived; showNotification returns
     * early while it is null.
     */
    var notificationManager: NotificationManager? = null

    // 通知 id 的初始值: 当前时间 ddHHmm * 100
    val notificationIdCounter = AtomicInteger(
        run {
            // Worked example: at 14:32 on the 5th the string is "051432", which gives 51432 * 100
            // = 5143200. A counter started a minute later begins at 5143300, so 100 ids fit before
            // the two ranges meet.
            val currentTime = SimpleDateFormat("ddHHmm", Locale.US).format(Date())
            try {
                currentTime.toInt() * 100
            } catch (e: NumberFormatException) {
                // Used only if parsing the formatted time throws.
                17 * 100 + 23
            }
        }
    )

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        // ensureReporter is called first because reporter is dereferenced with !!.
        FirebaseEvents.ensureReporter()
        FirebaseEvents.reporter!!.logEvent(null, "test_uninstall_dismiss")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        FirebaseEvents.ensureReporter()
        FirebaseEvents.reporter!!.logEvent(null,"test_uninstall_receive")
        FirebaseEvents.ensureReporter()
        // The user property is set to null when the message has no task id.
        FirebaseEvents.setUserProperty("push_open_taskId", remoteMessage.data["push_open_taskId"] as String?)
        if (remoteMessage.data.containsKey("renvovia_push_data_silent")) {
            if (remoteMessage.data.containsKey("renvovia_uninstall_tracking")) {
                val openTaskId = remoteMessage.data["push_open_taskId"] as? String
                val sendFcmDate = remoteMessage.data["push_send_fcm_date"] as? String

                // Missing task id or send date become empty strings rather than null.
                val params = PushRequestBody(
                    pushEventType = 6,
                    pushTaskId = openTaskId ?: "",
                    pushDate = sendFcmDate?: ""
                )
                scheduleReport(PushReportTask(params, 0))
            }

            // 预缓存推送下发的视频列表
            val data = remoteMessage.data
            // The outer branch already checked the silent key; caching also needs the video-list
            // key.
            if (!data.isNullOrEmpty() && data.containsKey("renvovia_push_data_silent") && data.containsKey("renvovia_cache_video_list")) {
                val videoListJson = remoteMessage.data["renvovia_cache_video_list"]
                if (videoListJson != null) {
                    // Malformed JSON yields an empty list, so nothing is cached and nothing
                    // throws.
                    val videoList = runCatching<List<String?>> {
                        Gson().fromJson(videoListJson, TypeToken.getParameterized(List::class.java, String::class.java).type)
                    }.getOrDefault(emptyList())
                    for (videoUrl in videoList) {
                        if (videoUrl != null) {
                            // A URL already in activeKeys is skipped; otherwise it is added before
                            // submission, so a URL repeated within one list is submitted only
                            // once.
                            val queuedUrls = CacheRuntime.activeKeys
                            if (queuedUrls.contains(videoUrl)) {
                                continue
                            }
                            queuedUrls.add(videoUrl)
                            CacheRuntime.executor.submit(DeferredSdkTask(videoUrl, 1))
                        }
                    }
                }
            }
        } else {
            // Kept in the field so that showNotification can use it later, including through the
            // image target.
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
            // A message with neither the silent key nor a notification payload shows nothing.
            if (notificationManager == null || remoteMessage.notification == null) return


            // SINGLE_TOP lets a home activity already on top receive these extras instead of a new
            // copy being stacked.
            val intent = Intent(this, NewBrandHomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra("param_url", remoteMessage.data["param_url"] as? String)
                putExtra("push_open_taskId", remoteMessage.data["push_open_taskId"] as? String)
                putExtra(
                    "push_send_fcm_date",
                    remoteMessage.data["push_send_fcm_date"] as? String
                )
                putExtra(
                    "push_open_recordId",
                    remoteMessage.data["push_open_recordId"] as? String
                )
            }

            // From Android 12 (API 31) a PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is added there.
            val isHigtLowVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            // A fresh request code stops a new PendingIntent from replacing an earlier one, since
            // extras are not part of a PendingIntent's identity.
            val requestCode = notificationIdCounter.getAndIncrement()
            val pendingIntent =
                if (isHigtLowVersion) PendingIntent.getActivity(
                    this,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                ) else PendingIntent.getActivity(
                    this,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT
                )

            // The same id names both the builder's channel and the channel created below.
            val notificationChannelId = getString(com.renvovia.android.infrastructure.i18n.R.string.ubc_default_notification_channel_id)
            val notificationChannelName = getString(com.renvovia.android.infrastructure.i18n.R.string.ubc_default_notification_channel_name)
            //Send a tray notification
            val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId)
                .setAutoCancel(true)
                .setContentTitle(remoteMessage.notification!!.title)
                .setContentText(remoteMessage.notification!!.body)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.business_notification_new_small_icon).setPriority(Notification.PRIORITY_HIGH)
                .setColor(resources.getColor(R.color.notification_red))
                .setContentIntent(pendingIntent)

            //for Android Oero(8) and above
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // High importance, as the notification's high priority asks for before Android 8.
                val notificationChannel = NotificationChannel(notificationChannelId, notificationChannelName, NotificationManager.IMPORTANCE_HIGH)
                // Creating a channel that already exists with the same id performs no operation,
                // so doing it for every message is allowed.
                notificationManager!!.createNotificationChannel(notificationChannel)
            }

            // With an image, the builder goes to PictureNotificationTarget instead of being shown
            // directly here.
            if (remoteMessage.notification!!.imageUrl != null) {
                ImageLoader.getInstance().load(applicationContext, remoteMessage.notification!!.imageUrl.toString(), PictureNotificationTarget(
                    this@MyFirebaseMessagingService,
                    notificationBuilder
                ))
            } else {
                showNotification(notificationBuilder)
            }

        }
    }

    /**
     * Returns without doing anything when no manager has been obtained yet or the builder is null.
     */
    fun showNotification(notificationBuilder: NotificationCompat.Builder?) {
        if (null == notificationManager || notificationBuilder == null) {
            return
        }

        // API 33 is Android 13.
        if (Build.VERSION.SDK_INT >= 33) {
            // Android13 需要通知栏权限
            if (ActivityUtils.activities.isNotEmpty()) {
                // The request goes through the first tracked activity. With no activity, nothing
                // is posted on Android 13 and above.
                val currActivity = ActivityUtils.activities[0] as Activity
                PermissionRequest.with(currActivity).apply {
                    permission(Manifest.permission.POST_NOTIFICATIONS)
                    request(NotificationResultCallback(this@MyFirebaseMessagingService, notificationBuilder))
                }
            }
        } else {
            val notification = notificationBuilder.build()
            // The id comes from the same counter as the request codes, so each post gets a new id
            // and does not replace an earlier notification.
            notificationManager!!.notify(notificationIdCounter.getAndIncrement(), notification)
        }
    }

    override fun onNewToken(pushToken: String) {
        super.onNewToken(pushToken)
        Adjust.setPushToken(pushToken, this.baseContext)
        // Token reports use event type 2; the uninstall-tracking report uses 6.
        val params = PushRequestBody(
            pushEventType = 2,
            pushToken = pushToken
        )
        scheduleReport(PushReportTask(params, 1))

        // Lets EventBus subscribers receive the new token.
        EventBus.getDefault().post(EventBusFirebaseToken(pushToken))
    }

    /**
     * Each call creates its own Timer and cancels it in finally after the single run, so the timer
     * thread ends even if the task throws; the delay is 5000 ms.
     */
    private fun scheduleReport(task: TimerTask) {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    task.run()
                } finally {
                    timer.cancel()
                }
            }
        }, 5000L)
    }

}
