package com.renvovia.me.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The me tab's scroll view reports offsets for the toolbar and turns scroll events into scroll/idle states. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ScrollViewWithScrollListenerTest {

    @Test
    public void scrollingReportsOffsetThenGoesIdleAfterTheTimeout() {
        ScrollViewWithScrollListener view =
                new ScrollViewWithScrollListener(ApplicationProvider.getApplicationContext());
        List<String> heard = new ArrayList<>();
        view.setOnScrollListener((scrollY, dy) -> heard.add("alpha " + scrollY + " " + dy));
        view.setOnScrollStateChangeListener(state -> heard.add(state.name()));

        view.onScrollChanged(0, 100, 0, 70);
        view.onScrollChanged(0, 130, 0, 100);
        // the idle timeout restarts on every event, so nothing more is heard before 200 ms pass
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(List.of("alpha 100 30", "STATE_SCROLL", "alpha 130 30"), heard);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("STATE_IDLE", heard.get(heard.size() - 1));
        assertEquals(ScrollViewWithScrollListener.ScrollState.STATE_IDLE, view.getScrollState());
        assertEquals(130, view.getScrollYPos());
    }
}
