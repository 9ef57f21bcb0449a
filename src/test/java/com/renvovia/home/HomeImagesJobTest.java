package com.renvovia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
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

import java.io.InputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/** Job 4's pictures: the home tab's goods cards show the goods pictures that the server serves, loaded through Glide. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeImagesJobTest {

    @Test
    public void theHomeTabsGoodsCardsShowTheServersPictures() throws Exception {
        Application app = ProgramHost.startForAnActivity();
        Robolectric.buildActivity(NewStyleLauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, NewStyleLauncherActivity.class)).setup();
        Intent home = ProgramHost.nextStarted();
        assertEquals(NewBrandHomeActivity.class.getName(), home.getComponent().getClassName());
        NewBrandHomeActivity shell = Robolectric.buildActivity(NewBrandHomeActivity.class, home).setup().get();

        // The colours of the pictures of the goods on the server's home page.
        Set<Integer> served = new HashSet<>();
        for (JsonElement module : JsonParser.parseString(ProgramHost.http("GET",
                "/n/api/buyer/guide/user/module/pageDetail?sceneType=INDIVIDUATION_APP_HOME&defaultData=1", null, null))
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
            ProgramHost.settle(1);
            Fragment tab = shell.getSupportFragmentManager().findFragmentByTag("new_home_fragment");
            shown = tab == null || tab.getView() == null ? null : firstGoodsPicture(tab.getView());
        }
        assertNotNull("no goods card of the home tab shows a picture", shown);
        assertTrue("the card's picture is " + shown.getWidth() + "x" + shown.getHeight() + ", not a 3:4 goods picture",
                shown.getHeight() > shown.getWidth() && shown.getWidth() > 1);
        assertTrue("the card shows a picture the server did not serve", served.contains(shown.getPixel(0, 0)));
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
}
