package com.renvovia.user.login.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.renvovia.android.library.bee.NBService;
import com.renvovia.user.R;
import com.renvovia.user.databinding.LoginBrandPhoneFragmentBinding;
import com.renvovia.user.login.brand.activity.LoginBrandActivity;
import com.renvovia.user.login.brand.fragment.LoginBrandIndiaPhoneFragment;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import loginstore.LoginStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * Job 26: log in with a phone number and its one-time code on the login screen (LoginBrandActivity,
 * India phone page), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginBrandPhoneTest {

    @Test
    public void phoneAndCodeLogIn() throws Exception {
        // The app runs in the foreground, in its task (the host shows none unless told).
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        task.numActivities = 1;
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        ((ShadowAppTask) Shadow.extract(appTask)).setTaskInfo(task);
        Shadows.shadowOf(Shadow.newInstanceOf(ActivityManager.class)).setAppTasks(Collections.singletonList(appTask));
        StubServer server = StubServer.startFromSettings();
        try {
            Context app = ApplicationProvider.getApplicationContext();
            app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                    .putString("current_env", "env_test").putString("env_base_url", server.baseUrl()).commit();
            // The platform creates the app's tracking service that the app binds.
            Intent bind = new Intent(app, NBService.class);
            Shadows.shadowOf((Application) app).setComponentNameAndServiceForBindServiceForIntent(
                    bind, bind.getComponent(), Robolectric.buildService(NBService.class, bind).create().get().onBind(bind));
            // As the cart/checkout opens it: phone login page, answer with a result
            Intent intent = new Intent(app, LoginBrandActivity.class)
                    .putExtra("login_page_type", 1)
                    .putExtra("go_login_source_page", 5);
            LoginBrandActivity activity = Robolectric.buildActivity(LoginBrandActivity.class, intent).setup().get();
            settle();
            LoginBrandIndiaPhoneFragment page = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof LoginBrandIndiaPhoneFragment && f.isVisible()) {
                    page = (LoginBrandIndiaPhoneFragment) f;
                }
            }
            assertNotNull("the phone login page shows", page);
            LoginBrandPhoneFragmentBinding b = page.getBinding();

            String phone = "9876543210";
            b.edAccount.setEditContent(phone);
            b.brandOtpView.findViewById(R.id.cd_otp).performClick();
            settle();
            String code = server.lastCode(phone);
            assertNotNull("a one-time code was sent to " + phone, code);
            ((EditText) b.brandOtpView.findViewById(R.id.ed_otp)).setText(code);
            b.confirmButton.performClick();
            settle();

            assertTrue("logged in", LoginStore.isLoggedIn());
            assertTrue("finished", activity.isFinishing());
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        } finally {
            server.stop();
        }
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // the program's requests run on their own threads, in real time
            Thread.sleep(100);
        }
    }
}
