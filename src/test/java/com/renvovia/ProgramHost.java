package com.renvovia;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.billing.LifecycleDispatcher;

import com.bumptech.glide.e_2;
import com.google.common.reflect.s_2;
import com.renvovia.android.domain.user.impl.LoginBrandRepository;
import com.renvovia.android.library.bee.NBService;
import com.renvovia.business.body.login.LogInInfoBean;
import com.renvovia.business.body.login.LoginByPasswordRequestBody;
import com.renvovia.business.body.login.LoginByPasswordResponseBody;
import com.renvovia.common.util.ActivityUtils;
import com.renvovia.startup.AppStartUpManger;
import com.renvovia.startup.StartType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * The host's part of the program's start for the job tests (a test class using it runs with
 * {@code @LazyApplication ON}), and what a user does on its screens: opening links, waiting, reading
 * and tapping texts, with the stand-in server that the tests' Application (start/TestProgram) points
 * the program at.
 */
public final class ProgramHost {

    public interface Check {
        boolean get() throws Exception;
    }

    private ProgramHost() {
    }

    /** The stand-in server that the program runs against. */
    public static StubServer server() {
        try {
            return StubServer.shared();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A start for an activity: the app's task is there when the Application is made (a foreground
     * launch), and the tracking service that the start binds answers with its binder.
     */
    public static Application startForAnActivity() throws Exception {
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        task.numActivities = 1;
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        ((ShadowAppTask) Shadow.extract(appTask)).setTaskInfo(task);
        Shadows.shadowOf(Shadow.newInstanceOf(ActivityManager.class)).setAppTasks(Collections.singletonList(appTask));
        Application app = ApplicationProvider.getApplicationContext();
        Intent bind = new Intent(app, NBService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                bind, bind.getComponent(), Robolectric.buildService(NBService.class, bind).create().get().onBind(bind));
        return app;
    }

    /**
     * What the first screen's creation starts (AppLifecycleCallbacks). It runs once a process, so an
     * Application made after that gets the start-up's activity stack here (a new process has no activities).
     */
    public static Application startUp(Application app) throws Exception {
        java.lang.reflect.Field started = AppStartUpManger.class.getDeclaredField("started");
        started.setAccessible(true);
        boolean ranBefore = started.getBoolean(null);
        ActivityUtils.activities.clear();
        AppStartUpManger.INSTANCE.start(app, StartType.TYPE_ACTIVITY);
        if (ranBefore) {
            app.registerActivityLifecycleCallbacks(new LifecycleDispatcher(5));
        }
        return app;
    }

    /** Logs in as Asha by her password, as the login screen does; her token. */
    public static String logInAsAsha() {
        String password = Base64.getEncoder().encodeToString("secret123".getBytes(StandardCharsets.UTF_8));
        LoginByPasswordResponseBody login = LoginBrandRepository.INSTANCE.api()
                .loginByPassword(new LoginByPasswordRequestBody("asha@shop.test", password, null, null, null))
                .blockingFirst().getData();
        return logIn(login.getToken(), login.getUserId());
    }

    /** The login screen's success step (LoginBrandActivity.onLoginSuccessfully); the token. */
    public static String logIn(String token, String userId) {
        LogInInfoBean bean = new LogInInfoBean();
        bean.setToken(token);
        bean.setUserId(userId);
        e_2.n(bean);
        return token;
    }

    /** Opens a web-style path from the context through the program's URL router and starts the activity it asks for. */
    public static Activity open(Context from, String path) throws Exception {
        s_2.navigateTo(from, path, null, null, null, null);
        idle(20);
        return started();
    }

    /** The activity that the program next asks to start (waited for), made and shown. */
    public static Activity started() throws Exception {
        Intent next = nextStarted();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    /** The next activity intent that the program starts, waited for. */
    public static Intent nextStarted() throws Exception {
        Intent[] next = {null};
        Application app = ApplicationProvider.getApplicationContext();
        waitUntil(() -> (next[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** The screens' clock. */
    public static void idle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The screens' clock, and real time for the requests and background work. */
    public static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            idle(1);
            Thread.sleep(100);
        }
    }

    public static void waitUntil(Check done) throws Exception {
        boolean there = done.get();
        for (int i = 0; i < 150 && !there; i++) {
            settle(1);
            there = done.get();
        }
        assertTrue("the program did not get there", there);
    }

    /** The texts that the screen shows, once it shows all of [wanted] (within texts). */
    public static List<String> waitFor(Activity activity, String... wanted) throws Exception {
        View root = activity.getWindow().getDecorView();
        for (String text : wanted) {
            for (int i = 0; i < 150 && find(root, text) == null; i++) {
                settle(1);
            }
            assertTrue(activity.getClass().getSimpleName() + " never showed \"" + text + "\"; it shows " + texts(root),
                    find(root, text) != null);
        }
        return texts(root);
    }

    /** Taps the text (on the screen, or on a popup in a window of its own) as a user would: the nearest view around it that takes taps. */
    public static void click(Activity activity, String text) throws Exception {
        View[] found = {null};
        waitUntil(() -> {
            found[0] = find(activity.getWindow().getDecorView(), text);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (found[0] == null && dialog != null && dialog.getWindow() != null) {
                found[0] = find(dialog.getWindow().getDecorView(), text);
            }
            return found[0] != null;
        });
        View view = found[0];
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(20);
    }

    /** The texts of the visible views of the tree. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The visible view that shows the text. */
    public static View find(View view, String text) {
        return find(view, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    /** The first visible view that is wanted. */
    public static View find(View view, java.util.function.Predicate<View> wanted) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (wanted.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A cart line (the goods 200111) and a delivery address of the user with the token, as the cart and address pages save them. */
    public static void addCartLineAndAddress(String token) throws Exception {
        http("POST", "/api/v1/shop/cart/addCartItem", "{\"skuId\":200111,\"skuCnt\":1}", token);
        http("POST", "/api/v1/shop/address/addAddress", "{\"receiverName\":\"Asha\",\"phone\":\"9876543210\","
                + "\"zipCode\":\"560001\",\"address\":\"12 MG Road\",\"cityName\":\"Bengaluru\",\"provinceName\":\"Karnataka\"}", token);
    }

    /** A call to the stand-in server, as the user with the token (or none). */
    public static String http(String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
