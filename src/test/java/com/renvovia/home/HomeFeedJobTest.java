package com.renvovia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvovia.NewStyleLauncherActivity;
import com.renvovia.ProgramHost;
import com.renvovia.home.view.NewBrandHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/** Job 4: started from the launcher, the home shell's home tab shows the goods of the server's home page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeFeedJobTest {

    @Test
    public void theHomeTabShowsTheServersGoods() throws Exception {
        Application app = ProgramHost.startForAnActivity();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, NewStyleLauncherActivity.class);
        Robolectric.buildActivity(NewStyleLauncherActivity.class, launch).setup();
        Intent home = ProgramHost.nextStarted();
        assertEquals(NewBrandHomeActivity.class.getName(), home.getComponent().getClassName());
        NewBrandHomeActivity shell = Robolectric.buildActivity(NewBrandHomeActivity.class, home).setup().get();

        // The first goods module of the server's home page, and the goods it offers.
        JsonObject module = firstGoodsModule();
        String title = module.getAsJsonObject("extend").getAsJsonObject("title").get("text").getAsString();
        List<String> offered = new ArrayList<>();
        for (JsonElement goods : module.getAsJsonArray("dataList")) {
            offered.add(goods.getAsJsonObject().get("goodsName").getAsString());
        }

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 100 && !(shown.contains(title) && shown.contains(offered.get(0))); i++) {
            ProgramHost.settle(1);
            Fragment tab = shell.getSupportFragmentManager().findFragmentByTag("new_home_fragment");
            shown = tab != null && tab.getView() != null ? ProgramHost.texts(tab.getView()) : List.of();
        }
        assertTrue("the home tab shows no module titled " + title + ": " + shown, shown.contains(title));
        assertTrue("the home tab shows none of the module's goods " + offered + ": " + shown,
                shown.contains(offered.get(0)));
    }

    private static JsonObject firstGoodsModule() throws Exception {
        JsonObject page = JsonParser.parseString(ProgramHost.http("GET",
                "/n/api/buyer/guide/user/module/pageDetail?sceneType=INDIVIDUATION_APP_HOME&defaultData=1", null, null))
                .getAsJsonObject().getAsJsonObject("data");
        for (JsonElement m : page.getAsJsonArray("moduleList")) {
            if ("GOODS".equals(m.getAsJsonObject().get("code").getAsString())) {
                return m.getAsJsonObject();
            }
        }
        throw new AssertionError("the server's home page has no goods module");
    }
}
