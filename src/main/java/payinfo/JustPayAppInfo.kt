package payinfo

/** The JustPay app info stored under "just_pay_app_info", loaded at start by MainStartup. */
object JustPayAppInfo {
    /** Written on a background thread; "" until the stored value is read. */
    @JvmStatic
    @Volatile
    var appInfo: String? = ""
}
