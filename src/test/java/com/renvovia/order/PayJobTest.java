package com.renvovia.order;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.e_2;
import com.google.common.reflect.s_2;
import com.renvovia.android.domain.user.impl.LoginBrandRepository;
import com.renvovia.business.body.login.LogInInfoBean;
import com.renvovia.business.body.login.LoginByPasswordRequestBody;
import com.renvovia.business.body.login.LoginByPasswordResponseBody;
import com.renvovia.common.util.ActivityUtils;
import com.renvovia.startup.AppStartUpManger;
import com.renvovia.startup.StartType;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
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

import lifecycle.ActivityStackTracker;
import stubserver.StubServer;

/**
 * Job 19, paying: the checkout's place-order answer starts the payment of the payChannel it names
 * (PaymentService), the stand-in server answering; the payment SDK's stand-in makes no payment.
 */
@RunWith(RobolectricTestRunner.class)
// a screen tall enough for the checkout's payment options
@Config(sdk = 35, qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PayJobTest {
    private static int port;
    private StubServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        // as OrderJobsTest: a foreground start, logged in, one line in the bag and a delivery address
        android.app.ActivityManager.RecentTaskInfo task = new android.app.ActivityManager.RecentTaskInfo();
        task.numActivities = 1;
        android.app.ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        ((ShadowAppTask) Shadow.extract(appTask)).setTaskInfo(task);
        Shadows.shadowOf(Shadow.newInstanceOf(android.app.ActivityManager.class)).setAppTasks(java.util.Collections.singletonList(appTask));
        server = StubServer.start(port, new File(System.getProperty("stubserver.data", "stubs/server/data/catalogue.json")));
        port = Integer.parseInt(server.baseUrl().replaceAll(".*:", ""));
        Context app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("current_env", "env_test").putString("env_base_url", server.baseUrl()).commit();
        Class<? extends Service> service = Class.forName("com.renvovia.android.library.bee.NBService").asSubclass(Service.class);
        Intent bind = new Intent(app, service);
        Shadows.shadowOf((android.app.Application) app).setComponentNameAndServiceForBindServiceForIntent(
                bind, bind.getComponent(), Robolectric.buildService(service, bind).create().get().onBind(bind));
        java.lang.reflect.Field started = AppStartUpManger.class.getDeclaredField("started");
        started.setAccessible(true);
        boolean ranBefore = started.getBoolean(null);
        ActivityUtils.activities.clear();
        AppStartUpManger.INSTANCE.start(app, StartType.TYPE_ACTIVITY);
        if (ranBefore) {
            ((android.app.Application) app).registerActivityLifecycleCallbacks(ActivityStackTracker.INSTANCE);
        }
        String password = java.util.Base64.getEncoder().encodeToString("secret123".getBytes(StandardCharsets.UTF_8));
        LoginByPasswordResponseBody login = LoginBrandRepository.INSTANCE.api()
                .loginByPassword(new LoginByPasswordRequestBody("asha@shop.test", password, null, null, null))
                .blockingFirst().getData();
        LogInInfoBean bean = new LogInInfoBean();
        bean.setToken(login.getToken());
        bean.setUserId(login.getUserId());
        bean.setUserIdMd5(login.getUserIdMd5());
        e_2.n(bean);
        token = login.getToken();
        http("POST", "/api/v1/shop/cart/addCartItem", "{\"skuId\":200111,\"skuCnt\":1}");
        http("POST", "/api/v1/shop/address/addAddress", "{\"receiverName\":\"Asha\",\"phone\":\"9876543210\","
                + "\"zipCode\":\"560001\",\"address\":\"12 MG Road\",\"cityName\":\"Bengaluru\",\"provinceName\":\"Karnataka\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void cashOnDeliveryConfirmsTheOrderAndShowsTheResult() throws Exception {
        Activity checkout = open("/checkout/" + checkoutToken());
        click(checkout, "Place order");
        Activity result = next();
        assertTrue(result.getClass().getName(), result instanceof com.renvovia.order.result.view.OrderResultActivity);
        String orderNo = orderNo();
        waitFor(result, "Order " + orderNo + " is placed. Pay ");
        assertTrue(http("GET", "/n/api/trade/v1/order/detail?orderNo=" + orderNo, null).contains("Placed, pay on delivery"));
    }

    @Test
    public void cardPaymentThatTheSdkDoesNotCompleteLeavesTheOrderUnpaid() throws Exception {
        Activity checkout = open("/checkout/" + checkoutToken());
        click(checkout, "Credit / debit card");
        click(checkout, "Place order");
        Activity page = next();
        assertTrue(page.getClass().getName(), page instanceof com.renvovia.payment.view.DortaRixActivity);
        waitUntil(page::isFinishing);
        // the system hands the payment page's result back to the checkout
        Shadows.shadowOf(checkout).receiveResult(page.getIntent(), Shadows.shadowOf(page).getResultCode(), Shadows.shadowOf(page).getResultIntent());
        String orderNo = orderNo();
        waitFor(next(), "Order " + orderNo + " placed on");
        assertTrue(http("GET", "/n/api/trade/v1/order/detail?orderNo=" + orderNo, null).contains("Waiting for payment"));
    }

    // ---- helpers (as in OrderJobsTest) ----

    private Activity open(String path) throws Exception {
        s_2.navigateTo(ApplicationProvider.getApplicationContext(), path, null, null, null, null);
        return next();
    }

    /** The next activity that the program asks to start, made and shown. */
    private static Activity next() throws Exception {
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext());
        waitUntil(() -> app.peekNextStartedActivity() != null);
        Intent next = app.getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    private String checkoutToken() throws Exception {
        Matcher m = Pattern.compile("/checkout/(\\w+)").matcher(http("GET", "/n/api/intention/cart/list", null));
        assertTrue(m.find());
        return m.group(1);
    }

    private String orderNo() throws Exception {
        Matcher m = Pattern.compile("\"order_(IN\\d+)\"").matcher(http("GET", "/n/api/trade/v1/order/list", null));
        assertTrue(m.find());
        return m.group(1);
    }

    private String http(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", token);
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

    private interface Check {
        boolean get() throws Exception;
    }

    private static void waitUntil(Check condition) throws Exception {
        for (int i = 0; i < 200 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertTrue(condition.get());
    }

    private static void waitFor(Activity activity, String text) throws Exception {
        try {
            waitUntil(() -> find(activity.getWindow().getDecorView(), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError(activity.getClass().getSimpleName() + " never showed \"" + text + "\"; it shows: "
                    + texts(activity.getWindow().getDecorView(), new StringBuilder()));
        }
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static void click(Activity activity, String text) throws Exception {
        waitFor(activity, text);
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
