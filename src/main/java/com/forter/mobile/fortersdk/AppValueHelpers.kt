package com.forter.mobile.fortersdk

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.ActivityManager
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.renvovia.business.body.list.FilterListBody
import customer.KustomerHolder
import java.math.BigDecimal
import java.security.MessageDigest
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * The app's own value helpers that its shrinker gathered under this name: prices for analytics,
 * country and language names for the region pickers, and disk cache keys.
 */
object AppValueHelpers {

    /** A price as the double it reads as, e.g. 19.99f gives 19.99 rather than 19.9899997711. */
    @JvmStatic
    fun priceAsDouble(price: Float): Double = BigDecimal(price.toString()).toDouble()

    /** The country's name for a country code such as "IN", in the device language. */
    @JvmStatic
    fun countryName(countryCode: String): String {
        val name = Locale("", countryCode.uppercase(Locale.ROOT)).displayCountry
        return name.ifEmpty { countryCode }
    }

    /** A language tag such as "hi-IN" as the language's own name for itself. */
    @JvmStatic
    fun languageOwnName(languageTag: String): String {
        val locale = Locale.forLanguageTag(languageTag)
        val name = locale.getDisplayLanguage(locale)
        return if (name.isEmpty()) languageTag else name.replaceFirstChar { it.titlecase(locale) }
    }

    /** Opens the customer-service chat, when one is registered. */
    @JvmStatic
    fun openCustomerService(context: Context?) {
        KustomerHolder.kustomerApi?.openCustomer()
    }

    /** A disk cache key: the MD5 of the key in lower-case hex. */
    @JvmStatic
    fun diskCacheKey(key: String): String =
        MessageDigest.getInstance("MD5").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The filters shown on the page's filter bar: those whose showAtPage asks for it. */
    @JvmStatic
    fun filtersShownAtPage(filters: List<FilterListBody>?): List<FilterListBody>? =
        filters?.filter { it.showAtPage?.needShowAtPage() == true }

    /**
     * Carries the user's choices from the filters shown before into a new filter list: options
     * are matched by filter uniqueType and option id.
     */
    @JvmStatic
    fun carryOverChoices(filters: List<FilterListBody>?, previous: List<FilterListBody>) {
        filters?.forEach { filter ->
            val old = previous.firstOrNull { it.uniqueType == filter.uniqueType } ?: return@forEach
            filter.isCheck = old.isCheck
            filter.optionList?.forEach { option ->
                old.optionList?.firstOrNull { it.id == option.id }?.let { oldOption ->
                    option.isChecked = oldOption.isChecked
                    option.selectedPriceBegin = oldOption.selectedPriceBegin
                    option.selectedPriceEnd = oldOption.selectedPriceEnd
                    option.selectedRenderId = oldOption.selectedRenderId
                }
            }
        }
    }

    /**
     * Checks the options that a page was opened with: keys are filter keyIds, values the option
     * ids, as one comma-separated string or as a list.
     */
    @JvmStatic
    fun checkDefaultOptions(filters: List<FilterListBody>?, defaults: Map<*, *>?) {
        if (defaults.isNullOrEmpty()) return
        filters?.forEach { filter ->
            val value = defaults[filter.keyId] ?: defaults[filter.keyId.toString()] ?: return@forEach
            val ids = when (value) {
                is Collection<*> -> value.map { it.toString() }
                else -> value.toString().split(",")
            }
            filter.optionList?.forEach { option ->
                if (option.id.toString() in ids) option.isChecked = true
            }
            filter.isCheck = filter.optionList?.any { it.isChecked } == true
        }
    }

    /**
     * The request's screen parameters for the chosen filters: filter keyId to the checked option
     * ids joined by commas; a price filter sends its picked range as "begin-end".
     */
    @JvmStatic
    fun filterScreenParams(filters: List<FilterListBody>?): LinkedHashMap<String, Any> {
        val params = LinkedHashMap<String, Any>()
        filters?.forEach { filter ->
            val checked = filter.optionList?.filter { it.isChecked }.orEmpty()
            if (checked.isEmpty()) return@forEach
            params[filter.keyId.toString()] = if (filter.uniqueType == FilterListBody.TYPE_PRICE) {
                checked.first().let { "${it.selectedPriceBegin ?: ""}-${it.selectedPriceEnd ?: ""}" }
            } else {
                checked.joinToString(",") { it.id.toString() }
            }
        }
        return params
    }

    /** How many options are checked across the page's filters (a null list has none). */
    @JvmStatic
    fun checkedOptionCount(filters: List<*>?): Int =
        filters?.sumOf { filter -> (filter as FilterListBody).optionList?.count { it.isChecked } ?: 0 } ?: 0

    /** Puts a filter changed on the filter bar in place of the stored one of the same uniqueType. */
    @JvmStatic
    fun replaceFilter(filters: List<FilterListBody>?, changed: FilterListBody) {
        val list = filters as? MutableList<FilterListBody> ?: return
        val index = list.indexOfFirst { it.uniqueType == changed.uniqueType }
        if (index >= 0) list[index] = changed
    }

    /**
     * The filters a search link carries: its numeric query keys (filter keyIds) with their option
     * ids, e.g. "?keywords=dress&7=11,12" gives {"7": ["11", "12"]}; null when there are none.
     */
    @JvmStatic
    fun filtersOfUrl(url: String?): Map<String, MutableList<String>?>? {
        if (url == null || !url.contains("?")) return null
        val filters = LinkedHashMap<String, MutableList<String>?>()
        url.substring(url.indexOf("?") + 1).split("&").map { it.split("=") }
            .filter { it.size == 2 && it[0].toIntOrNull() != null }
            .forEach { filters[it[0]] = it[1].split(",").toMutableList() }
        return filters.ifEmpty { null }
    }

    /** True for a null or empty array. */
    @OptIn(ExperimentalContracts::class)
    @JvmStatic
    fun isEmptyArray(array: Array<*>?): Boolean {
        contract { returns(false) implies (array != null) }
        return array == null || array.isEmpty()
    }

    /** True for a null or empty list. */
    @OptIn(ExperimentalContracts::class)
    @JvmStatic
    fun isEmptyList(list: Collection<*>?): Boolean {
        contract { returns(false) implies (list != null) }
        return list == null || list.isEmpty()
    }

    /** The class names of the services running now; null when they can't be read. */
    @JvmStatic
    fun getRunningServiceNames(context: Context?): HashSet<String>? = try {
        val manager = context!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.getRunningServices(Int.MAX_VALUE).mapTo(HashSet()) { it.service.className }
    } catch (e: Throwable) {
        null
    }

    /** The packages of the accessibility services turned on; empty when they can't be read. */
    @JvmStatic
    fun getEnabledAccessibilityServices(context: Context?): HashSet<String> = try {
        val manager = context!!.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
            .mapNotNullTo(HashSet()) { it.resolveInfo?.serviceInfo?.packageName }
    } catch (e: Throwable) {
        HashSet()
    }

    /** A proxy's exclusion list as one comma-separated string, as the platform writes it. */
    @JvmStatic
    fun normalizeExclusionList(list: Array<String>): String = list.joinToString(",")
}
