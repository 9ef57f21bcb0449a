/*
 * Handles the outcome of a permission request for a page's add-event call and answers the page
 * through the Evaluator. With every permission granted it reads the params as an event, finds or
 * creates a calendar, inserts the event and one reminder, and reports success only when both
 * inserts return a URI. A refused permission answers errorCode 0, while missing params or any
 * failed step answer errorCode 2.
 */
package com.renvovia.business.jsbridge

import app.jsbridge.Evaluator
import com.google.gson.JsonObject
import com.renvovia.business.util.SiteConstants
import callbacks.NotificationListCallback
import android.content.ContentUris
import android.content.ContentValues
import android.graphics.Color
import android.provider.CalendarContract
import java.util.Calendar
import java.util.TimeZone

class CalendarEventSaver(
    private val vessel: CommonVesselInterface,
    private val params: Any?,
    private val callback: Evaluator
) : NotificationListCallback {

    override fun onResult(
        permissions: ArrayList<String>,
        isAllGranted: Boolean
    ) {
        // A partial grant counts as a refusal and gets the same errorCode 0 answer as
        // onSkipped.
        if (!isAllGranted) {
            val failResult = JsonObject().apply {
                addProperty("errorCode", 0)
                addProperty("reason", "Without Authorization")
            }
            val failed = CommonVesselInterface.Result(false, failResult).toString()
            callback.respond(failed)
            return
        }

        // A null result from toJsonObject leads to the errorCode 2 answer at the end.
        val eventJson = CommonVesselInterface.toJsonObject(params)
        if (eventJson != null) {
            val title = eventJson.optString("title")
            // Page times are in seconds and are scaled to milliseconds, e.g. startTime 1500
            // becomes 1500000; a missing key reads as 0.
            val startMillis = eventJson.optLong("startTime") * 1000
            val description = eventJson.optString("description")
            val url = eventJson.optString("url")
            val endMillis: Long? = eventJson.optLong("endTime") * 1000
            val location = eventJson.optString("location", "")
            val alarm = eventJson.optBoolean("alarm", true)
            val alarmOffset = eventJson.optInt("alarmOffset", 0)
            val allDay = eventJson.optBoolean("allDay", false)
            val calendarId = callback.run {
                val context = vessel.context
                // Uses the _ID of the first row the provider returns for all calendars; -1 marks
                // that no calendar exists.
                val existingId = context.contentResolver
                    .query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null)
                    .use { cursor ->
                        if (cursor != null && cursor.count > 0) {
                            cursor.moveToFirst()
                            cursor.getInt(cursor.getColumnIndexOrThrow(CalendarContract.Calendars._ID))
                        } else {
                            -1
                        }
                    }
                // With no calendar, a local one is created for the site account, with the device's
                // default time zone.
                if (existingId != -1) existingId else {
                    val timeZone = TimeZone.getDefault()
                    val values = ContentValues().apply {
                        put(CalendarContract.Calendars.NAME, SiteConstants.siteName)
                        put(CalendarContract.Calendars.ACCOUNT_NAME, SiteConstants.siteEmail)
                        put(CalendarContract.Calendars.ACCOUNT_TYPE, SiteConstants.packageName)
                        put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, SiteConstants.siteNameText)
                        put(CalendarContract.Calendars.VISIBLE, 1)
                        put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
                        put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
                        put(CalendarContract.Calendars.SYNC_EVENTS, 0)
                        put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
                        put(CalendarContract.Calendars.OWNER_ACCOUNT, SiteConstants.siteEmail)
                        put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
                    }

                    // Inserting through a URI that carries CALLER_IS_SYNCADAPTER and the account
                    // name and type is how the calendar provider lets an app write to Calendars.
                    val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                        .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                        .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, SiteConstants.siteEmail)
                        .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, SiteConstants.packageName)
                        .build()

                    val calUri = context.contentResolver.insert(uri, values)
                    (if (calUri == null) {
                        -1L
                    } else {
                        ContentUris.parseId(calUri)
                    }).toInt()
                }
            }

            var success = false
            if (calendarId >= 0) {
                try {
                    // The Calendar round trip returns the same millisecond values it was given, so
                    // beginTime equals startMillis.
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = startMillis
                    val beginTime = calendar.time.time

                    // An end that is not after the start collapses to the start, e.g. a missing
                    // endTime (0) gives a zero-length event.
                    if (endMillis == null || endMillis <= startMillis) {
                        calendar.timeInMillis = startMillis
                    } else {
                        calendar.timeInMillis = endMillis
                    }
                    val endTime = calendar.time.time

                    val values = ContentValues().apply {
                        put(CalendarContract.Events.TITLE, title)
                        // Description and url are joined by one space, e.g. "Sale" and "" give
                        // "Sale ".
                        put(CalendarContract.Events.DESCRIPTION, "${description ?: ""} ${url ?: ""}")
                        put(CalendarContract.Events.CALENDAR_ID, calendarId)
                        put(CalendarContract.Events.DTSTART, beginTime)
                        put(CalendarContract.Events.DTEND, endTime)
                        put(CalendarContract.Events.ALL_DAY, if (allDay) 1 else 0)
                        put(CalendarContract.Events.HAS_ALARM, if (alarm) 1 else 0)
                        // Start and end are absolute milliseconds; the event's time zone is the
                        // device default.
                        put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                        put(CalendarContract.Events.EVENT_LOCATION, location)
                    }

                    val context = vessel.context
                    val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)

                    // Success needs both the event URI and a non-null reminder insert; the
                    // reminder is tied to the new event's id.
                    if (uri != null) {
                        val reminderValues = ContentValues().apply {
                            put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri))
                            // Integer division by 60: an alarmOffset of 900 gives 15 minutes, and
                            // 59 gives 0.
                            put(CalendarContract.Reminders.MINUTES, alarmOffset /60)
                            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                        }
                        success = context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues) != null
                    }
                } catch (e: Exception) {
                    success = false
                    e.printStackTrace()
                }
            } else {
                success = false
            }
            if (success){
                val successResult = CommonVesselInterface.Result(true).toString()
                callback.respond(successResult)
            } else {
                val failResult = JsonObject().apply {
                    addProperty("errorCode", 2)
                    addProperty("reason", "Failed to save event")
                }
                val failed = CommonVesselInterface.Result(false, failResult).toString()
                callback.respond(failed)
            }
        } else {
            val failResult = JsonObject().apply {
                addProperty("errorCode", 2)
                addProperty("reason", "Failed to save event")
            }
            val failed = CommonVesselInterface.Result(false, failResult).toString()
            callback.respond(failed)
        }
    }

    /**
     * Every skip, permanent or not, answers errorCode 0.
     */
    override fun onSkipped(permissions: ArrayList<String>, isAlwaysDenied: Boolean) {
        val failResult = JsonObject().apply {
            addProperty("errorCode", 0)
            addProperty("reason", "Without Authorization")
        }
        val failed = CommonVesselInterface.Result(false, failResult).toString()
        callback.respond(failed)
    }
}
