/*
 * Provides a page-change listener base whose scroll callbacks do nothing, plus a set of unrelated
 * static helpers. The config helpers work in a chain: j and k call b, which finds an entry with a
 * and parses its string, logging and returning null when parsing fails. The binary helpers read
 * ParsableByteArray buffers: q and r validate a size-prefixed atom and return its payload, while p
 * checks a header, optionally inflates the data, walks size-prefixed boxes and passes matching
 * ones to readSampleTable. n applies a login result to headers, preferences and LoginStore, then
 * posts refresh events.
 */
package com.bumptech.glide

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import appcontext.AppContextProvider
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.ParsableBitArray
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.exoplayer2.util.Util
import chunk.SampleChunk
import com.forter.mobile.fortersdk.models.TrackType
import com.google.common.collect.ImmutableList
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renvovia.business.body.login.LogInInfoBean
import com.renvovia.business.bean.eventBus.EventBusCartCount
import com.renvovia.business.bean.eventBus.EventBusLogin
import com.renvovia.business.bean.eventBus.EventBusRefreshData
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh
import com.renvovia.business.bean.eventBus.EventBusWishCount
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.msg.MessageId
import com.renvovia.business.router.RouterConfig
import com.renvovia.common.util.DependencyChecker
import com.renvovia.common.util.Logger2
import com.renvovia.library.BeeSession
import com.youth.banner.listener.OnPageChangeListener
import customer.KustomerHolder
import dispatch.SampleTable
import loginstore.LoginStore
import app.net.NetClientHolder
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.support.StreamScanner
import util.StringUtils
import app.vessel3.VesselMessage
import java.io.IOException
import java.util.UUID
import java.util.zip.Inflater

/**
 * Scroll callbacks are deliberately empty; only page selection carries behaviour for subclasses.
 * The shrinker also merged here Retrofit's parameter handler (g, h, o: its request builder is
 * package-private to Retrofit) and the Forter SDK's configuration override (d); nothing in the app
 * uses them, so they are left out.
 */
abstract class e_2 : OnPageChangeListener {
  override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {}

  override fun onPageScrollStateChanged(state: Int) {}

  open fun s(context: Context?, owner: Glide?, target: Registry?) {}

