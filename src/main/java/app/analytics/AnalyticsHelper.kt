/*
 * Reports commerce events (add to cart, begin checkout, purchase) to Firebase, Facebook, Adjust,
 * the tracker and Forter, each channel gated independently by its own Firebase Remote Config
 * boolean except where noted. Prices arrive as Float, become Double through priceAsDouble and are
 * sent with the locale's currency code. A shared-preference flag "purchase_first" is shared by the
 * three purchase methods, so whichever runs first logs the first-purchase event and clears it. The
 * companion also loads drawables through an AppCompat path with compat fallbacks, and lists
 * running processes that share the app's UID.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.analytics

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import appcontext.AppContextProvider as AppContext
import app.env.EnvManager
import app.integration.AdjustTracker
import app.integration.LocaleConstants
import app.integration.SdkCallbackAdapter
import app.tracking.TrackingReporter
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.forter.mobile.fortersdk.models.TrackType
import com.forter.mobile.fortersdk.AppValueHelpers
import com.google.android.play.core.internal.FirebaseEvents
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.sessions.ProcessDetails
import com.paytm.pgsdk.SpUtil
import com.renvovia.business.locale.CountryManager
import io.grpc.NameResolver
import java.net.URI
import java.util.ArrayList

/**
 * The app's commerce events (Firebase, Facebook, Adjust, the tracker, Forter).
 * The shrinker also merged here a static queue object (app.events.EventQueue, kind 1) that no file
 * holds and nothing reads; it is left out.
 */
abstract class AnalyticsHelper {

