package com.google.firebase.crashlytics.internal.common

import android.content.Context
import app.env.EnvManager
import appcontext.AppContextProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.xiaojinzi.component.impl.Router
import com.renvovia.android.infrastructure.component.ui.dialog.DismissClickListener
import com.renvovia.android.infrastructure.component.ui.dialog.RenvoviaSwitchCountryDialogBuilder
import com.renvovia.user.login.brand.type.TvType
import model.RootDataBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The app's own static helpers that its shrinker gathered under this name: dp to pixel sizes,
 * the screen width, the io-to-main request transformers, the login input checks, the AIDL parcel
 * helpers, the switch-country dialog's binder, the return detail opener.
 */
object AppHelpers {

    /** The environment the app runs against now: its API domain and base URL, site and version. */
    @JvmStatic
    fun envInfo(): Map<String, String> = linkedMapOf(
        "base_domain" to AppContextProvider.baseDomain,
        "base_url" to AppContextProvider.baseUrl,
        "site" to EnvManager.getSite().siteName,
        "version" to EnvManager.getVersionName(),
    )

    /** Hands the environment (AppContextProvider.appEnvInfo, read now if unset) to the crash reports' keys. */
    @JvmStatic
    fun reportEnvToCrashlytics() {
        val info = AppContextProvider.appEnvInfo ?: envInfo().also { AppContextProvider.appEnvInfo = it }
        val crashlytics = FirebaseCrashlytics.getInstance()
        info.forEach { (key, value) -> crashlytics.setCustomKey(key, value) }
    }

    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    private fun density(context: Context?): Float =
        (context?.resources ?: Resources.getSystem()).displayMetrics.density

    /** dp to whole pixels, rounded. */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int = (dp * density(context) + 0.5f).toInt()

    /** dp to whole pixels, rounded, for fractional sizes. */
    @JvmStatic
    fun fractionalDpToPx(context: Context?, dp: Float): Int = (dp * density(context) + 0.5f).toInt()

    /** The same conversion as [dpToPx], with the size first. */
    @JvmStatic
    fun sizeToPx(dp: Int, context: Context?): Int = dpToPx(context, dp)

    /** Screen width in pixels. */
    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** Request runs on the io scheduler; its results are delivered on the main thread. */
    @JvmStatic
    fun <T : Any> ioToMain(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /** The login and payment modules' copy of [ioToMain]: io for the request, main thread for results. */
    @JvmStatic
    fun <T : Any> loginIoToMain(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /** Checks one login input of the given kind; blank input never passes. */
    @JvmStatic
    fun isValidInput(type: TvType, content: String?): Boolean {
        val text = content?.trim().orEmpty()
        if (text.isEmpty()) return false
        return when (type) {
            TvType.EMAIL -> EMAIL.matches(text)
            TvType.OTP -> text.length in 4..8 && text.all { it.isDigit() }
            TvType.PASSWORD -> text.length in 6..20 && !text.any { it.isWhitespace() }
            TvType.CPF -> text.filter { it.isDigit() }.length == 11
            TvType.PHONE -> isValidInputForCountry(type, text, null)
            TvType.NAME -> true
        }
    }

    /**
     * Checks an input that may depend on the country code. A phone number is digits only: ten for
     * India (91), 6 to 15 elsewhere. Other kinds ignore the code and follow [isValidInput].
     */
    @JvmStatic
    fun isValidInputForCountry(type: TvType, content: String?, countryCode: String?): Boolean {
        if (type != TvType.PHONE) return isValidInput(type, content)
        val text = content?.trim().orEmpty()
        if (text.isEmpty() || !text.all { it.isDigit() }) return false
        return if (countryCode?.removePrefix("+") == "91") text.length == 10 else text.length in 6..15
    }

    /** Reads a parcelable written by [writeOptionalParcelable]: a presence flag, then the value. */
    @JvmStatic
    fun <T> readOptionalParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
        if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null

    /** Writes a presence flag, then the value when there is one. */
    @JvmStatic
    fun writeOptionalParcelable(parcel: Parcel, value: Parcelable?) {
        if (value != null) {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Fills the switch-country dialog's views from its builder: the title and the content text, and
     * each button's text, text size and click (its action, then the popup closes). A button the
     * builder leaves null is hidden. popupView is null when the views sit outside a popup.
     */
    @JvmStatic
    fun bindSwitchCountryDialog(
        builder: RenvoviaSwitchCountryDialogBuilder,
        title: TextView,
        content: TextView,
        confirm: Button,
        cancel: Button,
        popupView: BasePopupView?,
    ) {
        title.text = builder.title
        content.text = builder.content
        bindButton(confirm, builder.confirmButton, popupView, 0)
        bindButton(cancel, builder.cancelButton, popupView, 1)
    }

    private fun bindButton(button: Button, bean: RootDataBean?, popupView: BasePopupView?, action: Int) {
        if (bean == null) {
            button.visibility = View.GONE
            return
        }
        button.visibility = View.VISIBLE
        button.text = bean.firstValue
        bean.secondValue?.let { button.textSize = it }
        button.setOnClickListener(DismissClickListener(bean, popupView, action))
    }

    /**
     * Opens the detail page of the return (after-sales request) [id] (order/return_details_activity
     * with afterSalesId); [after] runs once the page has started. Every caller passes false for
     * [flag], whose other meaning no caller shows.
     */
    @JvmStatic
    fun openReturnDetail(context: Context, id: String?, flag: Boolean, after: (() -> Unit)?) {
        Router.with(context).host("order").path("return_details_activity")
            .putString("afterSalesId", id)
            .afterStartAction { after?.invoke() }
            .forward()
    }
}
