package com.renvovia.order;

import static com.renvovia.ProgramHost.click;
import static com.renvovia.ProgramHost.started;
import static com.renvovia.ProgramHost.waitFor;
import static com.renvovia.ProgramHost.waitUntil;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.renvovia.ProgramHost;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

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
    private StubServer server;
    private Application app;
    private String token;

    @Before
    public void setUp() throws Exception {
        // as OrderJobsTest: a foreground start, logged in, one line in the bag and a delivery address
        app = ProgramHost.startForAnActivity();
        ProgramHost.server().stop();
        server = StubServer.start(Integer.parseInt(ProgramHost.server().baseUrl().replaceAll(".*:", "")),
                new File(System.getProperty("stubserver.data", "stubs/server/data/catalogue.json")));
        ProgramHost.startUp(app);
        token = ProgramHost.logInAsAsha();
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
        Activity result = started();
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
        Activity page = started();
        assertTrue(page.getClass().getName(), page instanceof com.renvovia.payment.view.DortaRixActivity);
        waitUntil(page::isFinishing);
        // the system hands the payment page's result back to the checkout
        Shadows.shadowOf(checkout).receiveResult(page.getIntent(), Shadows.shadowOf(page).getResultCode(), Shadows.shadowOf(page).getResultIntent());
        String orderNo = orderNo();
        waitFor(started(), "Order " + orderNo + " placed on");
        assertTrue(http("GET", "/n/api/trade/v1/order/detail?orderNo=" + orderNo, null).contains("Waiting for payment"));
    }

    // ---- helpers (as in OrderJobsTest) ----

    private Activity open(String path) throws Exception {
        return ProgramHost.open(app, path);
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
        return ProgramHost.http(method, path, json, token);
    }
}
