/*
 * Wraps an existing AppCompatDelegate and passes each overridden call straight through to it, with
 * one exception. In attachBaseContext2, once the wrapped delegate has built its context, a
 * ContextThemeWrapper result is changed by reflection so that it uses its base context's Resources
 * object. The proxy keeps no state of its own, so the order of lifecycle calls and all delegate
 * behaviour come from the wrapped instance.
 */
package androidx.appcompat.app

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.window.OnBackInvokedDispatcher

import androidx.annotation.RequiresApi
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar

/**
 * The wrapped delegate receives every forwarded call and owns all window, action bar, theme and
 * night-mode state.
 */
class AppCompatDelegateProxy(private val delegate: AppCompatDelegate) : AppCompatDelegate() {

    override fun attachBaseContext2(context: Context): Context {
        // The wrapped delegate may return the context it was given or a new wrapper around it, so
        // the type check below decides whether anything is changed.
        val attachBaseContext2 = delegate.attachBaseContext2(context)

        /**
         * 让 ContextThemeWrapper 直接使用其 baseContext 的 Resources，
         * 失败时忽略异常
         */
        if (attachBaseContext2 is ContextThemeWrapper) {
            // runCatching swallows any reflection failure, such as a missing field or denied
            // access. In that case the wrapper keeps its own Resources and is still returned.
            runCatching {
                // getDeclaredField searches only the runtime class itself and not its
                // superclasses. A subclass of ContextThemeWrapper that does not declare mResources
                // therefore throws here, and that exception is swallowed.
                val resField =
                    attachBaseContext2::class.java.getDeclaredField("mResources")
                // The field is private, so access checks must be turned off before it can be
                // written.
                resField.isAccessible = true
                // Kotlin's indexed assignment calls Field.set(target, value). It stores the base
                // context's Resources into the wrapper, so both hand out the same instance.
                resField[attachBaseContext2] = attachBaseContext2.baseContext.resources
            }
        }

        // Returned whether or not the Resources patch succeeded.
        return attachBaseContext2
    }

    override fun createView(parent: View?, name: String?, context: Context, attrs: AttributeSet): View? {
        return delegate.createView(parent, name, context, attrs)
    }

    override fun setContentView(v: View?) {
        delegate.setContentView(v)
    }

    override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? {
        return delegate.startSupportActionMode(callback)
    }

    override fun setContentView(resId: Int) {
        delegate.setContentView(resId)
    }

    override fun setContentView(v: View?, lp: ViewGroup.LayoutParams?) {
        delegate.setContentView(v, lp)
    }

    override fun addContentView(v: View?, lp: ViewGroup.LayoutParams?) {
        delegate.addContentView(v, lp)
    }


    override fun applyAppLocales(): Boolean {
        return delegate.applyAppLocales()
    }

    override fun applyDayNight(): Boolean {
        return delegate.applyDayNight()
    }

    override fun asyncExecuteSyncRequestedAndStoredLocales(context: Context?) {
        delegate.asyncExecuteSyncRequestedAndStoredLocales(context)
    }

    override fun attachBaseContext(context: Context?) {
        delegate.attachBaseContext(context)
    }

    /**
     * The generic type T is inferred at the call site and passed on unchanged; the proxy adds no
     * cast check of its own.
     */
    override fun <T : View> findViewById(id: Int): T? {
        return delegate.findViewById(id)
    }

    override fun getContextForDelegate(): Context? {
        return delegate.getContextForDelegate()
    }

    override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? {
        return delegate.getDrawerToggleDelegate()
    }

    override fun getLocalNightMode(): Int {
        return delegate.getLocalNightMode()
    }

    override fun getMenuInflater(): MenuInflater {
        return delegate.getMenuInflater()
    }

    override fun getSupportActionBar(): ActionBar? {
        return delegate.getSupportActionBar()
    }

    override fun hasWindowFeature(featureId: Int): Boolean {
        return delegate.hasWindowFeature(featureId)
    }

    override fun installViewFactory() {
        delegate.installViewFactory()
    }

    override fun invalidateOptionsMenu() {
        delegate.invalidateOptionsMenu()
    }

    override fun isHandleNativeActionModesEnabled(): Boolean {
        return delegate.isHandleNativeActionModesEnabled()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        delegate.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        delegate.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        delegate.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        delegate.onPostCreate(savedInstanceState)
    }

    override fun onPostResume() {
        delegate.onPostResume()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        delegate.onSaveInstanceState(outState)
    }

    override fun onStart() {
        delegate.onStart()
    }

    override fun onStop() {
        delegate.onStop()
    }

    override fun requestWindowFeature(featureId: Int): Boolean {
        return delegate.requestWindowFeature(featureId)
    }

    override fun setHandleNativeActionModesEnabled(enabled: Boolean) {
        delegate.setHandleNativeActionModesEnabled(enabled)
    }

    override fun setLocalNightMode(mode: Int) {
        delegate.setLocalNightMode(mode)
    }

    /**
     * Valid only on API 33 and above, so callers must check the SDK version before invoking this.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun setOnBackInvokedDispatcher(dispatcher: OnBackInvokedDispatcher?) {
        delegate.setOnBackInvokedDispatcher(dispatcher)
    }

    override fun setSupportActionBar(toolbar: Toolbar?) {
        delegate.setSupportActionBar(toolbar)
    }

    /**
     * The theme is handed to the wrapped delegate. It does not affect the Resources patch, which
     * is applied only in attachBaseContext2.
     */
    override fun setTheme(themeResId: Int) {
        delegate.setTheme(themeResId)
    }

    override fun setTitle(title: CharSequence?) {
        delegate.setTitle(title)
    }
}
