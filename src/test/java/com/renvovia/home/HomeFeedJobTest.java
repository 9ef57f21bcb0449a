/*
 * Walks the app from the launcher activity into the home shell under Robolectric with native
 * graphics, and checks the home tab against what the test server itself returns. Most tests start
 * the program through ProgramHost, build the launcher, and then build the shell from the intent
 * the launcher started. The helpers then find the home tab's view, the goods fragment and the
 * first iv_goods image by walking views and fragments. The server's home page is read
 * independently with Gson, so the expected titles, names, ids and picture colours come from the
 * server and not from the app. Other tests cover the float pop's daily limit, recommendations on
 * goods pages, the chat button, pin ordering in HomeDomainImpl.processList, and the empty bag's
 * Shop now.
 */
package com.renvovia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.home.data.HomeMaterialExposeEntity;
import com.renvovia.NewStyleLauncherActivity;
import com.renvovia.android.domain.home.dto.Banner;
import com.renvovia.android.domain.home.dto.ResourceImageData;
import com.renvovia.android.domain.home.impl.HomeDomainImpl;
import com.renvovia.ProgramHost;
import com.renvovia.details.upgrade.activity.GoodsDetailActivity;
import com.renvovia.details.upgrade.fragment.GoodsDetailFragment;
import com.renvovia.home.util.HomePopHelper;
import com.renvovia.home.view.NewBrandHomeActivity;

