/*
 * Gathers device and runtime facts from Android system services, files under /proc and /sys, Build
 * constants and reflection, and turns most of them into JSONObject or JSONArray values. Alongside
 * these sit an AAC audio header parser, converters from Firebase multi-factor enrollments, a Task
 * await helper and small Bundle helpers. Most collectors wrap their work in try/catch, so a
 * failure yields one of three things instead of an exception: an empty container, a -1 or -2
 * number, or the string FAILURE. getSysEnvironment and getCpuInfo first read a configuration
 * through HomeCallback.getConfigEntries and return null when it has none. parseAacConfig and
 * readSamplingFrequency share the sampleRates and channelCounts tables, and getProcessName caches
 * its result in the processName and processId fields.
 */
package com.bumptech.glide

import aac.AacConfig
import android.Manifest
import android.accounts.AccountManager
import android.app.ActivityManager
import android.app.Application
import android.app.KeyguardManager
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.hardware.input.InputManager
import android.media.RingtoneManager
import android.net.Uri
import android.opengl.EGL14
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.os.StrictMode
import android.os.UserManager
import android.provider.Settings
import android.system.Os
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Display
import android.view.InputDevice
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodSubtype
import android.webkit.WebView
import com.google.android.exoplayer2.util.ParsableBitArray
import com.forter.mobile.fortersdk.h
import com.forter.mobile.fortersdk.CpuDirFilter
import com.forter.mobile.fortersdk.DisplayEntry
import com.forter.mobile.fortersdk.ForterLogger
import util.ListUtils
import com.forter.mobile.fortersdk.UserProfileValue
import com.google.android.exoplayer2.ParserException
import com.google.android.gms.internal.firebase_auth_api.zzafq
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.MultiFactorInfo
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import com.renvovia.NewStyleLauncherActivity
import com.google.android.gms.common.util.IOUtils as IoUtils
import jsonhelpers.AppContextProvider
import kotlinx.coroutines.tasks.await
import com.google.android.exoplayer2.util.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.google.android.gms.common.internal.Preconditions
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.RandomAccessFile
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Currency
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.StringTokenizer
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface
import javax.microedition.khronos.opengles.GL10

object DeviceInfo {

	/**
	 * Cache filled by getProcessName and returned by it unchanged once non-null.
	 */
	@JvmField
	var processName: String? = null

	/**
	 * Pid cache for the pre-P branch of getProcessName; 0 means it has not been read yet.
	 */
	@JvmField
	var processId = 0

	/**
	 * Reports whether NewStyleLauncherActivity is enabled in the package manager. An explicit
	 * enable and the manifest default both count as enabled. Disabled states give false, and so
	 * does a null application or package manager, because launcherState then stays null.
	 */
	@JvmStatic
	fun isLauncherEnabled(application: Application?): Boolean {
		var launcherState: Int? = null
		val packageManager = application?.packageManager
		if (packageManager != null && application != null) {
			launcherState = packageManager.getComponentEnabledSetting(
				ComponentName(
					application.applicationContext,
					NewStyleLauncherActivity::class.java.canonicalName
				)
			)
		}
		return launcherState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED || launcherState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
	}

	/**
	 * Builds one JSON object per camera id with capability count, lens facing, pixel array size,
	 * apertures, focal lengths and the calibration transform. Each id runs in its own try, so a
	 * failing camera is skipped without dropping the others. A missing camera service gives an
	 * empty array.
	 */
	@JvmStatic
	fun getCameraInfo(context: Context): JSONArray {
		val result = JSONArray()

		try {
			(context.getSystemService(Context.CAMERA_SERVICE) as? CameraManager)?.let {

				var deviceCameraIds: Array<String>? = null

				// cameraIdList can throw AssertionError; the error is logged and the id list stays
				// null, so no cameras are added.
				try {
					deviceCameraIds = it.cameraIdList
				} catch (e: AssertionError) {
					ForterLogger.logger.error("Got AssertionErr while getting camera ID list", e.message)
				}

				if (deviceCameraIds != null) {
					deviceCameraIds.forEach { id ->
						try {
							it.getCameraCharacteristics(id).let { cameraCharacteristic ->

								val resolution = cameraCharacteristic.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE)
								val lensFacing = cameraCharacteristic.get(CameraCharacteristics.LENS_FACING)

								val aperture = cameraCharacteristic.get(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES)
								val apertureBuilder = StringBuilder()
								// Joins the apertures with commas and no trailing separator, e.g.
								// [1.8, 2.4] becomes "1.8,2.4". A null or empty array leaves the
								// builder empty, which is later reported as FAILURE.
								aperture?.takeIf { apt -> apt.isNotEmpty() }?.forEachIndexed { index, value ->
									apertureBuilder.append(value)
									if (index != aperture.size - 1)
										apertureBuilder.append(",")
								}

								val focalLengths = cameraCharacteristic.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
								val focalLengthsBuilder = StringBuilder()
								focalLengths?.takeIf { focal -> focal.isNotEmpty() }?.forEachIndexed { index, value ->
									focalLengthsBuilder.append(value)
									if (index != focalLengths.size - 1)
										focalLengthsBuilder.append(",")
								}

								val capabilities = cameraCharacteristic.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)

								// The calibration transform is read only when the app holds CAMERA
								// permission; otherwise the field is reported as FAILURE.
								val transformation = if (checkPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
									cameraCharacteristic.get(CameraCharacteristics.SENSOR_CALIBRATION_TRANSFORM1)
								else
									null

								try {
									JSONObject().also { jsonObj ->
										jsonObj.put("id", id)
										// Missing values use fixed fallbacks: 0 capabilities,
										// lensFacing -1, and FAILURE for the remaining fields.
										jsonObj.put("caps", capabilities?.size ?: 0)
										jsonObj.put("lensFacing", lensFacing?.toInt() ?: -1)
										jsonObj.put("resolution", resolution?.toString() ?: "FAILURE")
										jsonObj.put("aperture", if (apertureBuilder.isNotEmpty()) apertureBuilder.toString() else "FAILURE")
										jsonObj.put("focal", if (focalLengthsBuilder.isNotEmpty()) focalLengthsBuilder.toString() else "FAILURE")
										jsonObj.put("transformation", transformation?.toString() ?: "FAILURE")
									}.let { cameraObj ->
										result.put(cameraObj)
									}
								} catch (e: JSONException) {
								}
							}
						} catch (e2: Exception) {
						}
					}
				}
			}
		} catch (e: AssertionError) {
			ForterLogger.logger.error("Got AssertionErr while generating camera info", e.message)
		} catch (e: Exception) {
		}

