/*
 * Starts the program under Robolectric and checks where each entry leads. The launcher icon leads
 * into the home shell and its tabs, site and share links lead through the shell to their page,
 * tapped push notices lead to their page, and the help centre's customer-service page leads to the
 * chat. Launch-resource tests feed FirebaseRemoteConfig defaults and a LauncherConfig string to a
 * LauncherCenter with files from LauncherDownloader, and read which resource it picks or stores.
 * Push tests hand FCM-shaped intents to the messaging service, then fire the posted notice's
 * content intent or read the events the test server recorded for the device. Routing steps read
 * ProgramHost.nextStarted() for the intent each built activity started and build the next activity
 * from it, so each step depends on the one before.
 */
package com.renvovia.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.fragment.app.FragmentActivity;

import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.paytm.pgsdk.SpUtil;
import com.renvovia.NewStyleLauncherActivity;
import com.renvovia.ProgramHost;
import com.renvovia.R;
import com.renvovia.android.infrastructure.component.biz.launcher.LauncherCenter;
import com.renvovia.android.infrastructure.component.biz.launcher.LauncherDownloader;
import com.renvovia.base.MyFirebaseMessagingService;
import com.renvovia.business.locale.CountryManager;
import com.renvovia.business.util.ShareHelper;
import com.renvovia.business.widget.webview.CommonWebContainerActivity;
import com.renvovia.details.upgrade.activity.GoodsDetailActivity;
import com.renvovia.goods.search.view.TextSearchResultActivity;
import com.renvovia.home.view.NewBrandHomeActivity;
import com.renvovia.vessel.component.bridge.dsbridge.DSBridgeDelegate;

import io.zenvivel.sdk.ui.ZenvivelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.launcher.LauncherConfig;
import repository.LauncherRepository;

