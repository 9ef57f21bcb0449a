/*
 * Exercises the CrashShieldTracker singleton: trackCrash records an object only while the tracker
 * is enabled, and isTracked tells recorded objects from others. The singleton outlives each test,
 * so tearDown switches it off and empties its shielded objects. That way the next test starts
 * disabled and empty.
 */
package app.crash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Objects whose code crashed are remembered while the shield is on, and only then. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class CrashShieldTrackerTest {

    @After
    public void tearDown() {
        CrashShieldTracker.INSTANCE.setEnabled(false);
        CrashShieldTracker.INSTANCE.getShieldedObjects().clear();
    }

    @Test
    public void crashIsRecordedWhileEnabled() {
        Object listener = new Object();
        CrashShieldTracker.INSTANCE.setEnabled(true);
        CrashShieldTracker.INSTANCE.trackCrash(listener, new IllegalStateException("boom"));
        assertTrue(CrashShieldTracker.INSTANCE.isTracked(listener));
        // A fresh object was never passed to trackCrash, so it must not count as tracked.
        assertFalse(CrashShieldTracker.INSTANCE.isTracked(new Object()));
    }

    @Test
    public void crashIsIgnoredWhileDisabled() {
        Object listener = new Object();
        // There is no setEnabled(true) here, because tearDown left the tracker off.
        CrashShieldTracker.INSTANCE.trackCrash(listener, new RuntimeException());
        assertFalse(CrashShieldTracker.INSTANCE.isTracked(listener));
    }
}
