/*
 * Drives the web container activity and its JavaScript bridge without a browser. open() sends a
 * link through s_2.navigateTo from a bare activity, checks that the container was started, and
 * builds it from that intent. call() then invokes the "_dsbridge" interface object directly, in
 * the argument shape the page script uses. The tests check the loaded URL, the injected script,
 * the meta JSON, the native screen that navigateTo starts, and the clipboard and callback that
 * shareTo produces. The discover test instead goes from the launcher through a remote-config tab
 * to the web view inside a fragment.
 */
package com.renvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.common.reflect.s_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.renvovia.business.widget.webview.CommonWebContainerActivity;
import com.renvovia.vessel.component.bridge.dsbridge.DSBridgeDelegate;
import com.renvovia.vessel.component.bridge.vbridge.VInterface;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowWebView;

/**
 * The in-app web container and its JavaScript bridge (jobs 40-48): a link opens its page, which gets
 * the bridge script (assets/vessel.js) once loaded, and the page talks to the app the way that
 * script does, through the objects the container adds to the web view ("vbridge", and DSBridge's
 * "_dsbridge" with {"data", "_dscbstub"} arguments).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WebBridgeJobsTest {

    @Before
    public void start() throws Exception {
        ProgramHost.startForAnActivity();
    }

    @Test
    public void linkOpensItsPageWithTheBridgeScriptAndTheContainerMeta() throws Exception {
        String link = "https://www.renvovia.com/member/my-coupons?type=1";
        CommonWebContainerActivity page = open(link);
        ShadowWebView web = shadowOf(page.getEngine().getWebView());
        // The link is loaded unchanged, query string included.
        assertEquals(link, web.getLastLoadedUrl());
        // the page has loaded: the container injects the page side of its bridge
        web.getWebViewClient().onPageFinished(page.getEngine().getWebView(), link);
        // The script itself is the failure message, so a mismatch shows what was evaluated.
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("window._handleMessageFromNative"));
        JSONObject meta = new JSONObject(((VInterface) web.getJavascriptInterface("vbridge")).getVesselMeta());
        // Only the presence of the two keys is checked, not their values.
        assertTrue(meta.toString(), meta.has("statusBarHeight") && meta.has("pssid"));
    }

    @Test
    public void pageNavigateToOpensTheNativeGoodsPage() throws Exception {
        CommonWebContainerActivity page = open("https://www.renvovia.com/member/my-coupons?type=1");
        // A relative URL; the answer is a JSON string whose "code" must be 0.
        String answer = call(page, "vessel.navigateTo", "{\"url\":\"/details/12?vid=3\"}");
        assertEquals(0, new JSONObject(answer).getInt("code"));
        Intent started = shadowOf(page).getNextStartedActivity();
        assertNotNull("the page's navigateTo opened nothing", started);
        assertEquals("com.renvovia.details.upgrade.activity.GoodsDetailActivity", started.getComponent().getClassName());
        // The path segment 12 from "/details/12" arrives as the string extra "12"; the "vid"
        // parameter is not checked.
        assertEquals("12", started.getStringExtra("goods_id"));
    }

    @Test
    public void pageShareToCopylinkCopiesTheLinkAndAnswers() throws Exception {
        CommonWebContainerActivity page = open("https://www.renvovia.com/member/my-coupons?type=1");
        String shared = "https://www.renvovia.com/details/12";
        call(page, "vessel.shareTo", "{\"channel\":\"Copylink\",\"url\":\"" + shared + "\"}");
        ClipboardManager clipboard = (ClipboardManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is read from the application context, not from the activity.
        assertEquals(shared, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        String script = shadowOf(page.getEngine().getWebView()).getLastEvaluatedJavascript();
        // The callback script begins with the stub name that call() passes ("dscb1"). It holds
        // success\":true with an escaped quote, which the test checks for, since the result JSON
        // sits inside a string in the script.
        assertTrue(script, script.startsWith("dscb1(") && script.contains("success\\\":true"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void discoverTabOpensItsPage() throws Exception {
        String url = "https://www.renvovia.com/discover/looks";
        android.app.Application app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(NewStyleLauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, NewStyleLauncherActivity.class)).setup();
        Intent home = ProgramHost.nextStarted();
        // the site's discover tab as the remote config serves it, beside the app's own defaults (once the start has set them)
        ProgramHost.idle(20);
        // Copying the XML defaults keeps the app's other keys in the map, and then one key is
        // overridden.
        java.util.Map<String, Object> config = new java.util.HashMap<>(com.google.firebase.remoteconfig.internal.DefaultsXmlParser
                .getDefaultsFromXml(app, com.renvovia.business.R.xml.remote_config_defaults));
        config.put("com_renvovia_home_tab_config_in", "{\"enable\":true,\"text\":\"Discover\",\"url\":\"" + url + "\"}");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        // setDefaultsAsync returns before the value is readable, so the test polls until the key
        // gives a non-empty string.
        ProgramHost.waitUntil(() -> !FirebaseRemoteConfig.getInstance().getString("com_renvovia_home_tab_config_in").isEmpty());
        // The home class comes from the launcher's intent, so the test does not name it.
        FragmentActivity shell = (FragmentActivity) Robolectric.buildActivity(Class.forName(home.getComponent().getClassName())
                .asSubclass(FragmentActivity.class), home).setup().get();
        // "Discover" is the "text" field of the tab config set above.
        ProgramHost.click(shell, "Discover");
        androidx.fragment.app.Fragment tab = shell.getSupportFragmentManager().findFragmentByTag("brand_x_fragment");
        // The tab fragment is cast to VesselHost, and its engine is cast to VesselEngine to reach
        // the WebView.
        android.webkit.WebView web = ((vessel.VesselEngine) ((com.renvovia.business.jsbridge.VesselHost) tab).getEngine()).getWebView();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("_dsbridge"));
    }

    /** Opens the link through the program's URL router and starts the container it asks for. */
    private static CommonWebContainerActivity open(String link) {
        // A bare activity whose shadow records what the navigation starts.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        s_2.navigateTo(from, link, null, null, null, null);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CommonWebContainerActivity.class.getName(), started.getComponent().getClassName());
        // The container is built from the intent that was actually started, so its extras are the
        // ones the router set.
        return Robolectric.buildActivity(CommonWebContainerActivity.class, started).setup().get();
    }

    /** The page's dsBridge.call(method, argument, callback): the call its script makes on "_dsbridge". */
    private static String call(CommonWebContainerActivity page, String method, String argument) {
        Object bridge = shadowOf(page.getEngine().getWebView()).getJavascriptInterface("_dsbridge");
        assertNotNull("no _dsbridge on the page", bridge);
        // The argument is wrapped as {"data":argument,"_dscbstub":"dscb1"}. For example,
        // {"url":"/details/12?vid=3"} becomes
        // {"data":{"url":"/details/12?vid=3"},"_dscbstub":"dscb1"}. The return value is the
        // bridge's synchronous answer.
        return ((DSBridgeDelegate.BridgeInterface) bridge).call(method, "{\"data\":" + argument + ",\"_dscbstub\":\"dscb1\"}");
    }
}