    companion object {
        /**
         * Any subset of channels may fire. The tracker click is skipped when pageType is 2, and
         * Forter is gated by country rather than by a switch.
         */
        fun trackAddToCart(
            price: Float,
            productId: String,
            pageName: String,
            skuId: String,
            productType: String,
            pageType: Int,
            pageDesId: String,
        ) {
            if (FirebaseRemoteConfig.getInstance().getBoolean("event_switch_add_to_cart_firebase")) {
                // Runs before reporter is dereferenced with !!, which would throw
                // NullPointerException if the reporter were still null.
                FirebaseEvents.ensureReporter()
                val currency = LocaleConstants.getInstance().currencyCode
                val value = AppValueHelpers.priceAsDouble(price)
                val bundle = Bundle()
                bundle.putString("currency", currency)
                bundle.putDouble("value", value)
                FirebaseEvents.reporter!!.logEvent(bundle, "add_to_cart")
            }
            if (FirebaseRemoteConfig.getInstance().getBoolean("event_switch_add_to_cart_facebook")) {
                // The result is discarded; the call precedes the sdkHelper!! dereference below.
                SdkCallbackAdapter.getInstance()
                val currency = LocaleConstants.getInstance().currencyCode
                val value = AppValueHelpers.priceAsDouble(price)
                val bundle = SdkCallbackAdapter.createPurchaseParams(currency, "", productId, "product")
                SdkCallbackAdapter.sdkHelper!!.logEvent("fb_mobile_add_to_cart", value, bundle)
            }
            // With skuId "A1" and productType "dress", the label is
            // "button:addToBag:sku:A1:dress".
            if (pageType != 2) {
                TrackingReporter.track(
                    "click",
                    pageName,
                    "button:addToBag:sku:$skuId:$productType",
                    pageDesId,
                )
            }
            if (FirebaseRemoteConfig.getInstance().getBoolean("event_switch_add_to_cart_adjust")) {
                AdjustTracker.getInstance()
                val currency = LocaleConstants.getInstance().currencyCode
                val value = AppValueHelpers.priceAsDouble(price)
                // The token is chosen in order: the test environment first, then the alternate
                // region, else the default.
                val token = if (EnvManager.isTestEnv()) {
                    "dawlcj"
                } else {
                    if (CountryManager.isAlternateRegion()) "2tl4ei" else "8gfogx"
                }
                val event = AdjustEvent(token)
                // Revenue uses the same currency code the Firebase and Facebook events carry.
                event.setRevenue(value, currency)
                Adjust.trackEvent(event)
            }
            if (isTrackCountryMatched())
                com.forter.mobile.fortersdk.ForterSDK.getInstance().trackAction(TrackType.ADD_TO_CART)
        }

        /**
         * Always reports pay-now success for orderId. The Firebase first-purchase event fires only
         * while "purchase_first" reads true, which is the default when the key is absent.
         */
        fun trackPurchaseSuccess(orderId: String, totalAmountCV: Float) {
            TrackingReporter.trackPayNow("Success", orderId)
            if (SpUtil.getBoolean(AppContext.get(), "purchase_first", true)) {
                // The flag is cleared before logging, so later calls skip the event even if
                // logging then fails.
                SpUtil.putBoolean(AppContext.get(), "purchase_first", false)
                FirebaseEvents.ensureReporter()
                FirebaseEvents.logPurchase(
                    LocaleConstants.getInstance().currencyCode,
                    AppValueHelpers.priceAsDouble(totalAmountCV)
                )
            }
        }

        /**
         * Firebase and Facebook fire unconditionally. Only Adjust checks a remote switch,
         * event_switch_checkout_adjust.
         */
        fun trackBeginCheckout(
            size: Int,
            productId: String,
            price: Float
        ) {
            FirebaseEvents.ensureReporter()
            val currency = LocaleConstants.getInstance().currencyCode
            val value = AppValueHelpers.priceAsDouble(price)
            val bundle = Bundle()
            bundle.putString("currency", currency)
            bundle.putDouble("value", value)
            FirebaseEvents.reporter!!.logEvent(bundle, "begin_checkout")
            if (FirebaseRemoteConfig.getInstance().getBoolean("event_switch_checkout_adjust")) {
                AdjustTracker.getInstance()
                val adjustValue = AppValueHelpers.priceAsDouble(price)
                val token = if (EnvManager.isTestEnv()) {
                    "tptcif"
                } else {
                    if (CountryManager.isAlternateRegion()) "7g0a19" else "ihflf9"
                }
                val event = AdjustEvent(token)
                event.setRevenue(adjustValue, currency)
                Adjust.trackEvent(event)
            }
            SdkCallbackAdapter.getInstance()
            val facebookValue = AppValueHelpers.priceAsDouble(price)
            val facebookBundle = SdkCallbackAdapter.createPurchaseParams(currency, productId, "", "product")
            // The item count goes into the Facebook parameters only; Firebase and Adjust get just
            // currency and value.
            facebookBundle.putInt("fb_num_items", size)
            SdkCallbackAdapter.sdkHelper!!.logEvent(
                "fb_mobile_initiated_checkout",
                facebookValue,
                facebookBundle
            )
        }

        /**
         * Adjust receives productId through AdjustTracker.trackPurchase. The first-purchase block
         * at the end is shared with the other purchase methods through the same preference key.
         */
        fun trackPurchase(
            totalAmt: Float,
            productId: String,
        ) {
            if (FirebaseRemoteConfig.getInstance().getBoolean("event_switch_purchase_facebook")) {
                SdkCallbackAdapter.getInstance()
                LocaleConstants.getInstance()
                AppValueHelpers.priceAsDouble(totalAmt)
            }
            if (FirebaseRemoteConfig.getInstance().getBoolean("event_switch_purchase_firebase")) {
                FirebaseEvents.ensureReporter()
                val currency = LocaleConstants.getInstance().currencyCode
                val value = AppValueHelpers.priceAsDouble(totalAmt)
                val bundle = Bundle()
                bundle.putString("currency", currency)
                bundle.putDouble("value", value)
                FirebaseEvents.reporter!!.logEvent(bundle, "purchase")
            }
            if (FirebaseRemoteConfig.getInstance().getBoolean("event_switch_purchase_adjust")) {
                AdjustTracker.getInstance()
                AdjustTracker.trackPurchase(
                    LocaleConstants.getInstance().currencyCode,
                    AppValueHelpers.priceAsDouble(totalAmt),
                    productId
                )
            }
            // Whichever of the three purchase methods runs first consumes this flag. For example,
            // trackPurchase followed by trackPurchaseSuccess logs the first-purchase event only
            // once.
            if (SpUtil.getBoolean(AppContext.get(), "purchase_first", true)) {
                SpUtil.putBoolean(AppContext.get(), "purchase_first", false)
                FirebaseEvents.ensureReporter()
                FirebaseEvents.logPurchase(
                    LocaleConstants.getInstance().currencyCode,
                    AppValueHelpers.priceAsDouble(totalAmt),
                )
            }
        }

        /**
         * Same channels as trackPurchase, checked in a different order. It also reports pay-now
         * success, passing productId where trackPurchaseSuccess passes an order id.
         */
        fun trackPurchaseReordered(
            totalAmountCV: Float,
            productId: String,
        ) {
            if (FirebaseRemoteConfig.getInstance().getBoolean("event_switch_purchase_adjust")) {
                AdjustTracker.getInstance()
                AdjustTracker.trackPurchase(
                    LocaleConstants.getInstance().currencyCode,
                    AppValueHelpers.priceAsDouble(totalAmountCV),
                    productId
                )
            }
            if (FirebaseRemoteConfig.getInstance().getBoolean("event_switch_purchase_facebook")) {
                SdkCallbackAdapter.getInstance()
                LocaleConstants.getInstance()
                AppValueHelpers.priceAsDouble(totalAmountCV)
            }
            if (FirebaseRemoteConfig.getInstance().getBoolean("event_switch_purchase_firebase")) {
                FirebaseEvents.ensureReporter()
                val currency = LocaleConstants.getInstance().currencyCode
                val value = AppValueHelpers.priceAsDouble(totalAmountCV)
                val bundle = Bundle()
                bundle.putString("currency", currency)
                bundle.putDouble("value", value)
                FirebaseEvents.reporter!!.logEvent(bundle, "purchase")
            }
            TrackingReporter.trackPayNow("Success", productId)
            if (SpUtil.getBoolean(AppContext.get(), "purchase_first", true)) {
                SpUtil.putBoolean(AppContext.get(), "purchase_first", false)
                FirebaseEvents.ensureReporter()
                FirebaseEvents.logPurchase(
                    LocaleConstants.getInstance().currencyCode,
                    AppValueHelpers.priceAsDouble(totalAmountCV)
                )
            }
        }

        @Volatile
        private var nativeDrawableEnabled = true

        /**
         * Tries the themed AppCompat path first. A NotFoundException, or a NoClassDefFoundError
         * (which also disables the path), falls through to ResourcesCompat. An
         * IllegalStateException is answered with ContextCompat only when resContext belongs to
         * another package; otherwise it is rethrown.
         */
        fun loadDrawable(
            context: Context,
            resContext: Context,
            resId: Int,
            theme: Resources.Theme?
        ): Drawable? {
            try {
                if (nativeDrawableEnabled) {
                    return loadThemedDrawable(resContext, resId, theme)
                }
            } catch (e: NoClassDefFoundError) {
                nativeDrawableEnabled = false
            } catch (e: IllegalStateException) {
                // Different package names mean the resources come from a foreign package, so the
                // theme-free ContextCompat lookup is used instead of failing.
                if (context.packageName != resContext.packageName) {
                    return ContextCompat.getDrawable(resContext, resId)
                }
                throw e
            } catch (e: Resources.NotFoundException) {
                // ignore, try to load by compat
            }
            // A null theme is replaced by resContext's own theme before the compat lookup.
            val resolvedTheme = theme ?: resContext.theme
            return ResourcesCompat.getDrawable(
                resContext.resources,
                resId,
                resolvedTheme
            )
        }

        /**
         * When a theme is given, wraps the context so theme attributes and the theme's resource
         * configuration apply to the lookup. A null theme uses the context unchanged.
         */
        private fun loadThemedDrawable(
            context: Context,
            resId: Int,
            theme: Resources.Theme?
        ): Drawable? {
            var consumerContext = context
            if (theme != null) {
                consumerContext = ContextThemeWrapper(context, theme)
                // ContextThemeWrapper accepts an override configuration only before its resources
                // are first used, which is why this runs immediately after construction.
                consumerContext.applyOverrideConfiguration(theme.resources.configuration)
            }
            return AppCompatResources.getDrawable(consumerContext, resId)
        }

        /**
         * get the running app process list which are in the same UID as the given context's
         * package.
         *
         * @param context - a Context matching the app process list's UID to be returned.
         */
        fun getAppProcesses(context: Context): ArrayList<ProcessDetails> {
            val applicationInfo = context.applicationInfo
            val uid = applicationInfo.uid
            val defaultProcessName = applicationInfo.processName
            val am =
                context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

            // A missing ActivityManager or a null process list yields an empty sequence, and null
            // entries are dropped, so the result is empty rather than an exception.
            val runningAppProcesses = am?.runningAppProcesses?.asSequence()?.filterNotNull()?.asIterable() ?: listOf()
            val filtered = mutableListOf<ActivityManager.RunningAppProcessInfo>()
            for (processInfo in runningAppProcesses) {
                // Only processes whose UID matches the application's are kept.
                if (processInfo.uid == uid) {
                    filtered.add(processInfo)
                }
            }
            val result = ArrayList<ProcessDetails>(filtered.size)
            for (processInfo in filtered) {
                // The last argument is true only for the process whose name equals the
                // application's default processName.
                val m = ProcessDetails(
                    processInfo.processName,
                    processInfo.pid,
                    processInfo.importance,
                    processInfo.processName == defaultProcessName,
                )
                result.add(m)
            }
            return result
        }

        /**
         * Uses a substring test on the remote string: country "us" matches "us,gb" but not
         * "de,fr".
         */
        private fun isTrackCountryMatched(): Boolean {
            val country = CountryManager.getCountryLowerCase()
            return FirebaseRemoteConfig.getInstance().getString("com_renvovia_forter_track_country")
                .contains(country)
        }
    }

    /**
     * Subclasses supply a NameResolver built for the target URI and the resolver arguments.
     */
    abstract fun createTransport(target: URI, args: NameResolver.Args): NameResolver
}