/**
 * Jobs 1, 2, 3, 5 and 49: a first start from the launcher icon routes to the home shell, which shows its home tab and,
 * from its bottom bar, the category tab; a site link routes through the home shell to its page; a tapped push
 * notice opens its page, and the push events reach the server. Job 47: the start sets up the customer-service
 * chat that a help page opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LauncherTest {

    /**
     * An icon start reaches the shell tagged organic, the launcher finishes, the home fragment
     * shows, and the bottom bar switches to the category tab.
     */
    @Test
    public void theLauncherOpensTheHomeShellOnItsHomeTab() throws Exception {
        Application app = ProgramHost.startForAnActivity();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, NewStyleLauncherActivity.class);
        NewStyleLauncherActivity launcher = Robolectric.buildActivity(NewStyleLauncherActivity.class, launch).setup().get();
        Intent home = ProgramHost.nextStarted();
        assertEquals(NewBrandHomeActivity.class.getName(), home.getComponent().getClassName());
        // A plain icon start is marked organic; the link start further down is marked linkWakeUp
        // instead.
        assertEquals("organic", home.getStringExtra("launcher_type"));
        assertTrue(launcher.isFinishing());

        NewBrandHomeActivity shell = Robolectric.buildActivity(NewBrandHomeActivity.class, home).setup().get();
        // A one-element array lets the lambda store the fragment it finds while waitUntil polls
        // for the tag.
        Fragment[] tab = {null};
        ProgramHost.waitUntil(() -> (tab[0] = shell.getSupportFragmentManager().findFragmentByTag("new_home_fragment")) != null);
        assertTrue(tab[0].isVisible());

        // Taps the category entry by view id, then waits for both category names before checking
        // which fragment is visible.
        shell.findViewById(R.id.ll_category).performClick();
        ProgramHost.waitFor(shell, "Women", "Men");
        assertTrue(shell.getSupportFragmentManager().findFragmentByTag("category_fragment").isVisible());
    }

    /**
     * Two downloaded, enabled resources in a time window around now, one at priority 1 and one at
     * priority 5; the higher priority must be picked.
     */
    @Test
    public void theLauncherPlaysTheActiveResourceOfHighestPriority() throws Exception {
        Application app = ProgramHost.startUp(ProgramHost.startForAnActivity());
        ProgramHost.idle(20);
        Map<String, Object> config = new HashMap<>(
                DefaultsXmlParser.getDefaultsFromXml(app, com.renvovia.business.R.xml.remote_config_defaults));
        config.put("com_app_launch_resource_enabled", true);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        // The defaults apply asynchronously, so the test waits until the flag reads true before
        // LauncherCenter is built.
        ProgramHost.waitUntil(() -> FirebaseRemoteConfig.getInstance().getBoolean("com_app_launch_resource_enabled"));
        // two launch pictures, downloaded and on show now, of priority 1 and 5
        LauncherDownloader files = new LauncherDownloader(app);
        String[] urls = new String[2];
        StringBuilder resources = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            File picture = File.createTempFile("launch", ".png");
            Files.write(picture.toPath(), new byte[] {1, 2, 3});
            urls[i] = picture.toURI().toString();
            files.download(urls[i]);
            // Builds a comma-joined JSON array with no comma before the first item, so two items
            // give one separator; index 0 gets priority 1 and index 1 gets priority 5.
            resources.append(i == 0 ? "" : ",").append("{\"type\":\"img\",\"url\":\"").append(urls[i])
                    .append("\",\"enable\":1,\"priority\":").append(i == 0 ? 1 : 5)
                    .append(",\"startTime\":\"2000-01-01 00:00:00\",\"endTime\":\"2999-12-31 23:59:59\"}");
        }
        // Both local files must exist before LauncherCenter is asked for a resource, so the test
        // polls getLocalFile for each url.
        ProgramHost.waitUntil(() -> files.getLocalFile(urls[0]) != null && files.getLocalFile(urls[1]) != null);
        // The resources sit inside a prod object under launcher_dynamic_config; a fresh
        // LauncherConfig is handed to the center so it reads what was just stored.
        new LauncherConfig(app).putString("launcher_dynamic_config", "{\"prod\":{\"resources\":[" + resources + "]}}");
        LauncherCenter center = new LauncherCenter(new LauncherRepository(), new LauncherConfig(app), files);
        // Priority 5 beats priority 1, so urls[1] is expected.
        assertEquals(urls[1], center.getAvailableLauncher().getUrl());
    }

    /**
     * An enabled resource with no start or end time must lose to the configured defaultResource.
     */
    @Test
    public void aResourceWithoutItsTimesGivesWayToTheDefault() throws Exception {
        Application app = ProgramHost.startUp(ProgramHost.startForAnActivity());
        ProgramHost.idle(20);
        Map<String, Object> config = new HashMap<>(
                DefaultsXmlParser.getDefaultsFromXml(app, com.renvovia.business.R.xml.remote_config_defaults));
        config.put("com_app_launch_resource_enabled", true);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        ProgramHost.waitUntil(() -> FirebaseRemoteConfig.getInstance().getBoolean("com_app_launch_resource_enabled"));
        // a downloaded default picture, and a downloaded enabled picture whose config names no start or end time
        LauncherDownloader files = new LauncherDownloader(app);
        String[] urls = new String[2];
        for (int i = 0; i < 2; i++) {
            File picture = File.createTempFile("launch", ".png");
            Files.write(picture.toPath(), new byte[] {1, 2, 3});
            urls[i] = picture.toURI().toString();
            files.download(urls[i]);
        }
        ProgramHost.waitUntil(() -> files.getLocalFile(urls[0]) != null && files.getLocalFile(urls[1]) != null);
        // urls[0] is the defaultResource and urls[1] an enabled resource at priority 5 with no
        // startTime or endTime; the expected pick is urls[0].
        new LauncherConfig(app).putString("launcher_dynamic_config", "{\"prod\":{\"defaultResource\":{\"type\":\"img\",\"url\":\""
                + urls[0] + "\"},\"resources\":[{\"type\":\"img\",\"url\":\"" + urls[1] + "\",\"enable\":1,\"priority\":5}]}}");
        LauncherCenter center = new LauncherCenter(new LauncherRepository(), new LauncherConfig(app), files);
        assertEquals(urls[0], center.getAvailableLauncher().getUrl());
    }

    /**
     * A malformed country launch config must not stop the next fetch from storing a corrected one.
     */
    @Test
    public void aMalformedLaunchConfigLeavesTheNextFetchToRun() throws Exception {
        Application app = ProgramHost.startUp(ProgramHost.startForAnActivity());
        ProgramHost.idle(20);
        Map<String, Object> config = new HashMap<>(
                DefaultsXmlParser.getDefaultsFromXml(app, com.renvovia.business.R.xml.remote_config_defaults));
        config.put("com_app_launch_resource_enabled", true);
        // The remote key carries the shop's country in lower case, so the test writes to the same
        // key the fetch reads.
        String key = "com_app_launch_resource_" + CountryManager.getCountryLowerCase();
        // The value opens an object and never closes it, so it is not valid JSON.
        config.put(key, "{\"prod\":");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        ProgramHost.waitUntil(() -> "{\"prod\":".equals(FirebaseRemoteConfig.getInstance().getString(key)));
        LauncherCenter center = new LauncherCenter(new LauncherRepository(), new LauncherConfig(app), new LauncherDownloader(app));
        center.fetch();
        // settle gives the first fetch time to run against the malformed value before the config
        // is corrected.
        ProgramHost.settle(10);
        // the config is put right, and the next fetch stores it
        String good = "{\"prod\":{\"resources\":[]}}";
        config.put(key, good);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        ProgramHost.waitUntil(() -> good.equals(FirebaseRemoteConfig.getInstance().getString(key)));
        center.fetch();
        // Passes only if, after the failed fetch, a later fetch still stores the good value under
        // launcher_dynamic_config.
        ProgramHost.waitUntil(() -> good.equals(new LauncherConfig(app).getString("launcher_dynamic_config")));
    }

    /**
     * A site link handed to the launcher on a later start goes through the shell, which then
     * starts the linked goods page.
     */
    @Test
    public void aSiteLinkOpensItsPageOverTheHomeShell() throws Exception {
        Application app = ProgramHost.startForAnActivity();
        // a later start (the first one after install asks the server for a deferred link instead)
        SpUtil.putBoolean(app, "is_first_install_open", false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.renvovia.com/details/1001"))
                .setClass(app, NewStyleLauncherActivity.class);
        Robolectric.buildActivity(NewStyleLauncherActivity.class, link).setup();
        Intent home = ProgramHost.nextStarted();
        // A link start is marked linkWakeUp, and the shell starts the linked page once it is set
        // up.
        assertEquals("linkWakeUp", home.getStringExtra("launcher_type"));
        Robolectric.buildActivity(NewBrandHomeActivity.class, home).setup();
        Intent page = ProgramHost.nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), page.getComponent().getClassName());
        // The path's last segment becomes the goods_id extra: /details/1001 gives 1001.
        assertEquals("1001", page.getStringExtra("goods_id"));
    }

    @Test
    public void aGoodsLinkWithAColourOpensItsGoodsPage() throws Exception {
        Intent page = pageOfLink("https://www.renvovia.com/details/1003?vid=15");
        // The vid query parameter becomes goods_color_id_selected: ?vid=15 gives 15.
        assertEquals("15", page.getStringExtra("goods_color_id_selected"));
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, page).setup().get();
        ProgramHost.waitFor(goods, "Puff Sleeve Cotton Top", "Pink");
        // the picture of the colour, which the link's prefetch preloads, arrives meanwhile
        ProgramHost.settle(30);
        // The page must still be open after settle lets the late picture arrive.
        assertFalse(goods.isFinishing());
    }

    @Test
    public void aShareLinkOpensThePageItCarriesOnce() throws Exception {
        // The share link carries its target path URL-encoded in the url parameter;
        // %2Fsearch%2Fresult%2Fsneakers decodes to /search/result/sneakers, which opens text
        // search results.
        Intent page = pageOfLink(ShareHelper.shareLink + "s?url=%2Fsearch%2Fresult%2Fsneakers");
        assertEquals(TextSearchResultActivity.class.getName(), page.getComponent().getClassName());
        ProgramHost.waitFor(Robolectric.buildActivity(TextSearchResultActivity.class, page).setup().get(), "Chunky Sole Sneakers");
        // Once means no further activity is queued after the results page; a second start of it
        // would still be waiting here.
        assertNull(shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
    }

    /**
     * Covers two tap cases: with the shell already open, the tap reaches it through newIntent;
     * with another page on top, a new shell is built from the tap's intent.
     */
    @Test
    public void aTappedPushOpensItsPageOverHomeAndOverAnotherPage() throws Exception {
        Application app = ProgramHost.startUp(ProgramHost.startForAnActivity());
        // Notification posting needs this runtime permission on SDK 35, or the tray would stay
        // empty and tapPush would wait forever.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(NewStyleLauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, NewStyleLauncherActivity.class)).setup();
        ActivityController<NewBrandHomeActivity> home = Robolectric.buildActivity(NewBrandHomeActivity.class, ProgramHost.nextStarted()).setup();
        // The messaging service is built directly, and messages reach it through handleIntent.
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // home on top: the tap brings it the notice's intent
        home.newIntent(tapPush(app, fcm, "/search/result/jeans", "task-1"));
        Intent page = ProgramHost.nextStarted();
        assertEquals(TextSearchResultActivity.class.getName(), page.getComponent().getClassName());
        ProgramHost.waitFor(Robolectric.buildActivity(TextSearchResultActivity.class, page).setup().get(), "High Rise Straight Jeans");

        // the results on top: the tap starts home again
        Robolectric.buildActivity(NewBrandHomeActivity.class, tapPush(app, fcm, "/details/2001", "task-2")).setup();
        page = ProgramHost.nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), page.getComponent().getClassName());
        ProgramHost.waitFor(Robolectric.buildActivity(GoodsDetailActivity.class, page).setup().get(), "Oxford Button Down Shirt");
    }

    /**
     * While an earlier notice is still in the tray, a new tap must carry the new notice's own url
     * and task id.
     */
    @Test
    public void aTappedPushOpensItsOwnPageWhileAnEarlierOneIsInTheTray() throws Exception {
        Application app = ProgramHost.startUp(ProgramHost.startForAnActivity());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(NewStyleLauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, NewStyleLauncherActivity.class)).setup();
        Robolectric.buildActivity(NewBrandHomeActivity.class, ProgramHost.nextStarted()).setup();
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager tray = app.getSystemService(NotificationManager.class);
        // The earlier notice is posted first and left in the tray, so the tap below is on a second
        // notice.
        fcm.handleIntent(fcmMessage().putExtra("gcm.n.e", "1").putExtra("gcm.notification.title", "New in")
                .putExtra("gcm.notification.body", "Have a look").putExtra("param_url", "/search/result/jeans").putExtra("push_open_taskId", "task-1"));
        ProgramHost.waitUntil(() -> shadowOf(tray).size() == 1);

        Intent tap = tapPush(app, fcm, "/details/2001", "task-2");
        // The started intent must carry the second notice's url and task id, not those of the
        // notice already in the tray.
        assertEquals("/details/2001", tap.getStringExtra("param_url"));
        assertEquals("task-2", tap.getStringExtra("push_open_taskId"));
    }

    @Test
    public void pushEventsReachTheServerForTheDevice() throws Exception {
        ProgramHost.startUp(ProgramHost.startForAnActivity());
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // A silent data message carrying a task id, followed by a new token, should each give a
        // server event for this device.
        fcm.handleIntent(fcmMessage().putExtra("renvovia_push_data_silent", "1").putExtra("renvovia_uninstall_tracking", "1")
                .putExtra("push_open_taskId", "task-7").putExtra("push_send_fcm_date", "2026-08-01 10:00:00"));
        fcm.onNewToken("token-42");
        String device = DeviceIdAndLoginTracking.deviceId();
        // Polls until the server holds at least two events for this device id.
        ProgramHost.waitUntil(() -> ProgramHost.server().pushEvents(device).size() >= 2);
        List<String> events = ProgramHost.server().pushEvents(device);
        // Matching is by substring on each raw event text: one must hold type 6 with task-7,
        // another type 2 with token-42.
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.contains("\"type\":6") && e.contains("task-7")));
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.contains("\"type\":2") && e.contains("token-42")));
    }

    /** The page that a link given to the launcher (a later start) opens over the home shell. */
    private static Intent pageOfLink(String link) throws Exception {
        // Marks a later start so the launcher routes the link through the shell; the shell's next
        // started intent is returned as the page.
        Application app = ProgramHost.startForAnActivity();
        SpUtil.putBoolean(app, "is_first_install_open", false);
        Robolectric.buildActivity(NewStyleLauncherActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, NewStyleLauncherActivity.class)).setup();
        Robolectric.buildActivity(NewBrandHomeActivity.class, ProgramHost.nextStarted()).setup();
        return ProgramHost.nextStarted();
    }

    /** A notification message for the page, delivered as FCM delivers it; the intent that a tap on its tray notice starts. */
    private static Intent tapPush(Application app, MyFirebaseMessagingService fcm, String url, String taskId) throws Exception {
        NotificationManager tray = app.getSystemService(NotificationManager.class);
        // Counts notices first, so the wait below ends when one more is posted, whatever earlier
        // notices remain.
        int before = shadowOf(tray).size();
        fcm.handleIntent(fcmMessage().putExtra("gcm.n.e", "1").putExtra("gcm.notification.title", "New in")
                .putExtra("gcm.notification.body", "Have a look").putExtra("param_url", url).putExtra("push_open_taskId", taskId));
        ProgramHost.waitUntil(() -> shadowOf(tray).size() > before);
        // the notice just posted (the tray's list keeps no order)
        shadowOf(tray).getNotification(fcm.getNotificationIdCounter().get() - 1).contentIntent.send();
        return ProgramHost.nextStarted();
    }

    private static Intent fcmMessage() {
        // Each message gets its own google.message_id from nanoTime, so two messages in one test
        // carry different ids.
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m-" + System.nanoTime());
    }

    @Test
    public void theStartSetsUpTheCustomerServiceChat() throws Exception {
        // job 47: the start sets the shop's country, and with it the customer-service chat (KustomerApi),
        // which the help centre's customer-service page asks for (callBizAction openCustomerService)
        Application app = ProgramHost.startForAnActivity();
        // Marks a later start, so the launcher routes straight to the shell instead of asking for
        // a deferred link.
        SpUtil.putBoolean(app, "is_first_install_open", false);
        Robolectric.buildActivity(NewStyleLauncherActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, NewStyleLauncherActivity.class)).setup();
        assertEquals(NewBrandHomeActivity.class.getName(), ProgramHost.nextStarted().getComponent().getClassName());
        // Opens the customer-service path from a bare FragmentActivity; the cast needs the result
        // to be the web container.
        CommonWebContainerActivity page = (CommonWebContainerActivity) ProgramHost.open(
                Robolectric.buildActivity(FragmentActivity.class).setup().get(), "/help-center/customer-service");
        // Takes the object registered on the web view under the script name _dsbridge and calls it
        // as page script would, asking for openCustomerService.
        Object bridge = Shadows.shadowOf(page.getEngine().getWebView()).getJavascriptInterface("_dsbridge");
        ((DSBridgeDelegate.BridgeInterface) bridge).call("vessel.callBizAction", "{\"data\":{\"action\":\"openCustomerService\"}}");
        // The call must start the chat activity.
        assertEquals(ZenvivelActivity.class.getName(), ProgramHost.nextStarted().getComponent().getClassName());
    }
}
