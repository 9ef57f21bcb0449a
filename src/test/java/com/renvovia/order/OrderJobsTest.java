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
 * The order jobs, each opened by its web-style route as the program opens it (the URL router and
 * its route tree), logged in as the login screen logs in, with the stand-in server answering:
 * checkout, order list, order search, order details, tracking and the return form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrderJobsTest {
    private static final int SKU = 200111;
    private static int port;
    private StubServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        // A first screen opened in the app's task: a foreground start (Start.Host does the same)
        android.app.ActivityManager.RecentTaskInfo task = new android.app.ActivityManager.RecentTaskInfo();
        task.numActivities = 1;
        android.app.ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        ((ShadowAppTask) Shadow.extract(appTask)).setTaskInfo(task);
        Shadows.shadowOf(Shadow.newInstanceOf(android.app.ActivityManager.class)).setAppTasks(java.util.Collections.singletonList(appTask));
        // the API client is built once a run (the startup runs once), so later servers take the first one's port
        server = StubServer.start(port, new File(System.getProperty("stubserver.data", "stubs/server/data/catalogue.json")));
        port = Integer.parseInt(server.baseUrl().replaceAll(".*:", ""));
        Context app = ApplicationProvider.getApplicationContext();
        // the environment that the debug switch (base/test/EnvironmentSwitchActivity) stores
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("current_env", "env_test").putString("env_base_url", server.baseUrl()).commit();
        // the app's own tracking service, which the startup binds (the host answers a bind with no binder unless told)
        Class<? extends Service> service = Class.forName("com.renvovia.android.library.bee.NBService").asSubclass(Service.class);
        Intent bind = new Intent(app, service);
        Shadows.shadowOf((android.app.Application) app).setComponentNameAndServiceForBindServiceForIntent(
                bind, bind.getComponent(), Robolectric.buildService(service, bind).create().get().onBind(bind));
        // what the first screen's creation starts (AppLifecycleCallbacks); it runs once a test run, so
        // an Application made after that gets the startup's activity stack here (a new process has no activities)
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
        // the login screen's success step (LoginBrandActivity.onLoginSuccessfully)
        e_2.n(bean);
        token = login.getToken();
        http("POST", "/api/v1/shop/cart/addCartItem", "{\"skuId\":" + SKU + ",\"skuCnt\":1}");
        http("POST", "/api/v1/shop/address/addAddress", "{\"receiverName\":\"Asha\",\"phone\":\"9876543210\","
                + "\"zipCode\":\"560001\",\"address\":\"12 MG Road\",\"cityName\":\"Bengaluru\",\"provinceName\":\"Karnataka\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void checkoutPlacesTheOrder() throws Exception {
        Activity checkout = open("/checkout/" + checkoutToken());
        waitFor(checkout, "Place order");
        click(checkout, "Place order");
        waitUntil(() -> orderNo() != null);
    }

    @Test
    public void orderListShowsTheOrder() throws Exception {
        String orderNo = placeOrder();
        waitFor(open("/order/list"), "Order " + orderNo);
    }

    @Test
    public void orderSearchFindsTheOrderByGoodsName() throws Exception {
        String orderNo = placeOrder();
        waitFor(open("/order/search-result?keywords=Oxford"), "Order " + orderNo);
    }

    @Test
    public void orderDetailsShowTheOrderAndOpenItsTracking() throws Exception {
        String orderNo = placeOrder();
        Activity details = open("/order/detail/" + orderNo);
        waitFor(details, "Order " + orderNo + " placed on");
        waitFor(details, "Order total");
        click(details, "Track");
        waitFor(started(), "Standard courier");
    }

    @Test
    public void orderDetailsCancelTheOrderWithAReason() throws Exception {
        String orderNo = placeOrder();
        Activity details = open("/order/detail/" + orderNo);
        click(details, "Cancel order");
        click(details, "Ordered by mistake");
        details.findViewById(com.renvovia.components.R.id.btn_submit).performClick();
        waitFor(details, "cancelled: Ordered by mistake");
    }

    @Test
    public void trackingShowsTheOrderEvents() throws Exception {
        String orderNo = placeOrder();
        Activity tracking = open("/tracking/1/" + orderNo);
        waitFor(tracking, "Standard courier");
        waitFor(tracking, "Order placed");
    }

    @Test
    public void returnFormSendsTheReturn() throws Exception {
        String orderNo = placeOrder();
        Activity form = open("/applyreturn/" + orderNo + "/" + SKU);
        waitFor(form, "Oxford Button Down Shirt");
        form.findViewById(com.renvovia.R.id.itemOrderCancelApplicationReason).performClick();
        idle(20);
        click(form, "Wrong item");
        click(form, "Wrong size");
        form.findViewById(com.renvovia.R.id.btnSubmit).performClick();
        waitUntil(() -> http("GET", "/api/v1/shop/order/trackingDetailNew?type=1&id=" + orderNo, null)
                .contains("Return requested"));
        waitUntil(form::isFinishing);
    }

    // ---- helpers ----

    /** Opens a web-style path through the program's URL router and starts the activity it asks for. */
    private Activity open(String path) {
        s_2.navigateTo(ApplicationProvider.getApplicationContext(), path, null, null, null, null);
        idle(20);
        return started();
    }

    /** The activity that the program last asked to start, made and shown. */
    private static Activity started() {
        Intent next = Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertTrue("nothing opened", next != null && next.getComponent() != null);
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private String checkoutToken() throws Exception {
        Matcher m = Pattern.compile("/checkout/(\\w+)").matcher(http("GET", "/n/api/intention/cart/list", null));
        assertTrue(m.find());
        return m.group(1);
    }

    /** An order placed as the checkout page places it. */
    private String placeOrder() throws Exception {
        http("POST", "/n/api/trade/buy/createOrder", "{\"token\":\"" + checkoutToken() + "\",\"payChannel\":\"cod\"}");
        return orderNo();
    }

    private String orderNo() throws Exception {
        Matcher m = Pattern.compile("\"order_(IN\\d+)\"").matcher(http("GET", "/n/api/trade/v1/order/list", null));
        return m.find() ? m.group(1) : null;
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

    private static void idle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    private interface Check {
        boolean get() throws Exception;
    }

    private static void waitUntil(Check condition) throws Exception {
        waitUntil(condition, () -> "");
    }

    private static void waitUntil(Check condition, java.util.concurrent.Callable<String> seen) throws Exception {
        for (int i = 0; i < 200 && !condition.get(); i++) {
            idle(1);
            Thread.sleep(25);
        }
        assertTrue(seen.call(), condition.get());
    }

    private static void waitFor(Activity activity, String text) throws Exception {
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> find(root, text, false) != null, () -> activity.getClass().getSimpleName() + " never showed \"" + text
                + "\"; it shows: " + texts(root, new StringBuilder()));
    }

    /** Taps the text as a user would: the nearest view around it that takes clicks. */
    private static void click(Activity activity, String text) throws Exception {
        waitFor(activity, text);
        View view = find(activity.getWindow().getDecorView(), text, false);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(20);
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

    private static View find(View view, String text, boolean hidden) {
        if (view.getVisibility() != View.VISIBLE && !hidden) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, hidden);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
