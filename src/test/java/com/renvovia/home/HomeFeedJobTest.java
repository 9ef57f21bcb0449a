package com.renvovia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvovia.NewStyleLauncherActivity;
import com.renvovia.android.library.bee.NBService;
import com.renvovia.home.view.NewBrandHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** Job 4: started from the launcher, the home shell's home tab shows the goods of the server's home page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeFeedJobTest {

    @Test
    public void theHomeTabShowsTheServersGoods() throws Exception {
        // A launcher tap starts the process for an activity in its task (a foreground launch).
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        task.numActivities = 1;
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        ((ShadowAppTask) Shadow.extract(appTask)).setTaskInfo(task);
        shadowOf(Shadow.newInstanceOf(ActivityManager.class)).setAppTasks(Collections.singletonList(appTask));
        StubServer server = StubServer.startFromSettings();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                    .putString("current_env", "env_test").putString("env_base_url", server.baseUrl()).commit();
            Intent bind = new Intent(app, NBService.class);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                    Robolectric.buildService(NBService.class, bind).create().get().onBind(bind));
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(app, NewStyleLauncherActivity.class);
            NewStyleLauncherActivity launcher = Robolectric.buildActivity(NewStyleLauncherActivity.class, launch).setup().get();
            Intent home = null;
            for (int i = 0; i < 150 && home == null; i++) {
                idle();
                home = shadowOf(launcher).getNextStartedActivity();
            }
            assertNotNull("the launcher opened no screen", home);
            assertEquals(NewBrandHomeActivity.class.getName(), home.getComponent().getClassName());
            NewBrandHomeActivity shell = Robolectric.buildActivity(NewBrandHomeActivity.class, home).setup().get();

            // The first goods module of the server's home page, and the goods it offers.
            JsonObject module = firstGoodsModule(server);
            String title = module.getAsJsonObject("extend").getAsJsonObject("title").get("text").getAsString();
            List<String> offered = new ArrayList<>();
            for (JsonElement goods : module.getAsJsonArray("dataList")) {
                offered.add(goods.getAsJsonObject().get("goodsName").getAsString());
            }

            List<String> shown = new ArrayList<>();
            for (int i = 0; i < 100 && !(shown.contains(title) && shown.contains(offered.get(0))); i++) {
                idle();
                Fragment tab = shell.getSupportFragmentManager().findFragmentByTag("new_home_fragment");
                shown.clear();
                if (tab != null && tab.getView() != null) {
                    texts(tab.getView(), shown);
                }
            }
            assertTrue("the home tab shows no module titled " + title + ": " + shown, shown.contains(title));
            assertTrue("the home tab shows none of the module's goods " + offered + ": " + shown,
                    shown.contains(offered.get(0)));
        } finally {
            server.stop();
        }
    }

    private static JsonObject firstGoodsModule(StubServer server) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl()
                + "/n/api/buyer/guide/user/module/pageDetail?sceneType=INDIVIDUATION_APP_HOME&defaultData=1").openConnection();
        try (InputStream in = c.getInputStream()) {
            JsonObject page = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
            for (JsonElement m : page.getAsJsonArray("moduleList")) {
                if ("GOODS".equals(m.getAsJsonObject().get("code").getAsString())) {
                    return m.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("the server's home page has no goods module");
    }

    /** The texts that the visible views of the tree show. */
    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The screens' clock, and real time for the requests and background work. */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Thread.sleep(100);
    }
}
