/*
 * Robolectric tests drive the phone page of LoginBrandActivity end to end. Each test types a phone
 * number and asks for a code, then reads that code back from the StubServer, enters it and
 * confirms. Both then check that LoginStore holds a logged-in user. The first test opens the
 * activity by intent and expects it to finish with RESULT_OK. The second opens it through the
 * router on the sign-up tab and asks the server whether the account now has that phone. The code
 * can only be read after the code button is clicked.
 */
package com.renvovia.user.login.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.renvovia.ProgramHost;
import com.renvovia.user.R;
import com.renvovia.user.databinding.LoginBrandPhoneFragmentBinding;
import com.renvovia.user.login.brand.activity.LoginBrandActivity;
import com.renvovia.user.login.brand.fragment.LoginBrandIndiaPhoneFragment;
import com.xiaojinzi.component.impl.Router;

import loginstore.LoginStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import stubserver.StubServer;

/**
 * Job 26: log in, or sign up, with a phone number and its one-time code on the login screen
 * (LoginBrandActivity, India phone page), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginBrandPhoneTest {

    @Test
    public void phoneAndCodeLogIn() throws Exception {
        Context app = ProgramHost.startForAnActivity();
        // The server is read later through lastCode to learn which code went to the phone.
        StubServer server = ProgramHost.server();
        // As the cart/checkout opens it: phone login page, answer with a result
        Intent intent = new Intent(app, LoginBrandActivity.class)
                .putExtra("login_page_type", 1)
                .putExtra("go_login_source_page", 5);
        // setup() moves the activity through create, start and resume so its fragments get
        // attached, and settle(30) lets pending work finish before the lookup.
        LoginBrandActivity activity = Robolectric.buildActivity(LoginBrandActivity.class, intent).setup().get();
        ProgramHost.settle(30);
        LoginBrandIndiaPhoneFragment page = null;
        // The loop keeps the last visible phone fragment, so page stays null and the assertion
        // fails if none is shown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginBrandIndiaPhoneFragment && f.isVisible()) {
                page = (LoginBrandIndiaPhoneFragment) f;
            }
        }
        assertNotNull("the phone login page shows", page);
        LoginBrandPhoneFragmentBinding b = page.getBinding();

        String phone = "9876543210";
        b.edAccount.setEditContent(phone);
        // Clicking cd_otp requests a code, and lastCode returns null if no request reached the
        // server.
        b.brandOtpView.findViewById(R.id.cd_otp).performClick();
        ProgramHost.settle(30);
        String code = server.lastCode(phone);
        assertNotNull("a one-time code was sent to " + phone, code);
        ((EditText) b.brandOtpView.findViewById(R.id.ed_otp)).setText(code);
        b.confirmButton.performClick();
        ProgramHost.settle(30);

        // Login state is read from the global LoginStore, not from the page.
        assertTrue("logged in", LoginStore.isLoggedIn());
        assertTrue("finished", activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void aNewPhoneSignsUpByItsCode() throws Exception {
        // Here the activity is opened by route, so it is fetched with started() rather than built.
        Context app = ProgramHost.startUp(ProgramHost.startForAnActivity());
        StubServer server = ProgramHost.server();
        // the login route (as Me and the login interceptor open it), on its sign-up tab
        Router.with(app).host("user").path("login").forward();
        LoginBrandActivity activity = (LoginBrandActivity) ProgramHost.started();
        // The tab is found by its localized title text, so the click depends on that string
        // resource.
        ProgramHost.click(activity, activity.getString(com.renvovia.android.infrastructure.i18n.R.string.signup_name_title_page));
        LoginBrandIndiaPhoneFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginBrandIndiaPhoneFragment && f.isVisible()) {
                page = (LoginBrandIndiaPhoneFragment) f;
            }
        }
        assertNotNull("the phone sign-up page shows", page);
        LoginBrandPhoneFragmentBinding b = page.getBinding();
        String phone = "9988776655";
        b.edAccount.setEditContent(phone);
        b.brandOtpView.findViewById(R.id.cd_otp).performClick();
        // This polls a condition instead of settling for a fixed count.
        ProgramHost.waitUntil(() -> server.lastCode(phone) != null);
        ((EditText) b.brandOtpView.findViewById(R.id.ed_otp)).setText(server.lastCode(phone));
        b.confirmButton.performClick();
        // The activity finishing marks the end of sign-up.
        ProgramHost.waitUntil(activity::isFinishing);
        assertTrue("logged in", LoginStore.isLoggedIn());
        // The check is a plain substring match, so for 9988776655 the body must contain
        // "phone":"9988776655" exactly, with no spaces.
        assertTrue(ProgramHost.http("GET", "/n/api/buyer/mk/me/getMeInfo", null, LoginStore.getUserInfoBean().getToken())
                .contains("\"phone\":\"" + phone + "\""));
    }
}
