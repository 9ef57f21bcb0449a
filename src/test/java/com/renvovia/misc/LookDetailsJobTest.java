package com.renvovia.misc;

import androidx.fragment.app.FragmentActivity;

import com.renvovia.ProgramHost;
import com.xiaojinzi.component.impl.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** Job 50: a tap on a look opens its details (the look's title and the goods it wears), the stand-in server answering. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LookDetailsJobTest {

    @Test
    public void lookDetailsShowTheLookAndItsGoods() throws Exception {
        ProgramHost.startForAnActivity();
        // as a tap on a look's card opens it (feedlisteners.CardClickListener)
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Router.with(from).host("feed").path("feed_details_activity").putInt("feed_details_id", 2).forward();
        ProgramHost.waitFor(ProgramHost.started(), "Men look", "Oxford Button Down Shirt");
    }
}
