/*
 * Drives the web container's JavaScript bridge end to end under Robolectric. Each test opens the
 * coupons page through ProgramHost and calls a bridge method through the WebView's "_dsbridge"
 * interface, the way a page script would. It then checks what the app did: a script run back into
 * the page, an activity started, or bytes that reached the server. call adds the callback id dscb1
 * so the answer comes back as a dscb1(...) script; send leaves it out for calls that need no
 * answer. start brings the program up before each test.
 */
package com.renvovia;

import static com.renvovia.ProgramHost.idle;
import static com.renvovia.ProgramHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.renvovia.business.widget.webview.CommonWebContainerActivity;
import com.renvovia.vessel.component.bridge.dsbridge.DSBridgeDelegate;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The groups of the web container's JavaScript bridge (jobs 42, 43, 44, 46, 47, 48): a page opened by
 * its link calls one method of each group the way assets/vessel.js does ("_dsbridge"), signed in
 * as the login screen signs in, the stand-in server answering.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class JsBridgeGroupsJobsTest {
    /**
     * Every test opens this link; the navigation tests switch to type=2 so a second page can be
     * told apart from the first.
     */
    private static final String PAGE = "https://www.renvovia.com/member/my-coupons?type=1";

    @Before
    public void start() throws Exception {
        ProgramHost.startUp(ProgramHost.startForAnActivity());
    }

    @Test
    public void accountPageReadsTheSignedInUser() throws Exception {
        // Signing in comes before opening, so getUserInfo finds a user; the check looks for the
        // name and phone number that this sign-in sets.
        ProgramHost.logInAsAsha();
        CommonWebContainerActivity page = open(PAGE);
        call(page, "obtainParams", "\"getUserInfo\"");
        String answer = answer(page);
        assertTrue(answer, answer.contains("Asha") && answer.contains("9876543210"));
    }

    @Test
    public void devicePageUploadsAnImage() throws Exception {
        ProgramHost.logInAsAsha();
        CommonWebContainerActivity page = open(PAGE);
        // A 40 by 30 PNG is written to the page's cache directory, so the upload has a real file
        // to read.
        File photo = new File(page.getCacheDir(), "photo.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        call(page, "vessel.uploadImage", "{\"filePaths\":[\"" + photo.getPath() + "\"]}");
        String answer = answer(page);
        // The Java literal is errorType\":0 in the answer, because the result sits as escaped JSON
        // inside the callback script.
        assertTrue(answer, answer.contains("errorType\\\":0"));
        // The pattern matches img\/upload\/<digits>.png, the URL with its slashes escaped inside
        // the script. Group 1 is the file's number, which is used to look the upload up on the
        // server.
        java.util.regex.Matcher url = java.util.regex.Pattern.compile("img\\\\/upload\\\\/(\\d+)\\.png").matcher(answer);
        assertTrue(answer, url.find());
        byte[] uploaded = ProgramHost.server().uploaded("/img/upload/" + url.group(1) + ".png");
        // More than 8 bytes, with the second and third bytes being P and N as in a PNG signature,
        // shows that the image bytes reached the server.
        assertTrue("the picture did not reach the server", uploaded != null && uploaded.length > 8 && uploaded[1] == 'P' && uploaded[2] == 'N');
    }

    @Test
    public void eventsPageHearsTheLoginItListensFor() throws Exception {
        CommonWebContainerActivity page = open(PAGE);
        // The listener is registered while signed out, so only the later sign-in can trigger it.
        call(page, "vessel.addListener", "{\"name\":\"notification_Login\"}");
        ProgramHost.logInAsAsha();
        waitUntil(() -> String.valueOf(lastScript(page)).contains("notification_Login"));
        // Events reach the page through window._handleMessageFromNative, not through a callback
        // id.
        assertTrue(lastScript(page).startsWith("window._handleMessageFromNative("));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void businessPageAsksToRateTheApp() throws Exception {
        CommonWebContainerActivity page = open(PAGE);
        // a page that wants no answer calls it with no callback
        send(page, "vessel.callBizAction", "{\"action\":\"rateThisApp\",\"params\":{\"pageType\":\"orderList\"}}");
        Application app = ApplicationProvider.getApplicationContext();
        String rateApp = "com.renvovia.android.infrastructure.component.biz.rate.activity.RateAppActivity";
        Intent[] rate = new Intent[1];
        // Started activities are drained one at a time until RateAppActivity shows up, since other
        // starts may come first. Its intent is kept for the extra check.
        waitUntil(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && rateApp.equals(next.getComponent().getClassName())) {
                rate[0] = next;
            }
            return rate[0] != null;
        });
        // The pageType from the call's params is carried in the rate_comment_extend extra.
        assertTrue(rate[0].getStringExtra("rate_comment_extend").contains("orderList"));
    }

    @Test
    public void legacyPageOpensTheOrderDetailAndCloses() throws Exception {
        CommonWebContainerActivity page = open(PAGE);
        send(page, "gotoPage", "{\"type\":\"orderDetail\",\"orderId\":\"R1001\"}");
        idle(10);
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertNotNull("gotoPage opened nothing", detail);
        assertEquals("com.renvovia.order.loki.LokiOrderDetailActivity", detail.getComponent().getClassName());
        assertEquals("R1001", detail.getStringExtra("order_id"));
        // The orderDetail type both opens the order detail with order_id set and finishes the web
        // page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void legacyPageOpensAnInAppLinkInPlace() throws Exception {
        CommonWebContainerActivity page = open(PAGE);
        String link = "https://www.renvovia.com/member/my-coupons?type=2";
        send(page, "gotoPage", "{\"type\":\"inappWebview\",\"url\":\"" + link + "\"}");
        idle(10);
        // inappWebview keeps the same activity and loads the new URL into its WebView instead of
        // starting a new page.
        assertFalse(page.isFinishing());
        assertEquals(link, shadowOf(page.getEngine().getWebView()).getLastLoadedUrl());
    }

    @Test
    public void accountPageSendsAGuestToLogIn() throws Exception {
        CommonWebContainerActivity page = open(PAGE);
        send(page, "vessel.loginNavTo", "{\"url\":\"https://www.renvovia.com/member/my-coupons?type=2\"}");
        // This test never signs in, so loginNavTo sends the guest to the login screen.
        assertEquals("com.renvovia.user.login.brand.activity.LoginBrandActivity", ProgramHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void navigationPageGoesBackTwoPages() throws Exception {
        // This activity is the page under the two web pages. It must stay open, which shows that
        // navigateBack with delta 2 closes exactly two pages.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonWebContainerActivity first = (CommonWebContainerActivity) ProgramHost.open(from, PAGE);
        call(first, "vessel.navigateTo", "{\"url\":\"https://www.renvovia.com/member/my-coupons?type=2\"}");
        // started() gives the container that the navigateTo call launched.
        CommonWebContainerActivity second = (CommonWebContainerActivity) ProgramHost.started();
        send(second, "vessel.navigateBack", "{\"delta\":2}");
        assertTrue(second.isFinishing() && first.isFinishing());
        assertFalse(from.isFinishing());
    }

    // ---- helpers ----

    /** Opens the link through the program's URL router and starts the container it asks for. */
    private static CommonWebContainerActivity open(String link) throws Exception {
        // Each open starts from a fresh FragmentActivity, so the container is launched the same
        // way in every test.
        return (CommonWebContainerActivity) ProgramHost.open(Robolectric.buildActivity(FragmentActivity.class).setup().get(), link);
    }

    /** The page's dsBridge.call(method, argument, callback): the call its script makes on "_dsbridge". */
    private static void call(CommonWebContainerActivity page, String method, String argument) {
        // The suffix follows data's value, so once send wraps it the stub sits beside data. For
        // example, "\"getUserInfo\"" becomes {"data":"getUserInfo","_dscbstub":"dscb1"}.
        send(page, method, argument + ",\"_dscbstub\":\"dscb1\"");
    }

    /** The page's dsBridge.call(method, argument), with no callback. */
    private static void send(CommonWebContainerActivity page, String method, String argument) {
        Object bridge = shadowOf(page.getEngine().getWebView()).getJavascriptInterface("_dsbridge");
        // The bridge takes the method name and a JSON text whose data field holds the page's
        // argument.
        String sent = ((DSBridgeDelegate.BridgeInterface) bridge).call(method, "{\"data\":" + argument + "}");
        // Each call must get code 0 in the bridge's immediate return; any answer to a callback
        // arrives separately as a script.
        assertTrue(sent, sent.contains("\"code\":0"));
    }

    /** The answer the app sends to the page's callback. */
    private static String answer(CommonWebContainerActivity page) throws Exception {
        // Waits until the WebView's last evaluated script is the dscb1 callback. String.valueOf
        // turns null into "null", so the check does not throw before any script has run.
        waitUntil(() -> String.valueOf(lastScript(page)).startsWith("dscb1("));
        return lastScript(page);
    }

    private static String lastScript(CommonWebContainerActivity page) {
        // Only the latest evaluated script is kept, so a later script replaces an earlier answer.
        return shadowOf(page.getEngine().getWebView()).getLastEvaluatedJavascript();
    }
}