		return result
	}

	/**
	 * Reports the values of environment variables whose names come from the keys array of the
	 * sysEnviron configuration. Returns null when that configuration is absent and an empty object
	 * when it lists no keys.
	 */
	@JvmStatic
	fun getSysEnvironment(): JSONObject? {
		val environmentObj = JSONObject()
		val configEntries = HomeCallback.getConfigEntries("sysEnviron") ?: return null
		val keys = e_2.k(configEntries, "keys")

		if (ListUtils.isEmpty(keys)) return environmentObj

		var environment: Map<String, String>? = null
		// System.getenv can be denied. The loop then reads each key through Os.getenv instead;
		// when the map is non-empty, Os.getenv is never consulted, even for keys the map lacks.
		try {
			environment = System.getenv()
		} catch (ex: SecurityException) {
		}

		for (i in 0 until keys!!.length()) {
			keys.optString(i, null)?.takeIf { key -> !ListUtils.isEmpty(key) }?.let { key ->
				try {
					// A listed name with no value is still written, with an empty value, so every
					// non-empty key from the configuration appears in the result.
					val envValue = if (!environment.isNullOrEmpty())
						environment[key] ?: ""
					else
						Os.getenv(key) ?: ""
					environmentObj.put(key, envValue)
				} catch (t: Throwable) {
				}
			}
		}
		return environmentObj
	}

	/**
	 * Collects user-manager facts: demo, system and managed-profile flags gated by API level, plus
	 * one object per user profile and a profile count. Each flag becomes FAILURE when its call
	 * throws, and flags needing a newer API level than the device has are left out.
	 */
	@JvmStatic
	fun getUserInfo(context: Context): JSONObject {
		val userInformation = JSONObject()

		try {
			AppContextProvider.putSafely(
				userInformation,
				"isAMonkey",
				androidx.constraintlayout.core.state.b_2(24),
				"FAILURE"
			)
			val androidVersion = Build.VERSION.SDK_INT
			(context.getSystemService(Context.USER_SERVICE) as? UserManager)?.let { userManager ->
				if (androidVersion >= Build.VERSION_CODES.N_MR1) {
					val demoUser = try {
						userManager.isDemoUser.toString()
					} catch (t: Throwable) {
						"FAILURE"
					}
					try {
						userInformation.put("isDemoUser", demoUser)
					} catch (e: JSONException) {
					}
				}

				if(androidVersion >= Build.VERSION_CODES.M) {
					val systemUser = try {
						userManager.isSystemUser.toString()
					} catch (t: Throwable) {
						"FAILURE"
					}
					try {
						userInformation.put("isSystemUser", systemUser)
					} catch (e: JSONException) {
					}
				}

				if (androidVersion >= Build.VERSION_CODES.R) {
					val userProfile = try {
						userManager.isManagedProfile.toString()
					} catch (t: Throwable) {
						"FAILURE"
					}
					try {
						userInformation.put("isManagedProfile", userProfile)
					} catch (e: JSONException) {
					}
				}

				var userProfiles = try {
					userManager.userProfiles
				} catch (t: Throwable) {
					null
				}

				// When the profile list is empty or unreadable, the current process's user handle
				// is used, so profiles holds one entry and userCount is 1.
				if (ListUtils.isEmpty(userProfiles)) {
					userProfiles = listOf(android.os.Process.myUserHandle())
				}

				JSONArray().also { profilesArray ->
					userProfiles?.forEach { userProfile ->
						if (userProfile != null) {
							// Each profile field gets its own UserProfileValue with a distinct
							// integer argument and is written via putSafely with a fallback: -1L
							// for id and creationTime, FAILURE for the others.
							JSONObject().also { profileObj ->
								AppContextProvider.putSafely(profileObj, "id", UserProfileValue(userManager, userProfile, 0), -1L)
								if (androidVersion >= Build.VERSION_CODES.M) {
									AppContextProvider.putSafely(profileObj, "creationTime", UserProfileValue(userManager, userProfile, 1), -1L)
								}
								if (androidVersion >= Build.VERSION_CODES.N) {
									AppContextProvider.putSafely(profileObj, "quiteMode", UserProfileValue(userManager, userProfile, 2), "FAILURE")
								}
								if (androidVersion >= Build.VERSION_CODES.N_MR1) {
									AppContextProvider.putSafely(profileObj, "isRunning", UserProfileValue(userManager, userProfile, 3), "FAILURE")
								}
							}.let { profileObj ->
								profilesArray.put(profileObj)
							}
						}
					}

					try {
						userInformation.put("profiles", profilesArray)
					} catch (e: JSONException) {
					}
				}.let { profilesArray ->
					val userCount = userProfiles?.size ?: 0
					try {
						// userCount is the size of the list itself, including null entries that
						// the array loop skipped, so it can exceed the number of profile objects.
						userInformation.put("userCount", userCount)
					} catch (e: JSONException) {
					}
				}

			}
		} catch (t: Throwable) {
		}

		return userInformation
	}

	/**
	 * Sampling rates indexed by the 4-bit frequency index from readSamplingFrequency; the 13
	 * entries make indexes 0 to 12 valid, e.g. index 4 gives 44100 Hz.
	 */
	@JvmField
	val sampleRates = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
		16000, 12000, 11025, 8000, 7350)

	/**
	 * Channel counts indexed by the 4-bit channel configuration; -1 marks configurations that
	 * parseAacConfig rejects as malformed, e.g. configuration 6 gives 6 channels, 7 gives 8, and 8
	 * gives -1.
	 */
	@JvmField
	val channelCounts = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)

	/**
	 * Reads an AAC configuration bit stream in order: object type, sampling frequency and channel
	 * configuration, then, for types 5 and 29, a second frequency and object type. With
	 * forceReadToEnd false it stops there. With true it validates the object type and walks the
	 * remaining fields, throwing ParserException for unsupported types or epConfig values.
	 */
	@JvmStatic
	@Throws(ParserException::class)
	fun parseAacConfig(bitAaacReader: ParsableBitArray, forceReadToEnd: Boolean): AacConfig {
		var audioObjectType = bitAaacReader.readBits(5)
		// Value 31 is an escape: the real type is 32 plus the next 6 bits, e.g. 31 followed by
		// 000010 gives 34.
		if (audioObjectType == 31) {
			audioObjectType = 32 + bitAaacReader.readBits(6)
		}
		var sampleRateHz = readSamplingFrequency(bitAaacReader)
		var channelConfiguration = bitAaacReader.readBits(4)
		// The codecs string uses the first object type, before types 5 and 29 replace
		// audioObjectType, e.g. an outer type 5 gives mp4a.40.5 whatever the inner type is.
		val codecs = "mp4a.40.$audioObjectType"
		// For types 5 and 29 the stream carries a second sampling rate, which overrides
		// sampleRateHz. It then carries the underlying object type, which replaces audioObjectType
		// for every check below.
		if (audioObjectType == 5 || audioObjectType == 29) {
			sampleRateHz = readSamplingFrequency(bitAaacReader)
			audioObjectType = bitAaacReader.readBits(5)
			if (audioObjectType == 31) {
				audioObjectType = 32 + bitAaacReader.readBits(6)
			}
			// Only when that inner type is 22 is another 4-bit channel configuration read,
			// replacing the first.
			if (audioObjectType == 22) {
				channelConfiguration = bitAaacReader.readBits(4)
			}
		}
		if (forceReadToEnd) {
			when (audioObjectType) {
				// Types listed here continue; any other type throws as unsupported.
				1, 2, 3, 4, 6, 7, 17, 19, 20, 21, 22, 23 -> {}
				else -> throw ParserException.createForUnsupportedContainerFeature("Unsupported audio object type: $audioObjectType")
			}

			if (bitAaacReader.readBit()) {
				Log.w("AacUtil", "Unexpected frameLengthFlag = 1")
			}

			// A set flag is followed by 14 bits that are skipped unread.
			if (bitAaacReader.readBit()) {
				bitAaacReader.skipBits(14)
			}

			val dependsOnCoreCoder = bitAaacReader.readBit()
			// Configuration 0 ends parsing with UnsupportedOperationException rather than
			// ParserException. Without forceReadToEnd this check is never reached, and
			// configuration 0 yields a channel count of 0.
			if (channelConfiguration == 0) {
				throw UnsupportedOperationException()
			}

			if (audioObjectType == 6 || audioObjectType == 20) {
				bitAaacReader.skipBits(3)
			}

			// The bits skipped here depend on the type: 16 for type 22, 3 for types 17, 19, 20 and
			// 23, then 1 more in every case.
			if (dependsOnCoreCoder) {

				if (audioObjectType == 22) {
					bitAaacReader.skipBits(16)
				}

				if (audioObjectType == 17 || audioObjectType == 19 ||
					audioObjectType == 20 || audioObjectType == 23) {
					bitAaacReader.skipBits(3)
				}

				bitAaacReader.skipBits(1)
			}
			when (audioObjectType) {
				// Only these types carry a 2-bit epConfig, and values 2 and 3 are rejected.
				17, 19, 20, 21, 22, 23 -> {

					val epConfig = bitAaacReader.readBits(2)
					if (epConfig == 2 || epConfig == 3) {
						throw ParserException.createForUnsupportedContainerFeature("Unsupported epConfig: $epConfig")
					}
				}
			}
		}
		// channelConfiguration comes from 4 bits, so it always indexes within the 16-entry table;
		// a -1 entry throws as malformed.
		val channelCount = channelCounts[channelConfiguration]
		if (channelCount == -1) {
			throw ParserException.createForMalformedContainer(null, null)
		}
		return AacConfig(sampleRateHz, channelCount, codecs)
	}

	/**
	 * Wraps the raw bytes in a bit reader and parses only the header fields, since forceReadToEnd
	 * is false.
	 */
	@JvmStatic
	@Throws(ParserException::class)
	fun parseAacConfigBytes(configBytes: ByteArray): AacConfig {
		val audioObjectType = ParsableBitArray(configBytes)
		return parseAacConfig(audioObjectType, false)
	}

	/**
	 * Lists non-default displays grouped by name. Each entry carries the id of the last display
	 * seen under that name, plus a count when more than one display shares it. An empty name is
	 * grouped as unknown.
	 */
	@JvmStatic
	fun getDisplayInfo(context: Context): JSONArray {
		val jsonDisplayInfo = JSONArray()
		try {
			var displays: Array<Display>? = null
			try {
				displays = (context.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager)?.displays
			} catch (t: Throwable) {
			}
			if (!ListUtils.isEmpty(displays)) {
				var dispMap: HashMap<String, DisplayEntry>? = null
				for (display in displays ?: emptyArray()) {
					// The default display is excluded, so a device with only its built-in screen
					// returns an empty array.
					display?.takeIf { disp -> disp.displayId != Display.DEFAULT_DISPLAY }?.let { disp ->
						val dispName = display.name
						val dispData = if (TextUtils.isEmpty(dispName)) "unknown" else dispName
						if (dispMap == null) {
							dispMap = HashMap()
						}
						val dispInfo = dispMap!![dispData]
						if (dispInfo == null) {
							dispMap!![dispData] = DisplayEntry(disp.displayId)
						} else {
							dispInfo.displayId = disp.displayId
							dispInfo.count++
						}
					}
				}
				if (!dispMap.isNullOrEmpty()) {
					for ((name, dispInfo) in dispMap!!) {
						try {
							JSONObject().also { jDispInfo ->
								jDispInfo.put("id", dispInfo.displayId)
								jDispInfo.put("name", name)
								val count = dispInfo.count
								// count is written only when it is above 1.
								if (count > 1) {
									jDispInfo.put("count", count)
								}
							}.let { jDispInfo ->
								jsonDisplayInfo.put(jDispInfo)
							}
						} catch (e: JSONException) {
						}
					}
				}
			}
		} catch (t: Exception) {
		}
		return jsonDisplayInfo
	}

	/**
	 * Reports battery level as a percentage, charging state when known, and the battery capacity.
	 * Level and charging state come from the sticky battery broadcast when there is one, otherwise
	 * from BatteryManager properties.
	 */
	@JvmStatic
	fun getBatteryInfo(context: Context): JSONObject {
		var batteryLevel = -1
		var isBatteryCharging: Boolean? = null
		try {
			// Registering a null receiver subscribes to nothing; it only returns the last sticky
			// ACTION_BATTERY_CHANGED intent, or null when none exists.
			val batteryStatusIntent = context.registerReceiver(
				null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
			if (batteryStatusIntent != null) {
				val level: Int = batteryStatusIntent.getIntExtra(
					BatteryManager.EXTRA_LEVEL,
					-1
				)
				val scale: Int = batteryStatusIntent.getIntExtra(
					BatteryManager.EXTRA_SCALE,
					0
				)
				val chargePlug: Int = batteryStatusIntent.getIntExtra(
					BatteryManager.EXTRA_PLUGGED,
					-1
				)

				// Level is scaled by the broadcast's scale, e.g. level 45 with scale 50 gives 90.
				// A missing level or a zero scale reports -1.
				val batteryPct = if (level == -1 || scale == 0)
					-1
				else
					(level / scale.toDouble() * 100).toInt()

				batteryLevel = batteryPct

				// A missing plug extra leaves charging unknown, and the key is then omitted; any
				// nonzero plug type counts as charging.
				isBatteryCharging = if (chargePlug == -1) null else chargePlug != 0
			} else {
				val androidVersion = Build.VERSION.SDK_INT
				val iFilter = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
				val level = iFilter.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
				batteryLevel = if (level < 0) -1 else level
				if (androidVersion >= Build.VERSION_CODES.O) {
					val chargePlug = iFilter.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)
					// Only CHARGING and DISCHARGING map to a boolean; other statuses leave it
					// null, and below API O this path never sets it.
					isBatteryCharging = if (chargePlug == BatteryManager.BATTERY_STATUS_CHARGING) true else if (chargePlug == BatteryManager.BATTERY_STATUS_DISCHARGING) false else null
				}
			}
		} catch (t: Throwable) {
		}

		val batteryInfo = JSONObject().also { jBattery ->
			try {
				jBattery.put("level", batteryLevel)
			} catch (e: JSONException) {
			}
			isBatteryCharging?.let { isCharging ->
				try {
					jBattery.put("isCharging", isCharging)
				} catch (jEx: JSONException) {
				}
			}

			// Capacity is read by reflection from the internal PowerProfile class; any failure, or
			// a result that is not a Double, keeps -1.
			var capacity = -1L
			try {
				val powerProfileClassName = "com.android.internal.os.PowerProfile"
				val powerProfileClass = Class.forName(powerProfileClassName)
				val powerProfileInstance = powerProfileClass.getConstructor(Context::class.java).newInstance(context)
				val method = powerProfileClass.getMethod("getAveragePower", String::class.java)
				val cap = method.invoke(powerProfileInstance, "battery.capacity")
				if (cap is Double) {
					capacity = cap.toLong()
				}
			} catch (t: Throwable) {
			}
			try {
				jBattery.put("capacity", capacity)
			} catch (e: JSONException) {
			}
		}

		return batteryInfo
	}

	/**
	 * Converts one enrollment into a phone factor when zze is non-empty, otherwise into a TOTP
	 * factor when zzb is non-null, otherwise null. The same zzd, zzc and zza values feed both
	 * constructors.
	 */
	@JvmStatic
	fun toMultiFactorInfo(enrollment: zzafq?): MultiFactorInfo? {

		return if (enrollment == null) {
			null
		} else if (!TextUtils.isEmpty(enrollment.zze())) {
			val phoneNumber = enrollment.zze()
			Preconditions.checkNotEmpty(phoneNumber)
			PhoneMultiFactorInfo(
				enrollment.zzd(), enrollment.zzc(),
				enrollment.zza(), phoneNumber)
		} else if(enrollment.zzb() == null) {
			null
		} else {
			val totpInfo = enrollment.zzb()
			Preconditions.checkNotNull(totpInfo, "totpInfo cannot be null.")
			TotpMultiFactorInfo(enrollment.zzd(), enrollment.zzc(), enrollment.zza(), totpInfo)
		}
	}

	/**
	 * Gets a field from the bundle with the correct type specified by [type] and returns.
	 * If the field is absent in the bundle, default value is returned
	 *
	 * @param key  field name
	 * @param type field type
	 * @return field value or the default value if absent.
	 */
	@JvmStatic
	fun Bundle.getBundleValueOfType(key: String, type: Class<*>, defaultValue: Any?): Any? {

		// A stored null is treated like an absent key and returns defaultValue; only a present
		// value is type-checked.
		val bundleValue = this.get(key) ?: return defaultValue

		// isAssignableFrom accepts subclasses, so a Long value passes a Number type, while a
		// mismatch throws IllegalStateException naming the key and both classes.
		if (!type.isAssignableFrom(bundleValue.javaClass)) {
			throw IllegalStateException(
				String.format(
					"Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
					key,
					type.getCanonicalName(),
					bundleValue.javaClass.canonicalName
				)
			)
		}

		return bundleValue
	}

	/**
	 * Maps each enrollment through toMultiFactorInfo and drops those that give null; a null or
	 * empty list yields a new empty list, never null.
	 */
	@JvmStatic
	fun toMultiFactorInfoList(enrollments: List<zzafq>?): ArrayList<MultiFactorInfo> {
		if (enrollments == null || enrollments.isEmpty()) {
			return ArrayList<MultiFactorInfo>()
		}
		val result: ArrayList<MultiFactorInfo> = ArrayList<MultiFactorInfo>()
		for (context in enrollments) {
			val multiFactorInfo: MultiFactorInfo? = toMultiFactorInfo(context)
			if (multiFactorInfo != null) {
				result.add(multiFactorInfo)
			}
		}
		return result
	}

	/**
	 * Always stores under the key value. Double and Long keep their types; anything else,
	 * including Int and Boolean, is stored as its toString text, e.g. 3 becomes "3".
	 */
	@JvmStatic
	fun putValueInBundle(value: Any, bundle: Bundle) {
		when (value) {
			is Double -> bundle.putDouble("value", value)
			is Long -> bundle.putLong("value", value)
			else -> bundle.putString("value", value.toString())
		}
	}

	/**
	 * Copies Build constants and a few system properties into one object. A JSONException from any
	 * put ends collection, so every key after the failing one is absent. The API 23 fields are
	 * guarded separately, and their failure is only logged.
	 */
	@JvmStatic
	fun getBuildInfo(): JSONObject {
		val buildInfo = JSONObject()

		try {
			buildInfo.put("ID", Build.ID)
			try {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					buildInfo.put("VERSION_BASE_OS", Build.VERSION.BASE_OS)
					buildInfo.put("VERSION_PREVIEW_SDK_INT", Build.VERSION.PREVIEW_SDK_INT)
					buildInfo.put("VERSION_SECURITY_PATCH", Build.VERSION.SECURITY_PATCH)
				}
			} catch (t: Throwable) {
				ForterLogger.logger.error("OSUtils => Failed collecting API>22 params: ".plus(t.toString()))
			}
			buildInfo.put("VERSION_CODENAME", Build.VERSION.CODENAME)
			buildInfo.put("VERSION_INCREMENTAL", Build.VERSION.INCREMENTAL)
			buildInfo.put("VERSION_RELEASE", Build.VERSION.RELEASE)
			buildInfo.put("VERSION_SDK_INT", Build.VERSION.SDK_INT)
			buildInfo.put("FIRST_SDK_INT", HomeCallback.getIntProperty(0, "ro.product.first_api_level"))
			buildInfo.put("BOARD", Build.BOARD)
			buildInfo.put("BRAND", Build.BRAND)
			buildInfo.put("BOOTLOADER", Build.BOOTLOADER)
			buildInfo.put("DEVICE", Build.DEVICE)
			buildInfo.put("DISPLAY", Build.DISPLAY)
			buildInfo.put("FINGERPRINT", Build.FINGERPRINT)
			buildInfo.put("HARDWARE", Build.HARDWARE)
			buildInfo.put("MANUFACTURER", Build.MANUFACTURER)
			buildInfo.put("MODEL", Build.MODEL)
			buildInfo.put("PRODUCT", Build.PRODUCT)
			// Reading the serial can throw, e.g. SecurityException on API O and later without
			// phone-state access, which leaves FAILURE.
			var serialValue = "FAILURE"

			try {
				serialValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					Build.getSerial()
				} else {
					Build.SERIAL
				}
			} catch (e: Exception) { }

			buildInfo.put("SERIAL", serialValue)
			buildInfo.put("TAGS", Build.TAGS)
			buildInfo.put("TYPE", Build.TYPE)
			buildInfo.put("TIME", Build.TIME)
			buildInfo.put("USER", Build.USER)
			buildInfo.put("HOST", Build.HOST)
			buildInfo.put("RADIO", Build.getRadioVersion())
			val supportedAbis = Build.SUPPORTED_ABIS
			// Only the first, most preferred ABI is reported; an empty list gives an empty string.
			buildInfo.put("CPU_ABI", if (supportedAbis.isNotEmpty()) supportedAbis[0] else "")
			// Added only for this manufacturer. The ro.csc.sales_code lookup, itself given unknown
			// as its second argument, is passed as the second argument of the ril.sales_code
			// lookup.
			if ("samsung" == Build.MANUFACTURER) {
				buildInfo.put("SALES_CODE", HomeCallback.getStringProperty("ril.sales_code",
					HomeCallback.getStringProperty("ro.csc.sales_code", "unknown")))
			}
		} catch (e: JSONException) {
		}
		return buildInfo
	}

	/**
	 * Returns an already completed Task's outcome without suspending: its exception is rethrown, a
	 * cancelled task throws CancellationException, and otherwise its result is returned.
	 * Incomplete tasks are handed to the kotlinx await extension.
	 */
	@JvmStatic
	suspend fun <T> Task<T>.awaitTask(): T? {
		if (isComplete) {
			val e = exception
			return if (e == null) {
				if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
				result
			} else {
				throw e
			}
		}

		return await()
	}

	/**
	 * Derives a currency code from the SIM country, falling back to the default locale's country
	 * and finally to FAILURE.
	 */
	@JvmStatic
	fun getCurrencyCode2(context: Context): String {
		try {
			var tMgr: TelephonyManager? = null
			try {
				tMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
			} catch (e: Throwable) {
			}
			// A missing telephony service returns FAILURE directly, without trying the locale
			// fallback.
			if (tMgr == null) {
				return "FAILURE"
			}
			val simCountryIso = tMgr.simCountryIso
			// An exception here, such as Currency.getInstance rejecting an empty or unknown
			// country, moves on to the locale fallback in the catch, e.g. SIM country fr becomes
			// FR and gives EUR.
			val simLocale = Locale("", simCountryIso.uppercase())
			return Currency.getInstance(simLocale).currencyCode as String
		} catch (e: Exception) {
			try {
				val locale = Locale.getDefault()
				if (TextUtils.isEmpty(locale.country)) {
					return "FAILURE"
				}
				return Currency.getInstance(locale).currencyCode as String
			} catch (e1: Exception) {
			}
			return "FAILURE"
		}
	}

	/**
	 * Reads /proc/cpuinfo and keeps the values for the configured key names, optionally also
	 * listing every normalized key name seen. Returns null without a cpuInfo configuration, and an
	 * empty object when its struct is missing or empty.
	 */
	@JvmStatic
	fun getCpuInfo(): JSONObject? {
		val jsonObj = JSONObject()
		try {
			val conf: Array<h> = HomeCallback.getConfigEntries("cpuInfo") ?: return null
			var reader: BufferedReader? = null
			val cpuInfo: JSONObject? = e_2.j(conf, "struct")
			if (cpuInfo == null || cpuInfo.length() == 0) {
				return jsonObj
			}
			var cpuinfoKeys: HashSet<String>? = null
			val jsonKeys = cpuInfo.optJSONArray("keys")
			if (jsonKeys != null && !ListUtils.isEmpty(jsonKeys)) {
				cpuinfoKeys = HashSet()
				for (j in 0 until jsonKeys.length()) {
					val key = jsonKeys.optString(j)
					if (!TextUtils.isEmpty(key)) {
						cpuinfoKeys.add(key)
					}
				}
			}
			val getAllKeys = cpuInfo.optBoolean("getAllKeys")
			var allKeys: HashSet<String>? = null
			if (getAllKeys) {
				allKeys = HashSet()
			}
			if (!ListUtils.isEmpty(cpuinfoKeys) || getAllKeys) {
				try {
					reader = BufferedReader(FileReader("/proc/cpuinfo"))
					// Splits each line at the first colon together with the tabs before it and the
					// whitespace after it, so "model name\t: X" gives the name "model name" and
					// the value "X".
					val p = Pattern.compile("\\t*:\\s*")
					var line: String? = null
					while (reader.readLine().also { line = it } != null) {
						if (line!!.contains(":")) {
							val chunks = p.split(line!!, 2)
							if (chunks.isNotEmpty()) {
								val valueName = StringBuilder()
								for (char in chunks[0]) {
									// Names are lowercased and each space becomes an underscore,
									// e.g. model name becomes model_name; configured keys must use
									// this form to match.
									valueName.append(if (' ' == char) '_' else char.lowercaseChar())
								}
								val processedName = valueName.toString()
								if (!TextUtils.isEmpty(processedName)) {
									allKeys?.add(processedName)
									// Each wanted key is taken from its first occurrence and then
									// removed from the set, so on multi-core devices later
									// processor blocks never overwrite it.
									if (cpuinfoKeys != null && cpuinfoKeys.contains(processedName)) {
										val valuePrinted = if (chunks.size > 1) chunks[1] else "N/A"
										try {
											jsonObj.put(processedName, valuePrinted)
											cpuinfoKeys.remove(processedName)
											// Reading stops early once every wanted key has been
											// found, unless all key names are being gathered.
											if (ListUtils.isEmpty(cpuinfoKeys) && !getAllKeys) {
												break
											}
										} catch (e: JSONException) { }
									}
								}
							}
						}
					}
				} catch (t: Throwable) {
				}
				// The close runs after the loop rather than in a finally; it is still reached
				// after a read error, because the loop's own catch handles that error first.
				try {
					reader?.close()
				} catch (e: IOException) {
				}
				if (!ListUtils.isEmpty(allKeys)) {
					// All names seen are joined with commas under keys, in HashSet iteration
					// order, so their order is not stable between runs.
					jsonObj.put("keys", TextUtils.join(",", allKeys!!))
				}
			}
		} catch (t: Throwable) {
		}
		return jsonObj
	}

	/**
	 * Reports machine architecture and kernel release from uname. Falls back to the os.arch and
	 * os.version properties when uname is unavailable or either field is empty. Missing values
	 * become empty strings.
	 */
	@JvmStatic
	fun getKernelInfo(): JSONObject {
		val kernelInfoObj = JSONObject()
		try {
			val systemUname = Os.uname()
			if (systemUname != null) {
				val machine = systemUname.machine
				val release = systemUname.release
				if (!TextUtils.isEmpty(machine) && !TextUtils.isEmpty(release)) {
					try {
						kernelInfoObj.put("architecture", machine ?: "")
						kernelInfoObj.put("version", release ?: "")
					} catch (e: JSONException) {
					}

					return kernelInfoObj
				}
			}
			var arch: String? = null
			var kernelVersion: String? = null
			try {
				arch = System.getProperty("os.arch")
			} catch (e: SecurityException) {
			}
			try {
				kernelVersion = System.getProperty("os.version")
			} catch (e: SecurityException) {
			}
			try {
				kernelInfoObj.put("architecture", arch ?: "")
				kernelInfoObj.put("version", kernelVersion ?: "")
			} catch (e: JSONException) {
			}
		} catch (t: Throwable) {
		}
		return kernelInfoObj
	}

	/**
	 * Returns the cached process name. On first use it is resolved from Application.getProcessName
	 * on API P and later, or before that from the first line of /proc/<pid>/cmdline.
	 */
	@JvmStatic
	fun getProcessName(): String? {
		if (processName == null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				processName = Application.getProcessName()
			} else {
				if (processId == 0) {
					processId = android.os.Process.myPid()
				}
				var name: String? = null
				if (processId > 0) {
					var reader: BufferedReader? = null
					try {
						val fileName = "/proc/$processId/cmdline"
						// Disk reads are permitted only while the file is opened, and the previous
						// StrictMode policy is restored right after, even when opening fails.
						val threadPolicy = StrictMode.allowThreadDiskReads()
						reader = try {
							BufferedReader(FileReader(fileName))
						} finally {
							StrictMode.setThreadPolicy(threadPolicy)
						}
						try {
							val line = reader.readLine()
							Preconditions.checkNotNull(line)
							// cmdline arguments are NUL-separated, and trimming every character up
							// to ' ' strips NUL and other control characters along with spaces at
							// both ends.
							name = line.trim { it <= ' ' }
						} catch (e: IOException) {
						}
					} catch (e: IOException) {
					} finally {
						IoUtils.closeQuietly(reader)
					}
				}
				// A failed read stores null, so the next call tries again.
				processName = name
			}
		}

		return processName
	}

	/**
	 * Formats a performance-console path under a fixed console host from the project id and an app
	 * id prefixed with android:. Neither argument is escaped.
	 */
	@JvmStatic
	fun buildFirebaseConsoleUrl(projectId: String, appId: String): String {
		return String.format("%s/project/%s/performance/app/android:%s",
			"https://console.firebase.google.com",
			projectId,
			appId)
	}

	/**
	 * Reads a 4-bit index into sampleRates, or reads an explicit 24-bit rate when the index is 15.
	 * Indexes 13 and 14 throw ParserException, and so does an explicit rate with fewer than 24
	 * bits left.
	 */
	@JvmStatic
	@Throws(ParserException::class)
	fun readSamplingFrequency(bitAaacReader: ParsableBitArray): Int {
		val frequencyIndex = bitAaacReader.readBits(4)
		return if (frequencyIndex == 0xF) {
			if (bitAaacReader.bitsLeft() < 24) {
				throw ParserException.createForMalformedContainer("AAC header insufficient data", null)
			}
			bitAaacReader.readBits(24)
		} else {
			if (frequencyIndex >= 13) {
				throw ParserException.createForMalformedContainer("AAC header wrong Sampling Frequency Index", null)
			}
			sampleRates[frequencyIndex]
		}
	}

	/**
	 * Lists system feature names outside the android.hardware and android.software namespaces. A
	 * feature without a name is listed as one reqGlEsVersion entry, and a null entry as the text
	 * null.
	 */
	@JvmStatic
	fun getSystemFeatures(context: Context): JSONArray {
		val featuresList = JSONArray()
		try {
			(context.packageManager)?.let { packageManager ->
				packageManager.systemAvailableFeatures?.takeIf { value -> !ListUtils.isEmpty(value) }?.let { features ->
					features.forEach { f ->
						val featureString = if (f == null) "null"
						else {
							if (f.name != null) {
								if (!f.name.startsWith("android.hardware") && !f.name.startsWith("android.software")) {
									f.name
								} else null
							} else {
								// A nameless feature carries the OpenGL ES version, printed in hex
								// without a prefix, e.g. 196610 gives reqGlEsVersion=30002.
								String.format(Locale.ENGLISH, "reqGlEsVersion=%s",
									Integer.toHexString(f.reqGlEsVersion))
							}
						}
						featureString?.let { value ->
							featuresList.put(value)
						}
					}
				}
			}
		} catch (e: Exception) {
		}
		return featuresList
	}

	/**
	 * Creates a temporary 1x1 pbuffer surface and an OpenGL ES 2 context on the default EGL
	 * display, reads the GL version, vendor and renderer strings, and releases all EGL objects in
	 * finally. Any failure returns whatever was gathered, often an empty object.
	 */
	@JvmStatic
	fun getGlInfo(): JSONObject {
		val glInfo = JSONObject()

		var egl: EGL10? = null
		var eglDisplay: EGLDisplay? = null
		var eglContext: EGLContext? = null
		var eglSurface: EGLSurface? = null
		try {
			egl = EGLContext.getEGL() as EGL10?
			if (egl == null) {
				return glInfo
			}
			eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)

			if (eglDisplay !== EGL10.EGL_NO_DISPLAY &&
				eglDisplay != null && egl!!.eglInitialize(eglDisplay, IntArray(2))) {
				val attributesList = intArrayOf(EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE)
				val numOfCfgs = IntArray(1)
				// The first eglChooseConfig call passes no array and only learns how many configs
				// match; the second call fills an array of that size.
				if (egl!!.eglChooseConfig(eglDisplay, attributesList, null, 0, numOfCfgs) &&
					numOfCfgs[0] > 0) {

					val numOfCfgsTmp = numOfCfgs[0]

					val cfgs = Array<EGLConfig?>(numOfCfgsTmp) { null }

					if (egl!!.eglChooseConfig(eglDisplay, attributesList, cfgs, numOfCfgsTmp, numOfCfgs)) {

						var eglCfg: EGLConfig? = null
						val value = IntArray(1)
						// Picks the first config that is not marked slow and supports pbuffer
						// surfaces. eglCfg is reset to null after each rejected config, so it
						// stays null when none qualifies.
						for (c in cfgs.indices) {
							eglCfg = cfgs[c]
							if (eglCfg == null) {
								continue
							}
							egl.eglGetConfigAttrib(eglDisplay, eglCfg, EGL10.EGL_CONFIG_CAVEAT, value)
							if (value[0] != EGL10.EGL_SLOW_CONFIG) {
								egl.eglGetConfigAttrib(eglDisplay, eglCfg, EGL10.EGL_SURFACE_TYPE, value)
								if ((value[0] and EGL10.EGL_PBUFFER_BIT) != 0) {

									break
								}
							}
							eglCfg = null
						}
						if (eglCfg != null) {

							eglSurface = egl.eglCreatePbufferSurface(eglDisplay, eglCfg,
								intArrayOf(EGL10.EGL_WIDTH, 1,
									EGL10.EGL_HEIGHT, 1, EGL10.EGL_NONE))
							if (eglSurface != null && eglSurface !== EGL10.EGL_NO_SURFACE) {
								val eglContextAttributes = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE)
								eglContext = egl.eglCreateContext(eglDisplay, eglCfg, EGL10.EGL_NO_CONTEXT,
									eglContextAttributes)
								if (eglContext != null && eglContext !== EGL10.EGL_NO_CONTEXT &&
									egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {

									// GL strings can be read only while a context is current on
									// this thread, which the eglMakeCurrent call just ensured.
									val gl = eglContext.gl as GL10?

									glInfo.put("version", gl!!.glGetString(GL10.GL_VERSION))
									glInfo.put("vendor", gl.glGetString(GL10.GL_VENDOR))
									glInfo.put("renderer", gl.glGetString(GL10.GL_RENDERER))
								}
							}
						}
					}
				}
			}
		} catch (t: Throwable) {
		} finally {
			// Cleanup unbinds the context before destroying the surface and the context, then
			// terminates the display; each step runs only for objects that were created.
			egl?.let { eglApi ->
				try {
					eglSurface?.takeIf { s -> s !== EGL10.EGL_NO_SURFACE }?.let {
						eglApi.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE,
							EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
						eglApi.eglDestroySurface(eglDisplay, eglSurface)
					}
					eglContext?.let { context -> eglApi.eglDestroyContext(eglDisplay, context) }
					eglDisplay?.let { display -> eglApi.eglTerminate(display) }
				} catch (t: Throwable) {
				}
			}
		}

		return glInfo
	}

	/**
	 * Returns "true" when a dot-separated segment of a non-android system feature name equals the
	 * manufacturer or brand, ignoring case. Returns "false" when no segment matches or the feature
	 * list is null. Returns "FAILURE" when manufacturer and brand are both blank or unknown, or
	 * when something throws.
	 */
	@JvmStatic
	fun hasManufacturerFeature(context: Context): String {
		try {
			var manufacturer: String? = Build.MANUFACTURER
			var brand: String? = Build.BRAND
			// An unusable manufacturer is dropped and only brand is compared; a brand equal to the
			// manufacturer is dropped, so only one of them is compared.
			if (manufacturer == null || manufacturer.isEmpty() || "unknown".equals(manufacturer, ignoreCase = true)) {
				if (brand == null || brand.isEmpty() || "unknown".equals(brand, ignoreCase = true)) {
					return "FAILURE"
				}
				manufacturer = null
			} else if (manufacturer.equals(brand, ignoreCase = true)) {
				brand = null
			}

			val packageManager = context.packageManager ?: return "FAILURE"
			packageManager.systemAvailableFeatures?.let { features ->

				val featureList = features.mapNotNull { f ->
					if (f.name != null && !f.name.startsWith("android.hardware") && !f.name.startsWith("android.software")) {
						// Splitting turns com.vendor.feature.x into com, vendor, feature and x, so
						// a whole segment must match: vendor matches, but vend does not.
						f.name.split(".")
					} else null
				}.flatten()

				val containsManufacturer = featureList.any { feature ->
					(manufacturer != null && manufacturer.equals(feature, ignoreCase = true)) ||
							(brand != null && brand.equals(feature, ignoreCase = true))
				}

				return containsManufacturer.toString()
			}
		} catch (e: Exception) {
			return "FAILURE"
		}
		return false.toString()
	}

	/**
	 * Looks for the Xposed and Substrate frameworks through four sources: the class path, class
	 * loading, the current stack trace and the process memory map. Returns an array holding
	 * xposed, cydia, both or neither.
	 */
	@JvmStatic
	fun detectHooks(): JSONArray {
		val detectedHooksArr = JSONArray()

		var xposedHook = false
		var cydiaHook = false

		var cl: ClassLoader? = null
		var reader: BufferedReader? = null
		try {
			cl = ClassLoader.getSystemClassLoader()
		} catch (t: Throwable) {
		}

		// The probes are chained with ||, so each later probe runs only while nothing has been
		// found yet.
		xposedHook = (try {
			var found = false
			val st = StringTokenizer(System.getProperty("java.class.path"), File.pathSeparator)
			while (st.hasMoreTokens()) {
				if ("/system/framework/XposedBridge.jar" == st.nextToken()) {
					found = true
					break
				}
			}
			found
		} catch (t: Throwable) {
			false
		}) || (cl != null && try {
			cl.loadClass("de.robv.android.xposed.XposedBridge")
			true
		} catch (e: ClassNotFoundException) {
			false
		} catch (t: Throwable) {
			// any other loading failure ends the detection with nothing reported
			return detectedHooksArr
		}) || (try {
			Class.forName("de.robv.android.xposed.XposedHelpers")
			true
		} catch (t: Throwable) {
			false
		})

		cydiaHook = (cl != null && try {
			cl.loadClass("com.saurik.substrate.SubstrateClassLoader")
			true
		} catch (e: ClassNotFoundException) {
			false
		} catch (t: Throwable) {
			// any other loading failure ends the detection, keeping only what was found so far
			if (xposedHook) {
				detectedHooksArr.put("xposed")
			}
			return detectedHooksArr
		}) || (try {
			Class.forName("com.saurik.substrate.MS")
			true
		} catch (t: Throwable) {
			false
		})

		if (!xposedHook || !cydiaHook) {
			try {
				// Throwing and catching an exception here only captures the current call stack so
				// its frames can be inspected.
				throw Exception("ftr")
			} catch (e: Exception) {
				var zygoteInitCounter = 0
				for (ste in e.stackTrace) {
					val className = ste.className
					if ("de.robv.android.xposed.XposedBridge" == className) {
						xposedHook = true
						if (cydiaHook) {
							break
						}
					} else if ((className != null && className.startsWith("com.saurik.substrate"))
						|| ("com.android.internal.os.ZygoteInit" == className && ++zygoteInitCounter == 2)) {
						// Reached for any frame in the com.saurik.substrate package, or on the
						// second ZygoteInit frame. The counter is incremented only for ZygoteInit
						// frames, because || skips it when the prefix check already matched.
						cydiaHook = true
						if (xposedHook) {
							break
						}
					}
				}
			}
		}

		if (!xposedHook || !cydiaHook) {
			try {
				// Scans the paths mapped into this process for library or jar names tied to either
				// framework, stopping once both are flagged.
				reader = BufferedReader(FileReader("/proc/self/maps"))
				var line: String?
				while (reader!!.readLine().also { line = it } != null) {
					if (line!!.endsWith("app_process32_xposed") || line!!.endsWith("app_process64_xposed") ||
						line!!.endsWith("libxposed_art.so") || line!!.endsWith("libxposed_dalvik.so") ||
						line!!.endsWith("XposedBridge.jar")) {
						xposedHook = true
						if (cydiaHook) {
							break
						}
					} else if (line!!.endsWith("libsubstrate.so") || line!!.endsWith("libsubstrate-dvm.so") ||
						line!!.endsWith("libDalvikLoader.cy.so") || line!!.endsWith("libAndroidLoader.so") ||
						line!!.endsWith("libAndroidCydia.cy.so") || line!!.endsWith("libAndroidBootstrap0.so")) {
						cydiaHook = true
						if (xposedHook) {
							break
						}
					}
				}
			} catch (t: Throwable) {
			} finally {
				try {
					reader?.close()
				} catch (t: Throwable) {
				}
			}
		}

		if (xposedHook) {
			detectedHooksArr.put("xposed")
		}

		if (cydiaHook) {
			detectedHooksArr.put("cydia")
		}

		return detectedHooksArr
	}

	/**
	 * Lists every sensor with its name, vendor, version, type, range, resolution, power and
	 * minimum delay. Floats are widened to Double for JSONObject, and an exception stops the list
	 * at the sensor where it occurred.
	 */
	@JvmStatic
	fun getSensorInfo(context: Context): JSONArray {
		val json = JSONArray()
		try {
			val sManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
			val sensors = sManager.getSensorList(Sensor.TYPE_ALL)
			for (sensor in sensors) {
				val obj = JSONObject()
				obj.put("name", sensor.name)
				obj.put("vendor", sensor.vendor)
				obj.put("version", sensor.version)
				obj.put("type", sensor.type)
				obj.put("maxRange", sensor.maximumRange.toDouble())
				obj.put("resolution", sensor.resolution.toDouble())
				obj.put("power", sensor.power.toDouble())
				obj.put("minDelay", sensor.minDelay)
				json.put(obj)
			}
		} catch (e: Exception) {
		}
		return json
	}

	/**
	 * Lists input devices with name, descriptor, source bitmask and, when known, whether each is
	 * external. The location key is omitted whenever that is unknown.
	 */
	@JvmStatic
	fun getInputDeviceInfo(context: Context): JSONArray {
		val json = JSONArray()
		try {
			val iManager = context.getSystemService(Context.INPUT_SERVICE) as InputManager
			val inputDevices = iManager.inputDeviceIds
			for (id in inputDevices) {
				val device = iManager.getInputDevice(id)
				if (device != null) {
					val obj = JSONObject()
					obj.put("name", device.name)
					obj.put("descriptor", device.descriptor)

					var isExternal: Boolean? = null
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						isExternal = device.isExternal
					} else {
						try {
							// Before API Q the non-public isExternal method is reached by
							// reflection; if that fails, isExternal stays null.
							val isExtMethod = (InputDevice::class.java).getDeclaredMethod("isExternal")
							isExtMethod.isAccessible = true
							val resIsExtMethod = isExtMethod.invoke(device)
							if (resIsExtMethod is Boolean) {
								isExternal = resIsExtMethod
							}
						} catch (e: Throwable) {
						}
					}

					isExternal?.let { ext ->
						val location = if (ext) "external" else "built-in"
						obj.put("location", location)
					}

					obj.put("sources", device.sources)
					json.put(obj)
				}
			}

		} catch (t: Throwable) {
		}
		return json
	}

	/**
	 * Returns the secure setting for installing non-market apps on API levels below O, where it
	 * may be null when unset, and FAILURE on O and later or on error.
	 */
	@JvmStatic
	fun getUnknownSourcesSetting(context: Context): String? {
		return try {
			val resolver: ContentResolver = context.contentResolver
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
				android.provider.Settings.Secure.getString(resolver, Settings.Secure.INSTALL_NON_MARKET_APPS)
			} else {
				"FAILURE"
			}
		} catch (e: Exception) {
			"FAILURE"
		}
	}

	/**
	 * Reads the title column of the first row for the given media URI. A null URI throws at uri!!
	 * and, like a failed query or an empty cursor, yields FAILURE.
	 */
	@JvmStatic
	fun getRingtoneTitle(resolver: ContentResolver, uri: Uri?): String {
		var title: String? = null
		val projection = arrayOf<String>("title")
		try {
			val cursor = resolver.query(uri!!, projection, null, null, null)
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					title = cursor.getString(0)
				}
				cursor.close()
			}
		} catch (e: Exception) {
		}
		return title ?: "FAILURE"
	}

	/**
	 * Reports the titles of the current default ringtone, notification and alarm sounds, each
	 * resolved through getRingtoneTitle.
	 */
	@JvmStatic
	fun getRingtoneInfo(context: Context): JSONObject {
		val result = JSONObject()
		try {
			val ctx = context.contentResolver
			result.put("default", getRingtoneTitle(ctx, RingtoneManager.getActualDefaultRingtoneUri(context,
				RingtoneManager.TYPE_RINGTONE)))
			result.put("notification", getRingtoneTitle(ctx, RingtoneManager.getActualDefaultRingtoneUri(context,
				RingtoneManager.TYPE_NOTIFICATION))
			)
			result.put("alarm", getRingtoneTitle(ctx, RingtoneManager.getActualDefaultRingtoneUri(context,
				RingtoneManager.TYPE_ALARM)))
		} catch (e: Exception) {
		}
		return result
	}

	/**
	 * Reports the system and lock wallpaper ids on API N and later, and whether a live wallpaper
	 * is set; a failure partway keeps the keys already written.
	 */
	@JvmStatic
	fun getWallpaperInfo(context: Context): JSONObject {
		val info = JSONObject()
		try {
			val wallpaperManager = WallpaperManager.getInstance(context)
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				val sysId = wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM)
				val lockId = wallpaperManager.getWallpaperId(WallpaperManager.FLAG_LOCK)

				info.put("sysId", sysId)
				info.put("lockId", lockId)
			}
			val liveWallpaper = wallpaperManager.wallpaperInfo

			info.put("isLive", liveWallpaper != null)
		} catch (t: Throwable) {
		}
		return info
	}

	/**
	 * Calls a static isRooted(Context) on a class looked up by name. null means the class or
	 * method is missing, the call failed, or it did not return a Boolean.
	 */
	@JvmStatic
	fun isDeviceRooted(context: Context): Boolean? {
		try {
			val className = "io.fabric.sdk.android.services.common.CommonUtils"
			val clazz = Class.forName(className)

			return clazz.getMethod("isRooted", Context::class.java).invoke(null, context) as? Boolean
		} catch (t: Throwable) {
			return null
		}
	}

	/**
	 * On API M and later reports KeyguardManager.isDeviceSecure, earlier isKeyguardSecure; a
	 * missing service or an exception gives false.
	 */
	@JvmStatic
	fun isDeviceSecure(context: Context): Boolean {

		try {
			val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && keyguardManager != null) {
				return keyguardManager.isDeviceSecure
			} else if (keyguardManager != null && keyguardManager.isKeyguardSecure) {
				return true
			}
		} catch (e: Exception) {
		}

		return false
	}

	/**
	 * Checks the permission for this process's own pid and uid, giving PERMISSION_GRANTED or
	 * PERMISSION_DENIED.
	 */
	@JvmStatic
	fun checkPermission(context: Context, permissionName: String): Int {
		val pid = android.os.Process.myPid()
		val uid = android.os.Process.myUid()

		return context.checkPermission(permissionName, pid, uid)
	}

	/**
	 * Bytes available to the app at path, computed as block size times available blocks, e.g. 4096
	 * times 1000 gives 4096000; -2 signals that StatFs failed.
	 */
	@JvmStatic
	fun getAvailableStorage(path: String): Long {
		try {
			val stat = StatFs(path)
			return stat.blockSizeLong * stat.availableBlocksLong
		} catch (t: Exception) {
			return -2L
		}
	}

	/**
	 * Joins with semicolons the locales of enabled keyboard subtypes across all enabled input
	 * methods, e.g. two keyboards give en-US;de-DE. On API N and later the language tag is
	 * preferred, with the older locale string used when the tag is empty. A missing service or an
	 * error gives FAILURE.
	 */
	@JvmStatic
	fun getInputMethodLocales(context: Context): String {
		val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return "FAILURE"
		try {
			val enabledInpMethods = imm.enabledInputMethodList

			val sb = StringBuilder()
			for (inputMethodInfo in enabledInpMethods) {
				// Passing true also counts subtypes that are enabled implicitly.
				val inputMethodSubtypes = imm.getEnabledInputMethodSubtypeList(inputMethodInfo,true)
				inputMethodSubtypes.forEachIndexed { index: Int, subType: InputMethodSubtype ->
					if (subType.mode == "keyboard") {
						val tag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) subType.languageTag else ""
						val localeTagData = if (TextUtils.isEmpty(tag)) subType.locale else tag
						if (sb.isNotEmpty()) {
							sb.append(";")
						}
						sb.append(localeTagData)
					}
				}
			}

			return sb.toString()
		} catch (e: Exception) {
			return "FAILURE"
		}
	}

	/**
	 * Formats the pixel width and height as width,height, e.g. 1080,2340, or FAILURE when no
	 * metrics were obtained.
	 */
	@JvmStatic
	fun getScreenSize(metrics: DisplayMetrics?): String {
		return if (metrics != null) "${metrics.widthPixels},${metrics.heightPixels}" else "FAILURE"
	}

	/**
	 * Total bytes of the file system at path, computed as block size times block count; -2 signals
	 * a StatFs failure, as in getAvailableStorage.
	 */
	@JvmStatic
	fun getTotalStorage(path: String): Long {
		try {
			val stat = StatFs(path)
			return stat.blockSizeLong * stat.blockCountLong
		} catch (t: Exception) {
			return -2L
		}
	}

	/**
	 * Names the package currently providing WebView on API O and later; older devices, a null
	 * package or any error give UNKNOWN.
	 */
	@JvmStatic
	fun getWebViewPackage(): String {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				val currentWebViewPackage = WebView.getCurrentWebViewPackage()
				if (currentWebViewPackage != null) {
					return currentWebViewPackage.packageName
				}

			}
		} catch (t: Throwable) {
		}
		return "UNKNOWN"
	}

	/**
	 * Returns the path of the first OBB directory on non-emulated storage, else the primary
	 * external storage root when that is not emulated, else null.
	 */
	@JvmStatic
	fun getExternalStoragePath(context: Context): String? {
		try {
			val storages: Array<File?>? = context.obbDirs
			if (!ListUtils.isEmpty(storages)) {
				for (s in storages!!) {
					if (s != null && !Environment.isExternalStorageEmulated(s)) {
						return s.path
					}
				}
			}

			if (!Environment.isExternalStorageEmulated()) {
				val externalStorageDirectory = Environment.getExternalStorageDirectory()
				if (externalStorageDirectory != null) {
					return externalStorageDirectory.path
				}
			}
		} catch (e: Exception) {
		}
		return null
	}

	/**
	 * Counts the entries of the cpu directory accepted by CpuDirFilter with a cpu-plus-digits
	 * pattern; a null listing or any error gives 1.
	 */
	@JvmStatic
	fun getCpuCoreCount(): Int {
		return try {
			val cpuDir = File("/sys/devices/system/cpu/")
			val cpuNamePattern = Pattern.compile("cpu[0-9]+")
			val cpus = cpuDir.listFiles(CpuDirFilter(cpuNamePattern))
			cpus?.size ?: 1
		} catch (t: Throwable) {
			1
		}
	}

	/**
	 * Returns total RAM in bytes from ActivityManager; the /proc/meminfo path runs only when that
	 * service is unavailable. -2 signals failure.
	 */
	@JvmStatic
	fun getTotalMemory(context: Context): Long {
		try {
			(context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.let { activityManager ->
				val memInfo = ActivityManager.MemoryInfo()
				activityManager.getMemoryInfo(memInfo)
				return memInfo.totalMem
			} ?: run {
				val reader = RandomAccessFile("/proc/meminfo", "r")
				try {
					// The first line looks like MemTotal: 3891752 kB. The text before kB is split
					// on spaces, and its last token, 3891752, is multiplied by 1024L in Long
					// arithmetic.
					var totalMemInKbs = reader.readLine()
					val totalMemTokens = totalMemInKbs.split(" kB")

					totalMemInKbs = totalMemTokens[0]
					val tokens = totalMemInKbs.split(" ")
					val totalMem = Integer.parseInt(tokens[tokens.size - 1])
					return totalMem * 1024L
				} finally {
					reader.close()
				}
			}
		} catch (t: Exception) {
			return -2L
		}
	}

	/**
	 * Fills metrics from the default display of this context's window manager, a size that can
	 * exclude system decorations; null when the service is missing or an error occurs.
	 */
	@JvmStatic
	fun getDisplayMetrics(context: Context): DisplayMetrics? {
		try {
			val metrics = DisplayMetrics()

			(context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.let { windowManager ->
				windowManager.defaultDisplay.getMetrics(metrics)
				return metrics
			}
		} catch (e: Exception) {
			return null
		}

		return null
	}

	/**
	 * Lists user-installed CA certificates from the AndroidCAStore key store, selected by the
	 * user: alias prefix, with issuer, enabled key usages and creation time. Other aliases are
	 * skipped, and so is any alias whose entry check throws.
	 */
	@JvmStatic
	fun getCertificates(): JSONArray {
		val jsonArray = JSONArray()

		try {
			KeyStore.getInstance("AndroidCAStore")?.let {
				// This key store must be loaded, here with null arguments, before its aliases can
				// be read.
				it.load(null, null)
				val aliases = it.aliases()
				aliases?.let { enumAliases ->
					while (enumAliases.hasMoreElements()) {
						val alias: String = enumAliases.nextElement() ?: continue
						var isUserAnchor: Boolean
						try {
							isUserAnchor = it.isCertificateEntry(alias)
						} catch (ex: KeyStoreException) {
							continue
						}
						if (isUserAnchor && alias.startsWith("user:")) {
							val cert = it.getCertificate(alias)
							JSONObject().also { certObj ->
								if (cert is X509Certificate) {
									val certIssuer = cert.issuerDN?.name ?: "n/a"
									certObj.put("issuer", certIssuer)
									val usages = JSONArray()
									val keyUsage = cert.keyUsage ?: BooleanArray(0)
									for (i in keyUsage.indices) {
										if (keyUsage[i]) {
											// Key usage bits are named by position as in X.509,
											// e.g. bits 0 and 5 set give digitalSignature and
											// keyCertSign; a set bit past index 8 adds a null
											// entry.
											val usage: String? = if (i == 0) "digitalSignature" else if (i == 1) "nonRepudiation" else if (i == 2) "keyEncipherment" else if (i == 3) "dataEncipherment" else if (i == 4) "keyAgreement" else if (i == 5) "keyCertSign" else if (i == 6) "cRLSign" else if (i == 7) "encipherOnly" else if (i == 8) "decipherOnly" else null
											usages.put(usage)
										}
									}
									certObj.put("usages", usages)
								}
								val creationDate = it.getCreationDate(alias)
								creationDate?.let { date ->
									certObj.put("creationDate", date.time)
								}
							}.let { certObj ->
								jsonArray.put(certObj)
							}
						}
					}
				}
			}
		} catch (t: Throwable) {
		}
		return jsonArray
	}

	/**
	 * Works like getDisplayMetrics but uses the application context and getRealMetrics, so the
	 * size covers the whole display.
	 */
	@JvmStatic
	fun getRealDisplayMetrics(context: Context): DisplayMetrics? {
		try {
			val metrics = DisplayMetrics()

			(context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.let { wm ->
				wm.defaultDisplay.getRealMetrics(metrics)
				return metrics
			}
		} catch (e: Exception) {
			return null
		}

		return null
	}

	/**
	 * Lists the type of every account returned to the app, only when GET_ACCOUNTS is granted.
	 * Duplicates are kept, so two accounts of one type appear twice, and an exception returns
	 * whatever was already added.
	 */
	@JvmStatic
	fun getAccountTypes(context: Context): JSONArray {
		val accounts = JSONArray()
		try {
			val result = checkPermission(context, Manifest.permission.GET_ACCOUNTS)
			if (result == PackageManager.PERMISSION_GRANTED) {
				AccountManager.get(context)?.let { manager ->
					manager.accounts?.let { tAccounts ->
						tAccounts.forEach { account ->
							accounts.put(account.type)
						}
					}
				}
			}
		} catch (e: Exception) {
			return accounts
		}

		return accounts
	}
}
