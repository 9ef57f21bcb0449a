/*
 * Checks that a product-details link, whether passed straight to the router call or carried by a
 * venue card, ends in a request to start the goods detail activity with extras taken from the
 * link. Each test uses a bare FragmentActivity as the caller. It reads the intent that caller was
 * asked to start from Robolectric's shadow, so the target screen is never created.
 */
package com.renvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.common.reflect.s_2;
import com.renvovia.business.body.action.MeetingPlaceResponseBody;

import cardprovider.CardProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Links as the program opens them (jobs 2 and 40): the URL router with the route tree that the
 * program's start loads, a native page for a path in the tree (others: WebBridgeJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LinkRoutingTest {

    @Before
    public void start() throws Exception {
        // Runs before each test, so every test sees an Application started as a foreground launch
        // with the tracking service's binding in place.
        ProgramHost.startForAnActivity();
    }

    @Test
    public void siteLinkOpensTheGoodsPageWithTheIdOfItsPath() {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String link = "https://www.renvovia.com/details/12?vid=3";
        // Only the caller and the link are given. The path segment 12 and the vid query value 3
        // must come back as two separate extras.
        s_2.navigateTo(from, link, null, null, null, null);
        // Returns null when nothing was started, which is why the null check comes before the
        // component is read.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.renvovia.details.upgrade.activity.GoodsDetailActivity", started.getComponent().getClassName());
        assertEquals("12", started.getStringExtra("goods_id"));
        assertEquals("3", started.getStringExtra("goods_color_id_selected"));
        // The whole link, query included, is also handed on unchanged.
        assertEquals(link, started.getStringExtra("router_origin_url"));
    }

    @Test
    public void aVenueCardTapOpensThePageOfItsLink() {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean card = new MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean();
        card.setJumpLink("https://www.renvovia.com/details/1001");
        // The card carries nothing but its jump link, so both the page and the goods id 1001 must
        // be derived from that link.
        CardProvider.open(from, card);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.renvovia.details.upgrade.activity.GoodsDetailActivity", started.getComponent().getClassName());
        assertEquals("1001", started.getStringExtra("goods_id"));
    }
}
