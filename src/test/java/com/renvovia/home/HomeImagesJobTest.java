package com.renvovia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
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
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** Job 4's pictures: the home tab's goods cards show the goods pictures that the server serves, loaded through Glide. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeImagesJobTest {

    @Test
    public void theHomeTabsGoodsCardsShowTheServersPictures() throws Exception {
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
            NewStyleLauncherActivity launcher = Robolectric.buildActivity(NewStyleLauncherActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, NewStyleLauncherActivity.class)).setup().get();
            Intent home = null;
            for (int i = 0; i < 150 && home == null; i++) {
                idle();
                home = shadowOf(launcher).getNextStartedActivity();
            }
            assertNotNull("the launcher opened no screen", home);
            assertEquals(NewBrandHomeActivity.class.getName(), home.getComponent().getClassName());
            NewBrandHomeActivity shell = Robolectric.buildActivity(NewBrandHomeActivity.class, home).setup().get();

            // The colours of the pictures of the goods on the server's home page.
            Set<Integer> served = new HashSet<>();
            for (JsonElement module : JsonParser.parseString(read(server.baseUrl()
                    + "/n/api/buyer/guide/user/module/pageDetail?sceneType=INDIVIDUATION_APP_HOME&defaultData=1"))
                    .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("moduleList")) {
                if ("GOODS".equals(module.getAsJsonObject().get("code").getAsString())) {
                    for (JsonElement goods : module.getAsJsonObject().getAsJsonArray("dataList")) {
                        try (InputStream in = new URL(goods.getAsJsonObject().get("skcMainImg").getAsString()).openStream()) {
                            served.add(BitmapFactory.decodeStream(in).getPixel(0, 0));
                        }
                    }
                }
            }

            Bitmap shown = null;
            for (int i = 0; i < 150 && shown == null; i++) {
                idle();
                Fragment tab = shell.getSupportFragmentManager().findFragmentByTag("new_home_fragment");
                shown = tab == null || tab.getView() == null ? null : firstGoodsPicture(tab.getView());
            }
            assertNotNull("no goods card of the home tab shows a picture", shown);
            assertTrue("the card's picture is " + shown.getWidth() + "x" + shown.getHeight() + ", not a 3:4 goods picture",
                    shown.getHeight() > shown.getWidth() && shown.getWidth() > 1);
            assertTrue("the card shows a picture the server did not serve", served.contains(shown.getPixel(0, 0)));
        } finally {
            server.stop();
        }
    }

    /** The picture that the first goods card (its iv_goods page) shows, once loaded. */
    private static Bitmap firstGoodsPicture(View view) {
        if (view instanceof ImageView && view.getId() != View.NO_ID
                && "iv_goods".equals(view.getResources().getResourceEntryName(view.getId()))) {
            Drawable d = ((ImageView) view).getDrawable();
            return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Bitmap b = firstGoodsPicture(((ViewGroup) view).getChildAt(i));
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The screens' clock, and real time for the requests and background work. */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Thread.sleep(100);
    }
}
