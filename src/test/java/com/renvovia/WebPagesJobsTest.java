package com.renvovia;

import static com.renvovia.ProgramHost.click;
import static com.renvovia.ProgramHost.idle;
import static com.renvovia.ProgramHost.nextStarted;
import static com.renvovia.ProgramHost.started;
import static com.renvovia.ProgramHost.waitFor;
import static com.renvovia.ProgramHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.renvovia.android.site.SiteConfigHolder;
import com.renvovia.business.widget.webview.CommonWebContainerActivity;
import com.renvovia.business.widget.webview.WebViewLauncher;
import com.renvovia.details.upgrade.activity.GoodsDetailActivity;
import com.renvovia.details.upgrade.fragment.GoodsDetailFragment;
import com.renvovia.order.reviews.view.OrderReviewsMyActivity;
import com.renvovia.user.main.view.BrandSettingActivity;
import com.renvovia.vessel.component.bridge.dsbridge.DSBridgeDelegate;
import com.xiaojinzi.component.impl.Router;

import filechooser.FileChooserHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

/**
 * The jobs that end in a page of the shop's site (jobs 14, 25, 34, 38): each entered where the
 * program offers it, through the URL router, to the in-app web container on the site's domain
 * (vAppDomain of the site config); logged in as the login screen logs in, the stand-in server
 * answering through the environment that the debug switch stores.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WebPagesJobsTest {
    private Application app;
    private String token;

    @Before
    public void setUp() throws Exception {
        app = ProgramHost.startUp(ProgramHost.startForAnActivity());
        token = ProgramHost.logInAsAsha();
    }

    /** Job 14: the rating of a reviewed goods opens its review list page. */
    @Test
    public void goodsRatingOpensItsReviewList() throws Exception {
        http("POST", "/api/v1/shop/comment/commentSubmit",
                "{\"comments\":[{\"goodsId\":1002,\"productScore\":4,\"contents\":\"Fits well\"}]}");
        GoodsDetailFragment details = ((GoodsDetailActivity) open("/details/1002")).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof GoodsDetailFragment)
                .map(f -> (GoodsDetailFragment) f).findFirst().get();
        waitUntil(() -> details.headerBinding.ratingLayout.getVisibility() == View.VISIBLE);
        assertEquals("(1)", details.headerBinding.goodsDetailCommentSize.getText().toString());
        details.headerBinding.ratingLayout.performClick();
        assertPage(nextStarted(), "/review/review-list/1002/native-review-list?hasImage=0");
    }

    /** Job 25: the me tab's "My reviews" with the remote switch on the web pages ("h5"). */
    @Test
    public void meTabMyReviewsOpensTheReviewsPage() throws Exception {
        idle(20);
        Map<String, Object> config = new HashMap<>(
                DefaultsXmlParser.getDefaultsFromXml(app, com.renvovia.business.R.xml.remote_config_defaults));
        config.put("com_renvovia_app_reviewPage_Type", "h5");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        waitUntil(() -> "h5".equals(FirebaseRemoteConfig.getInstance().getString("com_renvovia_app_reviewPage_Type")));
        Activity home = open("/personal");
        click(home, "My reviews");
        assertPage(nextStarted(), "/review/my-reviews?type=0");
    }

    /** Job 25 with the remote switch on the native screens: "my reviews" lists the orders to review. */
    @Test
    public void myReviewsScreenListsTheOrderToReview() throws Exception {
        ProgramHost.addCartLineAndAddress(token);
        Matcher checkoutLink = Pattern.compile("/checkout/(\\w+)").matcher(http("GET", "/n/api/intention/cart/list", null));
        assertTrue(checkoutLink.find());
        http("POST", "/n/api/trade/buy/createOrder", "{\"token\":\"" + checkoutLink.group(1) + "\",\"payChannel\":\"cod\"}");
        Router.with(app).host("order").path("order_reviews_my_activity").forward();
        Activity reviews = started();
        assertEquals(OrderReviewsMyActivity.class, reviews.getClass());
        waitFor(reviews, "Oxford Button Down Shirt");
    }

    /**
     * Job 34: the settings' shipping address opens the address book; at checkout, the address
     * book's chosen address (setAddressResult) comes back and the checkout shows it.
     */
    @Test
    public void addressBookFromSettingsAndCheckout() throws Exception {
        BrandSettingActivity settings = (BrandSettingActivity) open("/account/setting");
        settings.binding.llAddress.performClick();
        idle(5);
        assertPage(nextStarted(), "/address/list");

        ProgramHost.addCartLineAndAddress(token);
        Matcher checkoutLink = Pattern.compile("/checkout/\\w+").matcher(http("GET", "/n/api/intention/cart/list", null));
        assertTrue(checkoutLink.find());
        Activity checkout = open(checkoutLink.group());
        // the address card shows the address saved before
        click(checkout, "12 MG Road");
        Intent addressBook = shadowOf(checkout).getNextStartedActivity();
        CommonWebContainerActivity page = assertPage(addressBook, "/address/list?source=checkout");
        // the page saves the address the user entered and answers it to the app
        String id = http("POST", "/api/v1/shop/address/addAddress", "{\"receiverName\":\"Asha\",\"phone\":\"9876543210\","
                + "\"zipCode\":\"700016\",\"address\":\"7 Park Street\",\"cityName\":\"Kolkata\",\"provinceName\":\"West Bengal\"}")
                .replaceAll("(?s).*\"id\":(\\d+).*", "$1");
        Object bridge = shadowOf(page.getEngine().getWebView()).getJavascriptInterface("_dsbridge");
        ((DSBridgeDelegate.BridgeInterface) bridge).call("vessel.callBizAction",
                "{\"data\":{\"action\":\"setAddressResult\",\"params\":{\"id\":" + id + "}},\"_dscbstub\":\"dscb1\"}");
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        shadowOf(checkout).receiveResult(addressBook, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        waitFor(checkout, "7 Park Street");
    }

    /** Job 38: the login page's terms and privacy links open the help centre's policy pages. */
    @Test
    public void loginPageOpensTheTermsAndThePrivacyPolicy() throws Exception {
        Activity login = open("/login");
        TextView policies = login.findViewById(com.renvovia.user.R.id.tv_policy_conditions);
        waitUntil(() -> policies != null && policies.isShown());
        ClickableSpan[] links = ((Spanned) policies.getText()).getSpans(0, policies.getText().length(), ClickableSpan.class);
        links[0].onClick(policies);
        assertPage(nextStarted(), "/help-center/terms-conditions");
        links[1].onClick(policies);
        assertPage(nextStarted(), "/help-center/privacy-policy");
    }

    /** A web page's download of a file it made itself (a blob link) leaves the page running. */
    @Test
    public void webPageBlobDownloadKeepsThePage() throws Exception {
        WebViewLauncher.open(app, "/help-center/terms-conditions");
        CommonWebContainerActivity page = assertPage(nextStarted(), "/help-center/terms-conditions");
        shadowOf(page.getEngine().getWebView()).getDownloadListener().onDownloadStart(
                "blob:" + SiteConfigHolder.instance.domainMap.get("IN").getProd().getVAppDomain() + "/invoice",
                "", "attachment; filename=invoice.pdf", "application/pdf", 1024);
        assertFalse(page.isFinishing());
    }

    /** A web page's file input opens the picker for the page's result (10001), which goes back to the page's callback. */
    @Test
    public void webPageFileInputOpensThePicker() throws Exception {
        WebViewLauncher.open(app, "/help-center/terms-conditions");
        CommonWebContainerActivity page = assertPage(nextStarted(), "/help-center/terms-conditions");
        ValueCallback<Uri[]> pageCallback = files -> { };
        Intent picker = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return picker; }
        };
        WebView webView = page.getEngine().getWebView();
        assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, pageCallback, params));
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(page).getNextStartedActivityForResult();
        } while (started != null && started.intent != picker);
        assertNotNull("no picker opened", started);
        assertEquals(10001, started.requestCode);
        assertSame(picker, started.intent);
        assertSame(pageCallback, FileChooserHolder.filePathCallback);
    }

    // ---- helpers ----

    /** The started web container shows the site's page of this path (the site = vAppDomain). */
    private static CommonWebContainerActivity assertPage(Intent started, String path) {
        assertNotNull("nothing opened", started);
        assertEquals(CommonWebContainerActivity.class.getName(), started.getComponent().getClassName());
        CommonWebContainerActivity page = Robolectric.buildActivity(CommonWebContainerActivity.class, started).setup().get();
        String site = SiteConfigHolder.instance.domainMap.get("IN").getProd().getVAppDomain();
        assertEquals(site + path, shadowOf(page.getEngine().getWebView()).getLastLoadedUrl());
        return page;
    }

    private Activity open(String path) throws Exception {
        return ProgramHost.open(app, path);
    }

    private String http(String method, String path, String json) throws Exception {
        return ProgramHost.http(method, path, json, token);
    }
}