  companion object {
    @JvmField
    val a_2 = intArrayOf(1, 2, 3, 6)

    /**
     * Indexed by rateIndex in m: a value of 44100 selects the f_2 row, 32000 multiplies the e
     * value by 6, and any other value multiplies it by 4.
     */
    @JvmField
    val b = intArrayOf(48000, 44100, 32000)

    @JvmField
    val c = intArrayOf(24000, 22050, 16000)

    @JvmField
    val d = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

    /**
     * Indexed by sizeCode / 2 in m; its 19 entries set the upper bound on bitrateIndex, the same
     * length as f_2.
     */
    @JvmField
    val e = intArrayOf(
      32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640
    )

    @JvmField
    val f_2 = intArrayOf(
      69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393
    )

    @JvmStatic
    fun a(entries: Array<out com.forter.mobile.fortersdk.h?>?, name: String?): com.forter.mobile.fortersdk.h? = try {
      if (com.forter.mobile.fortersdk.AppValueHelpers.isEmptyArray(entries)) {
        null
      } else {
        entries!!.firstOrNull { it!!.a.equals(name) }
      }
    } catch (e: Throwable) {
      null
    }

    @JvmStatic
    fun c(array: JSONArray?, name: String?): JSONObject? = try {
      // A null array, or an element that is not an object or has no featureName, throws inside the
      // try block, so the result is null even if a later element would match.
      val feature = (0 until array!!.length()).firstNotNullOfOrNull { i ->
        val item = array.getJSONObject(i)
        if (item.getString("featureName") == name) {
          item
        } else {
          null
        }
      }
      feature
    } catch (e: Throwable) {
      null
    }

    @JvmStatic
    fun e(code: String?): Boolean = try {
      // A code of "503" gives true and "404" gives false. Null or non-numeric text makes parseInt
      // throw NumberFormatException, which gives false.
      Integer.parseInt(code) >= 500
    } catch (ignored: NumberFormatException) {
      false
    }

    @JvmStatic
    fun f(json: JSONObject?): Array<com.forter.mobile.fortersdk.h?> = try {
      // Both a null object and an object with no keys give an empty array.
      if (json == null || !json.keys().hasNext()) {
        arrayOfNulls<com.forter.mobile.fortersdk.h>(0)
      } else {
        val entries = ArrayList<com.forter.mobile.fortersdk.h?>()
        val keys = json.keys()
        while (keys.hasNext()) {
          val key = keys.next()
          val value = json.getString(key)
          if (key != null && value != null) {
            entries.add(com.forter.mobile.fortersdk.h(key, value))
          }
        }
        entries.toTypedArray()
      }
    } catch (e: Exception) {
      // Any failure part-way through discards entries already collected and returns an empty
      // array.
      arrayOfNulls(0)
    }

    @JvmStatic
    fun j(entries: Array<out com.forter.mobile.fortersdk.h?>?, name: String?): JSONObject? =
      b(entries, name, JSONObject::class.java) as JSONObject?

    @JvmStatic
    fun k(entries: Array<out com.forter.mobile.fortersdk.h?>?, name: String?): JSONArray? =
      b(entries, name, JSONArray::class.java) as JSONArray?

    @JvmStatic
    fun b(entries: Array<out com.forter.mobile.fortersdk.h?>?, name: String?, clazz: Class<*>): Any? {
      // A missing entry gives null before any parsing is tried.
      val entry = a(entries, name)
      entry ?: return null
      val str = entry.b
      if (clazz == JSONObject::class.java) {
        return try {
          clazz.cast(JSONObject(str))
        } catch (e: JSONException) {
          com.forter.mobile.fortersdk.f0_2.d.f(
            String.format("Failed parsing %s config JSON", name), e.toString()
          )
          null
        }
      } else if (clazz != JSONArray::class.java) {
        return null
      } else {
        return try {
          clazz.cast(JSONArray(str))
        } catch (e2: JSONException) {
          com.forter.mobile.fortersdk.f0_2.d.f(
            String.format("Failed parsing %s config JSON", name), e2.toString()
          )
          null
        }
      }
    }

    @JvmStatic
    fun l(decoder: com.google.android.exoplayer2.Bundleable.Creator<*>, list: ArrayList<Bundle?>): ImmutableList<Any> {
      val builder = ImmutableList.builder<Any>()
      for (i in list.indices) {
        val bundle = list[i]
        // The bundle!! assertion throws on a null element, and nothing here catches it. The output
        // keeps the order of the input list.
        builder.add(decoder.fromBundle(bundle!!))
      }
      return builder.build()
    }

    // Frame size for a sample rate index and frame size code; -1 when either is out of range.
    @JvmStatic
    fun m(rateIndex: Int, sizeCode: Int): Int {
      val bitrateIndex = sizeCode / 2
      // With rateIndex 1 and sizeCode 5, bitrateIndex is 2 and b[1] is 44100, so the result is (1
      // + 104) * 2 = 210. With rateIndex 0 and sizeCode 4, the result is e[2] * 4 = 192.
      if (rateIndex >= 0 && rateIndex < 3 && sizeCode >= 0 && bitrateIndex < 19) {
        val sampleRate = b[rateIndex]
        if (sampleRate == 44100) {
          return (sizeCode % 2 + f_2[bitrateIndex]) * 2
        }
        val bitrate = e[bitrateIndex]
        if (sampleRate == 32000) {
          return bitrate * 6
        }
        return bitrate * 4
      }
      return -1
    }

    @JvmStatic
    fun q(atom: ByteArray): StreamScanner? {
      val buffer = ParsableByteArray(atom)
      // 32 bytes is the smallest input accepted before any field is read.
      if (buffer.limit() < 32) {
        return null
      }
      buffer.setPosition(0)
      // After the first readInt the position is 4, so this checks that the leading size equals the
      // whole buffer length.
      if (buffer.readInt() != buffer.limit() - buffer.position + 4) {
        return null
      }
      if (buffer.readInt() != 1886614376) {
        return null
      }
      // Only the top byte of this int is the version; the lower 24 bits are read but ignored.
      val version = buffer.readInt() shr 24 and 0xff
      if (version > 1) {
        android.support.v4.media.StringHelpers.logWarning("Unsupported pssh version: ", version, "PsshAtomUtil")
        return null
      }
      val uuid = UUID(buffer.readLong(), buffer.readLong())
      if (version == 1) {
        // Version 1 has an unsigned count here, and each counted item takes 16 bytes, all of which
        // are skipped.
        buffer.skipBytes(buffer.readUnsignedIntToInt() * 16)
      }
      val size = buffer.readUnsignedIntToInt()
      // The declared payload size must use up exactly the remaining bytes, so trailing or missing
      // data is rejected.
      if (size != buffer.limit() - buffer.position) {
        return null
      }
      val data = ByteArray(size)
      buffer.readBytes(data, 0, size)
      return StreamScanner(uuid, version, data, 3)
    }

    @JvmStatic
    fun r(uuid: UUID?, scattering_index: ByteArray?): ByteArray? {
      // Null inputs fail the !! assertions and throw. An invalid atom gives null, the same as a
      // UUID mismatch.
      val atom = q(scattering_index!!)
      atom ?: return null
      if (uuid!! != atom.primary) {
        Log.w("PsshAtomUtil", "UUID mismatch. Expected: $uuid, got: ${atom.primary}.")
        return null
      }
      return atom.secondary as ByteArray?
    }

    /**
     * Reads a float table, then entryCount rows of five indices into it, then chunks that select
     * rows. Returns null as soon as any count or index falls outside its limit. Bit reads do not
     * move the buffer's own position, so the caller must reposition it afterwards.
     */
    private fun readSampleTable(buffer: ParsableByteArray, length: Int): SampleTable? {
      if (length > 10000) {
        return null
      }
      val coordinates = FloatArray(length)
      for (i in 0 until length) {
        // The floats are rebuilt from raw int bits, not converted from integer values.
        coordinates[i] = java.lang.Float.intBitsToFloat(buffer.readInt())
      }
      val entryCount = buffer.readInt()
      if (entryCount > 32000) {
        return null
      }
      val log2 = Math.log(2.0)
      // Each index is read with ceil(log2(length * 2)) bits; for example, length 100 gives
      // log2(200) ≈ 7.64, so 8 bits.
      val dividedCeil = Math.ceil(Math.log(length * 2.0) / log2).toInt()
      val bits = ParsableBitArray(buffer.data)
      bits.setPosition(buffer.position * 8)
      val entries = FloatArray(entryCount * 5)
      val lastIndices = IntArray(5)
      var outIndex = 0
      for (i in 0 until entryCount) {
        for (k in 0..4) {
          // Zigzag-encoded delta against the previous index of the same column.
          val delta = bits.readBits(dividedCeil)
          // Zigzag decoding maps a raw value of 3 to -2, 4 to 2 and 1 to -1. lastIndices keeps one
          // running index per column across all rows.
          val index = (-(delta and 1) xor (delta shr 1)) + lastIndices[k]
          if (index >= length || index < 0) {
            return null
          }
          entries[outIndex] = coordinates[index]
          lastIndices[k] = index
          outIndex++
        }
      }
      // Continue at the next byte boundary.
      bits.setPosition(bits.position + 7 and 7.inv())
      val chunkCount = bits.readBits(32)
      // Each chunk header takes at least 48 bits, so the count cannot exceed what remains.
      if (chunkCount < 0 || chunkCount.toLong() * 48 > buffer.limit().toLong() * 8 - bits.position) {
        return null
      }
      val punctuations = arrayOfNulls<SampleChunk>(chunkCount)
      for (chunkIndex in 0 until chunkCount) {
        val first = bits.readBits(8)
        val second = bits.readBits(8)
        val size = bits.readBits(32)
        if (size > 128000) {
          return null
        }
        // Row indices are read with ceil(log2(entryCount * 2)) bits, and the running index starts
        // again at 0 for each chunk.
        val dividedCeil2 = Math.ceil(Math.log(entryCount * 2.0) / log2).toInt()
        val triples = FloatArray(size * 3)
        val pairs = FloatArray(size * 2)
        var index = 0
        for (j in 0 until size) {
          val delta = bits.readBits(dividedCeil2)
          index += -(delta and 1) xor (delta shr 1)
          if (index < 0 || index >= entryCount) {
            return null
          }
          // Columns 0 to 2 of the chosen row go to triples and columns 3 to 4 go to pairs.
          triples[j * 3] = entries[index * 5]
          triples[j * 3 + 1] = entries[index * 5 + 1]
          triples[j * 3 + 2] = entries[index * 5 + 2]
          pairs[j * 2] = entries[index * 5 + 3]
          pairs[j * 2 + 1] = entries[index * 5 + 4]
        }
        // second is passed as the last constructor argument, after the two arrays.
        punctuations[chunkIndex] = SampleChunk(first, triples, pairs, second)
      }
      return SampleTable(punctuations)
    }

    @JvmStatic
    fun i(context: Context?): String {
      // A null context throws inside the try block and gives "FAILURE", and so does a null
      // ConnectivityManager, because both fall out of the if to the final return.
      try {
        val connectivityManager =
          context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
          if (Build.VERSION.SDK_INT >= 23) {
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
              val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
              if (networkCapabilities != null) {
                // When hasCapability(12) is false, "Offline" is returned without checking any
                // transport.
                if (!networkCapabilities.hasCapability(12)) {
                  return "Offline"
                }
                val transports = ArrayList<String>()
                if (networkCapabilities.hasTransport(0)) {
                  transports.add("Mobile")
                }
                if (networkCapabilities.hasTransport(1)) {
                  transports.add("WiFi")
                }
                if (networkCapabilities.hasTransport(2)) {
                  transports.add("Bluetooth")
                }
                if (networkCapabilities.hasTransport(3)) {
                  transports.add("Ethernet")
                }
                if (networkCapabilities.hasTransport(4)) {
                  transports.add("VPN")
                }
                if (Build.VERSION.SDK_INT >= 26 && networkCapabilities.hasTransport(5)) {
                  transports.add("WiFiAware")
                }
                if (Build.VERSION.SDK_INT >= 27 && networkCapabilities.hasTransport(6)) {
                  transports.add("LoWPAN")
                }
                // Multiple transports are joined in the order they are checked; for example, Wi-Fi
                // with VPN gives "WiFi_VPN". With no listed transport, the code falls through to
                // the older network-info check.
                if (transports.size > 0) {
                  return TextUtils.join("_", transports)
                }
              }
            }
          }
          val networkInfo = connectivityManager.activeNetworkInfo
          if (networkInfo != null && networkInfo.isConnected) {
            // Any connected type not listed here drops through to "Offline".
            when (networkInfo.type) {
              0 -> return "Mobile"
              1 -> return "WiFi"
              7 -> return "Bluetooth"
              9 -> return "Ethernet"
              17 -> return "VPN"
            }
          }
          return "Offline"
        }
      } catch (e: Exception) {
      }
      return "FAILURE"
    }

    @JvmStatic
    fun n(bean: LogInInfoBean?) {
      val track_country = "com_renvovia_forter_track_country"
      // A registered bean tracks ACCOUNT_ID_ADDED. Any other case, including a null bean, tracks
      // ACCOUNT_LOGIN. Both depend on the same remote-config check.
      if (bean != null && bean.isRegister) {
        // The registration event and the login event are tracked only when the remote config value
        // contains the lowercase country.
        if (FirebaseRemoteConfig.getInstance().getString(track_country).contains(CountryManager.countryLowerCase)) {
          com.forter.mobile.fortersdk.ForterSDK.getInstance().trackAction(TrackType.ACCOUNT_ID_ADDED)
        }
      } else if (FirebaseRemoteConfig.getInstance().getString(track_country).contains(CountryManager.countryLowerCase)) {
        com.forter.mobile.fortersdk.ForterSDK.getInstance().trackAction(TrackType.ACCOUNT_LOGIN)
      }
      val isMergeEnabled = NetClientHolder.mergeEnabled
      // vtoken is cleared and the token header is set before the session, the Kustomer token
      // request and the events use the new login.
      NetClientHolder.putHeader("vtoken", "")
      NetClientHolder.putHeader("token", bean?.token)
      val records = LoginStore.loginRecords
      com.paytm.pgsdk.SpUtil.putObject(AppContextProvider.getContext(), "user_info_bean", bean)
      com.paytm.pgsdk.SpUtil.putBoolean(AppContextProvider.getContext(), "user_is_log_in", true)
      LoginStore.setToken(bean?.token ?: "")
      LoginStore.setMd5UserId(bean?.userIdMd5 ?: "")
      LoginStore.saveTokens("", LoginStore.getUserNo())
      bean?.userId
      BeeSession.instance.updateUser(
        LoginStore.getUserNo(), bean?.userIdMd5, bean?.token, null
      )
      val currentCountry = CountryManager.currentCountry
      val userIdMd5 = bean?.userIdMd5
      val kustomer = KustomerHolder.kustomerApi
      kustomer?.getCustomerLoginToken("", currentCountry, userIdMd5)
      // Only non-third-party logins with a non-empty email update the per-email login count; for
      // example, a stored 2 becomes 3, and a missing entry starts at 1.
      if (bean != null && !bean.isThirdLoginIn && !StringUtils.isEmpty(bean.email)) {
        val email = bean.email ?: ""
        val loginRecords = LoginStore.loginRecords
        val count = loginRecords[email] as Int?
        if (count == null) {
          loginRecords[email] = Integer.valueOf(1)
        } else {
          loginRecords.remove(email)
          val i = count.toInt() + 1
          loginRecords[email] = Integer.valueOf(i)
        }
      }
      EventBus.getDefault().post(EventBusCartCount())
      EventBus.getDefault().post(EventBusShoppingCartRefresh())
      EventBus.getDefault().post(EventBusWishCount())
      EventBus.getDefault().post(EventBusRefreshData())
      val logger = Logger2.getInstance()
      val login = EventBusLogin()
      // This event is posted only when DependencyChecker.hasEventBus is true, while the four
      // refresh events above and the message below are always posted.
      if (DependencyChecker.hasEventBus) {
        EventBus.getDefault().post(login)
      }
      EventBus.getDefault().post(VesselMessage(MessageId.MSG_JOB, "notification_Login", 4))
      RouterConfig.loadGreyConfig(null)
    }

    @JvmStatic
    fun p(input: ParsableByteArray): ArrayList<SampleTable>? {
      var source = input
      // The first byte must be 0, then 7 bytes are skipped before the 4-byte encoding tag.
      if (input.readUnsignedByte() != 0) {
        return null
      }
      input.skipBytes(7)
      val encoding = input.readInt()
      if (encoding == 1684433976) {
        source = ParsableByteArray()
        // true selects raw DEFLATE data with no zlib header. end() runs in finally, so the
        // inflater's native memory is released even when inflate throws.
        val inflater = Inflater(true)
        val ok = try {
          Util.inflate(input, source, inflater)
        } finally {
          inflater.end()
        }
        if (!ok) {
          return null
        }
      } else if (encoding != 1918990112) {
        return null
      }
      var tables: ArrayList<SampleTable>? = ArrayList()
      var position = source.position
      val limit = source.limit()
      while (position < limit) {
        // The box size includes its own 4-byte field. A size that is zero, negative or runs past
        // the limit discards every table collected so far.
        val end = source.readInt() + position
        if (end <= position || end > limit) {
          tables = null
          break
        }
        // Boxes of any other type are skipped whole by jumping to their end.
        if (source.readInt() != 1835365224) {
          source.setPosition(end)
        } else {
          val count = source.readInt()
          val table = readSampleTable(source, count)
          if (table != null) {
            tables!!.add(table)
            // Explicit repositioning is needed because readSampleTable reads through a bit view
            // that leaves the buffer's position unchanged.
            source.setPosition(end)
          } else {
            // A single table that cannot be decoded makes the whole result null, not just that
            // box.
            tables = null
            break
          }
        }
        position = end
      }
      return tables
    }
  }
}