import io.zenvivel.sdk.ui.ZenvivelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Job 4: started from the launcher, the home shell's home tab shows the goods of the server's home page,
 * their cards with the goods pictures that the server serves, loaded through Glide; a tap on a card opens its goods page,
 * where the goods recommended with it show and the title bar opens the customer-service chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeFeedJobTest {

    /**
     * Checks titles and names first, then the loaded picture, its shape and origin, the card's
     * width, and finally that a tap opens the goods page.
     */
    @Test
    public void theHomeTabShowsTheServersGoodsWithTheirPictures() throws Exception {
        Application app = ProgramHost.startForAnActivity();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, NewStyleLauncherActivity.class);
        Robolectric.buildActivity(NewStyleLauncherActivity.class, launch).setup();
        // nextStarted yields the intent the launcher started; the shell is built from that same
        // intent so its extras reach it.
        Intent home = ProgramHost.nextStarted();
        assertEquals(NewBrandHomeActivity.class.getName(), home.getComponent().getClassName());
        NewBrandHomeActivity shell = Robolectric.buildActivity(NewBrandHomeActivity.class, home).setup().get();

        // The goods modules of the server's home page: the first one's title and goods, and the colours of all their pictures.
        List<JsonObject> modules = new ArrayList<>();
        // Reads the home page from the test server with defaultData=1 and keeps only modules whose
        // code is GOODS; the first such module's title and its first goods name are what the tab
        // must show.
        for (JsonElement m : JsonParser.parseString(ProgramHost.http("GET",
                "/n/api/buyer/guide/user/module/pageDetail?sceneType=INDIVIDUATION_APP_HOME&defaultData=1", null, null))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("moduleList")) {
            if ("GOODS".equals(m.getAsJsonObject().get("code").getAsString())) {
                modules.add(m.getAsJsonObject());
            }
        }
        // Without a goods module, get(0) below would throw, so an empty list fails here with a
        // readable message instead.
        assertTrue("the server's home page has no goods module", !modules.isEmpty());
        String title = modules.get(0).getAsJsonObject("extend").getAsJsonObject("title").get("text").getAsString();
        List<String> offered = new ArrayList<>();
        // Only the top-left pixel of each served picture is kept, as an Integer colour; a set
        // suffices because the picture is later matched by membership only.
        Set<Integer> served = new HashSet<>();
        for (JsonObject module : modules) {
            for (JsonElement goods : module.getAsJsonArray("dataList")) {
                offered.add(goods.getAsJsonObject().get("goodsName").getAsString());
                // Each skcMainImg is downloaded and decoded here in the test; try-with-resources
                // closes the stream even when decoding fails.
                try (InputStream in = new URL(goods.getAsJsonObject().get("skcMainImg").getAsString()).openStream()) {
                    served.add(BitmapFactory.decodeStream(in).getPixel(0, 0));
                }
            }
        }

        List<String> shown = new ArrayList<>();
        // Polls up to 100 rounds of settle(1), re-reading the tab's texts each time, and stops as
        // soon as both the title and the first goods name are among them. Before the fragment or
        // its view exists, tab returns null and an empty list is used.
        for (int i = 0; i < 100 && !(shown.contains(title) && shown.contains(offered.get(0))); i++) {
            ProgramHost.settle(1);
            View tab = tab(shell);
            shown = tab != null ? ProgramHost.texts(tab) : List.of();
        }
        assertTrue("the home tab shows no module titled " + title + ": " + shown, shown.contains(title));
        assertTrue("the home tab shows none of the module's goods " + offered + ": " + shown,
                shown.contains(offered.get(0)));

        Bitmap picture = null;
        // Polls up to 150 rounds until some iv_goods image holds a BitmapDrawable; any other
        // drawable, or none, counts as not loaded yet.
        for (int i = 0; i < 150 && picture == null; i++) {
            ProgramHost.settle(1);
            picture = tab(shell) == null ? null : firstGoodsPicture(tab(shell));
        }
        assertNotNull("no goods card of the home tab shows a picture", picture);
        // Goods pictures must be taller than wide and more than 1 px wide: a 300x400 bitmap
        // passes, while a 400x400 square or a 1x2 bitmap fails.
        assertTrue("the card's picture is " + picture.getWidth() + "x" + picture.getHeight() + ", not a 3:4 goods picture",
                picture.getHeight() > picture.getWidth() && picture.getWidth() > 1);
        // The shown bitmap is tied to the server's pictures by its top-left pixel only; a colour
        // that is in no served picture's corner fails here.
        assertTrue("the card shows a picture the server did not serve", served.contains(picture.getPixel(0, 0)));
        // goodsPictureView returns the first iv_goods in tree order whether loaded or not, which
        // can be a different view from the one that produced picture.
        View card = goodsPictureView(tab(shell));
        // The card must be at least a twelfth of the tab's width: in a 1080 px tab, 90 px or
        // wider, which rules out a card laid out at or near zero width.
        assertTrue("the first goods card is " + card.getWidth() + " px wide in a " + tab(shell).getWidth() + " px tab",
                card.getWidth() >= tab(shell).getWidth() / 12);

        // Job 12: a tap on the card opens its goods page (the details prefetch preloads the card's picture)
        while (!card.hasOnClickListeners()) {
            // Climbs from the image to the nearest ancestor that has a click listener; the loop
            // needs such an ancestor to exist, since getParent would otherwise run past the view
            // tree.
            card = (View) card.getParent();
        }
        card.performClick();
        // The activity the tap started must show the first goods name that the server offered.
        ProgramHost.waitFor(ProgramHost.started(), offered.get(0));
    }

    /**
     * Same start as above, but the tap is on the goods name text, and the test checks the started
     * intent's class and goods id before building the page.
     */
    @Test
    public void aTapOnAGoodsCardsTitleOpensItsGoodsPage() throws Exception {
        Application app = ProgramHost.startForAnActivity();
        Robolectric.buildActivity(NewStyleLauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, NewStyleLauncherActivity.class)).setup();
        NewBrandHomeActivity shell = Robolectric.buildActivity(NewBrandHomeActivity.class, ProgramHost.nextStarted()).setup().get();
        JsonObject goods = null;
        // Takes the first goods of the first GOODS module only; if the page has none, goods stays
        // null and reading goodsName below throws.
        for (JsonElement m : JsonParser.parseString(ProgramHost.http("GET",
                "/n/api/buyer/guide/user/module/pageDetail?sceneType=INDIVIDUATION_APP_HOME&defaultData=1", null, null))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("moduleList")) {
            if (goods == null && "GOODS".equals(m.getAsJsonObject().get("code").getAsString())) {
                goods = m.getAsJsonObject().getAsJsonArray("dataList").get(0).getAsJsonObject();
            }
        }
        String name = goods.get("goodsName").getAsString();
        // Clicks the view whose visible text is the goods name, not the picture.
        ProgramHost.click(shell, name);
        Intent page = ProgramHost.nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), page.getComponent().getClassName());
        // The page is keyed by the goods_id extra, which must equal the server's goodsId read as a
        // string.
        assertEquals(goods.get("goodsId").getAsString(), page.getStringExtra("goods_id"));
        ProgramHost.waitFor(Robolectric.buildActivity(GoodsDetailActivity.class, page).setup().get(), name);
    }

    /** Job 35: a guest's home tab shows its float pop as many times a day as the pop's threshold (here once). */
    @Test
    public void theHomeFloatPopShowsNoMoreADayThanItsThreshold() throws Exception {
        NewBrandHomeActivity shell = (NewBrandHomeActivity) launch();
        ProgramHost.idle(20);
        // Copies the app's XML defaults and overrides one key, so every other remote-config
        // default keeps the value the app ships with.
        Map<String, Object> config = new HashMap<>(
                DefaultsXmlParser.getDefaultsFromXml(shell, com.renvovia.business.R.xml.remote_config_defaults));
        // Sets threshold 1 and a pop picture served from the test server's base URL.
        config.put("home_float_pop_config", "{\"enable\":true,\"threshold\":1,\"resource\":{\"url\":\""
                + ProgramHost.server().baseUrl() + "/pop.png\"}}");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        // setDefaultsAsync applies later, so the test waits until the key reads back non-empty
        // before asking the helper to show the pop.
        ProgramHost.waitUntil(() -> !FirebaseRemoteConfig.getInstance().getString("home_float_pop_config").isEmpty());
        // The helper comes from the fragment tagged new_home_fragment; the cast needs that tag to
        // hold a NewBrandHomeFragment.
        HomePopHelper pop = ((NewBrandHomeFragment) shell.getSupportFragmentManager().findFragmentByTag("new_home_fragment")).getPopHelper();
        pop.showFloatPop();
        assertEquals(View.VISIBLE, pop.getContainer().getVisibility());
        // the guest taps the pop away, and the home tab shows again later that day
        pop.getContainer().getChildAt(0).performClick();
        // A second showing on the same day is over the threshold of 1, so the container must now
        // stay GONE.
        pop.showFloatPop();
        assertEquals(View.GONE, pop.getContainer().getVisibility());
    }

    /** Job 12: a goods card's page, then the page of a goods it recommends, each list the goods recommended with them. */
    @Test
    public void eachGoodsPageListsTheGoodsYouMayAlsoLike() throws Exception {
        Activity page = launch();
        // Each pair is a goods to open and a goods its page must recommend; the two name each
        // other, so the second round opens the page of the goods recommended in the first.
        for (String[] goodsAndRecommended : new String[][] {{"Floral Wrap Midi Dress", "Ribbed Knit Bodycon Dress"},
                {"Ribbed Knit Bodycon Dress", "Floral Wrap Midi Dress"}}) {
            GoodsDetailFragment fragment = tapGoods(page, goodsAndRecommended[0]);
            // The next round taps from the goods page just opened, so the second goods is reached
            // through the first page's recommendations, not from the shell.
            page = fragment.requireActivity();
            View list = fragment.bindingOf().detailsRecyclerView;
            ProgramHost.waitUntil(() -> {
                // Scrolls 300 px on each poll so rows further down get laid out, until the heading
                // and the recommended name are both found in the list.
                list.scrollBy(0, 300);
                return ProgramHost.find(list, "You may also like") != null && ProgramHost.find(list, goodsAndRecommended[1]) != null;
            });
        }
    }

    /** The goods page's title bar has a customer-service button, which opens the chat. */
    @Test
    public void theGoodsPageTitleBarOpensTheCustomerServiceChat() throws Exception {
        // The customer-service view is read through the goods fragment's binding of its title bar.
        View button = tapGoods(launch(), "Floral Wrap Midi Dress").bindingOf().goodsTitleView.getRlCustomerService();
        // isShown needs the button and every ancestor to be visible and attached, not only the
        // button's own visibility flag.
        assertTrue(button.isShown());
        button.performClick();
        assertEquals(ZenvivelActivity.class.getName(), ProgramHost.nextStarted().getComponent().getClassName());
    }

    /** Job 3 and 16: a guest's Bag tab, empty, offers Shop now, which shows the home tab. */
    /** A home resource pinned as normal stays first until it has had the exposures that it asks for. */
    @Test
    public void aNormalPinStaysFirstUntilItIsExposedEnough() throws Exception {
        ProgramHost.startForAnActivity();
        // The two banners differ only in key, b against a, and in the fifth argument to
        // ResourceImageData, null against 3. The list puts other first, so pinned can reach the
        // front only through the pin rule.
        ResourceImageData other = new ResourceImageData(new Banner(1, null, "image", "u", null, "b", 1), null, null, 1, null, null, null);
        ResourceImageData pinned = new ResourceImageData(new Banner(1, null, "image", "u", null, "a", 1), null, null, 1, 3, null, null);
        // The only exposure record is keyed a, the pinned banner's key, with its time ten seconds
        // before now.
        List<ResourceImageData> list = HomeDomainImpl.processList(Arrays.asList(other, pinned), Collections.singletonMap("a",
                new HomeMaterialExposeEntity(1, System.currentTimeMillis() - 10_000L, 0L, "a")));
        // assertSame demands the very pinned object, not an equal copy.
        assertSame(pinned, list.get(0));
    }

    /**
     * A guest opens the Bag tab, taps the empty bag's Shop now, and must land back on the home tab
     * with the bag fragment hidden.
     */
    @Test
    public void theEmptyBagsShopNowShowsTheHomeTab() throws Exception {
        Application app = ProgramHost.startForAnActivity();
        Robolectric.buildActivity(NewStyleLauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, NewStyleLauncherActivity.class)).setup();
        ActivityController<NewBrandHomeActivity> shell = Robolectric.buildActivity(NewBrandHomeActivity.class, ProgramHost.nextStarted()).setup();
        // Clicks by visible text: first the bottom bar's Bag, then the empty bag's Shop now.
        ProgramHost.click(shell.get(), "Bag");
        ProgramHost.click(shell.get(), "Shop now");
        // Shop now starts an intent for the shell; newIntent delivers it to the existing shell
        // instead of building another one.
        shell.newIntent(ProgramHost.nextStarted());
        // The bag fragment must still be found under its tag but be hidden; if it were removed,
        // findFragmentByTag would give null and this line would throw.
        assertTrue(shell.get().getSupportFragmentManager().findFragmentByTag("loki_cart_fragment").isHidden());
        assertTrue(tab(shell.get()).isShown());
    }

    /** The home shell that the launcher opens. */
    private static Activity launch() throws Exception {
        Application app = ProgramHost.startForAnActivity();
        Robolectric.buildActivity(NewStyleLauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, NewStyleLauncherActivity.class)).setup();
        // Same launcher-then-shell path as the tests above; the built shell is returned for taps.
        return Robolectric.buildActivity(NewBrandHomeActivity.class, ProgramHost.nextStarted()).setup().get();
    }

    /** The goods page that a tap on the goods' name opens. */
    private static GoodsDetailFragment tapGoods(Activity from, String name) throws Exception {
        ProgramHost.click(from, name);
        // The activity the tap started must be a FragmentActivity; the first GoodsDetailFragment
        // among its fragments is returned.
        for (Fragment fragment : ((FragmentActivity) ProgramHost.started()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoodsDetailFragment) {
                return (GoodsDetailFragment) fragment;
            }
        }
        // No goods fragment means the tap opened some other page, so the test fails naming the
        // goods.
        throw new AssertionError("the goods page of " + name + " has no goods fragment");
    }

    private static View tab(NewBrandHomeActivity shell) {
        Fragment tab = shell.getSupportFragmentManager().findFragmentByTag("new_home_fragment");
        // Gives null both while the fragment is not added and while it has no view yet, which the
        // polling loops rely on.
        return tab == null ? null : tab.getView();
    }

    /** The first goods card's iv_goods view. */
    private static View goodsPictureView(View view) {
        // Matches an ImageView whose id resource name is iv_goods; views with NO_ID are skipped
        // first, since no entry name can be looked up for them.
        if (view instanceof ImageView && view.getId() != View.NO_ID
                && "iv_goods".equals(view.getResources().getResourceEntryName(view.getId()))) {
            return view;
        }
        // Depth first in child order, so the first iv_goods in layout order wins; for a view that
        // is not a group the loop does not run at all.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = goodsPictureView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The picture that the first goods card (its iv_goods page) shows, once loaded. */
    private static Bitmap firstGoodsPicture(View view) {
        if (view instanceof ImageView && view.getId() != View.NO_ID
                && "iv_goods".equals(view.getResources().getResourceEntryName(view.getId()))) {
            Drawable d = ((ImageView) view).getDrawable();
            // A drawable that is not a BitmapDrawable gives null, and the search then goes on to
            // later iv_goods views. The result is therefore the first card in tree order whose
            // picture has loaded.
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
