/*
 * Shows a web page in a WebView, with a toolbar that appears only when a title is given.
 * handleIntent copies the title, URL and load type from the intent extras into public fields.
 * initWithBundle then reads those fields to set up the toolbar, configure the WebView and pick the
 * URL to load, so it depends on handleIntent having run first. If the URL field is still empty at
 * that point, the bundled 404 asset page is loaded instead. initListeners wires the toolbar's left
 * icon, and every view access casts the base class's binding to the type returned by
 * createViewBinding.
 */
package com.renvovia.business.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.FilterClearOrPageBackListener;
import com.google.android.gms.internal.firebase_auth_api.StaticDocs;
import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.business.databinding.WebViewBaseActivityBinding;
import com.renvovia.business.util.LanguageUtils;
import com.renvovia.common.R;
import com.renvovia.common.mvvm.MvvmBaseActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import env.EnvSuffixHelper;

import kotlin.text.Regex;

import network.NetworkUtils;
import util.StringUtils;

/**
 * The router opens this screen by this host and path; the extras it needs are the bundle_key_*
 * keys read in handleIntent.
 */
@RouterAnno(host = "business", path = "h5_base_activity")
public class BaseWebViewActivity extends MvvmBaseActivity {

    /**
     * Has the same value as the default load type handleIntent falls back to when the extra is
     * absent.
     */
    public static final int INIT_TYPE = 0;
    public String title;
    public String url;
    /**
     * In initWithBundle, 1 builds a document address, 2 forces the http scheme, 3 forces https,
     * and any other value loads the URL unchanged.
     */
    public int loadPageType;

    /**
     * Sets a transparent status bar with light icons and a black navigation bar; the settings take
     * effect only once init() is called.
     */
    @Override
    public final void initStatusBar(final Activity activity) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.navigationBarColor(R.color.common_black);
        bar.statusBarDarkFont(false);
        bar.init();
    }

    /**
     * Every other method casts binding to WebViewBaseActivityBinding, so this must keep returning
     * that type or those casts fail at runtime.
     */
    @Override
    public final ViewBinding createViewBinding() {
        return WebViewBaseActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        title = intent.getStringExtra("bundle_key_title");
        url = intent.getStringExtra("bundle_key_url");
        // A missing extra yields 0, which matches none of the special load types and so loads the
        // URL as given.
        loadPageType = intent.getIntExtra("bundle_key_load_page_type", 0);
    }

    @Override
    public final void initListeners() {
        ((WebViewBaseActivityBinding) binding).rlToolbar.ivToolbarLeft.setOnClickListener(new FilterClearOrPageBackListener(this, 3));
    }

    /**
     * For load type 1, the URL is treated as a document name: one static base is chosen for MX and
     * RU and another for every other country, then the name, "_", the country code and ".html" are
     * appended with no separator. For example, "terms" with country BR becomes base +
     * "terms_BR.html". For types 2 and 3, only the scheme of the parsed URL is replaced; host,
     * path and query are kept.
     */
    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        // A toolbar with no title would be an empty bar, so it is removed from layout entirely
        // rather than shown blank.
        if (StringUtils.isEmpty(title)) {
            ((WebViewBaseActivityBinding) binding).rlToolbar.getRoot().setVisibility(View.GONE);
        } else {
            ((WebViewBaseActivityBinding) binding).rlToolbar.getRoot().setVisibility(View.VISIBLE);
        }
        // Third-party cookies are enabled for this WebView only. JavaScript must be on for the
        // androidProxy interface added below to be reachable from page scripts.
        CookieManager.getInstance().setAcceptThirdPartyCookies(((WebViewBaseActivityBinding) binding).webViewContainer, true);
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setJavaScriptEnabled(true);
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setDomStorageEnabled(true);
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setUseWideViewPort(true);
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setLoadWithOverviewMode(true);
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setSupportZoom(true);
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setBuiltInZoomControls(true);
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setDisplayZoomControls(false);
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setLoadsImagesAutomatically(true);
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setDefaultTextEncodingName("utf-8");
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setAllowFileAccess(true);
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setAllowUniversalAccessFromFileURLs(false);
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setAllowFileAccessFromFileURLs(false);
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setAllowContentAccess(true);
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setMediaPlaybackRequiresUserGesture(false);
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setTextZoom(100);
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // The lazy pattern strips only the leading "Mozilla/5.0 (Linux; x; y)" group, up to the
        // first closing parenthesis after two semicolons. For example, "Mozilla/5.0 (Linux;
        // Android 13; Pixel; wv) AppleWebKit/537.36" leaves " AppleWebKit/537.36", keeping its
        // leading space.
        String replace = new Regex("^Mozilla/5.0 \\(Linux; .+?; .+?\\)").replace(((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().getUserAgentString(), "");
        // Rebuilds the prefix with OS release, system locale tag, trimmed brand and model, then
        // appends the WebView's remaining tokens, the network type, the upper-cased country and
        // the language.
        String userAgentString = String.format("Mozilla/5.0 (Linux; Android %s; %s; %s; %s) %s NetType/%s Platform/(country:%s; language:%s; shell:shopapp/app/android/webview)", Build.VERSION.RELEASE, LanguageUtils.getSystemicLocale().toLanguageTag(), Build.BRAND.trim(), Build.MODEL.trim(), replace, NetworkUtils.getNetworkType(), EnvSuffixHelper.getCountry().toUpperCase(), EnvSuffixHelper.getLanguage());
        ((WebViewBaseActivityBinding) binding).webViewContainer.getSettings().setUserAgentString(userAgentString);
        ((WebViewBaseActivityBinding) binding).webViewContainer.setWebViewClient(new BaseWebViewClient(this));
        ((WebViewBaseActivityBinding) binding).webViewContainer.setWebChromeClient(new BaseWebChromeClient(this));
        ((WebViewBaseActivityBinding) binding).webViewContainer.addJavascriptInterface(new AndroidProxy(this), "androidProxy");
        ((WebViewBaseActivityBinding) binding).rlToolbar.tvToolbarTitle.setText(title);
        ((WebViewBaseActivityBinding) binding).webViewContainer.loadUrl(StringUtils.isEmpty(url) ? "file:///android_asset/404.html" : loadPageType == 1 ? (!EnvSuffixHelper.getCountry().equals("MX") && !EnvSuffixHelper.getCountry().equals("RU") ? "https://static2.shopapp.example/doc" : StaticDocs.BASE_URL).concat(url).concat("_").concat(EnvSuffixHelper.getCountry()).concat(".html") : loadPageType == 2 ? Uri.parse(url).buildUpon().scheme("http").build().toString() : loadPageType == 3 ? Uri.parse(url).buildUpon().scheme("https").build().toString() : url);
    }
}
