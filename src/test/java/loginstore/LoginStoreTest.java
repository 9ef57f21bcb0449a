/*
 * Checks that LoginStore reports the logged-in state from the "user_is_log_in" preference and
 * builds a token only while that flag is true. The token and the flag are set separately, so the
 * test flips the flag through SpUtil.
 */
package loginstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import appcontext.AppContextProvider;

import com.paytm.pgsdk.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The login store keeps the session token and builds the signed token only while logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class LoginStoreTest {

    @Before
    public void setUp() {
        // The provider gets the same Robolectric application that SpUtil writes the flag into.
        AppContextProvider.application = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void signedTokenOnlyWhileLoggedIn() {
        Application app = ApplicationProvider.getApplicationContext();
        // A stored token alone is not enough: while the flag is false, createToken gives an empty
        // string.
        LoginStore.INSTANCE.setToken("abc");
        SpUtil.INSTANCE.putBoolean(app, "user_is_log_in", false);
        assertFalse(LoginStore.INSTANCE.isLogin());
        assertEquals("", LoginStore.INSTANCE.createToken());
        SpUtil.INSTANCE.putBoolean(app, "user_is_log_in", true);
        // Both isLogin and isLoggedIn are exercised, one on each side of the flag change.
        assertTrue(LoginStore.INSTANCE.isLoggedIn());
        assertNotEquals("", LoginStore.INSTANCE.createToken());
    }
}
