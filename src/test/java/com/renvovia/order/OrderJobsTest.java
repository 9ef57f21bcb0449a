package com.renvovia.order;

import static com.renvovia.ProgramHost.click;
import static com.renvovia.ProgramHost.idle;
import static com.renvovia.ProgramHost.started;
import static com.renvovia.ProgramHost.waitFor;
import static com.renvovia.ProgramHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.common.reflect.s_2;
import com.lxj.xpopup.core.PopupInfo;
import com.renvovia.ProgramHost;
import com.renvovia.business.body.order.OrderPreviewResponseBody;
import com.renvovia.order.dialog.BottomNetBankingDialog;
import com.xiaojinzi.component.impl.Router;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The order jobs, each opened by its web-style route as the program opens it (the URL router and
 * its route tree), logged in as the login screen logs in, with the stand-in server answering:
 * checkout and paying, order list, order search, order details, tracking and the return form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrderJobsTest {
    private static final int SKU = 200111;
    private StubServer server;
    private Application app;
    private String token;
    /** The bag of a test, closed after it (its fragment would reload on later tests' logins). */
    private ActivityController<?> bagScreen;

    @Before
    public void setUp() throws Exception {
        app = ProgramHost.startForAnActivity();
        // a fresh server for each test, on the port that the program was given
        ProgramHost.server().stop();
        server = StubServer.start(Integer.parseInt(ProgramHost.server().baseUrl().replaceAll(".*:", "")),
                new File(System.getProperty("stubserver.data", "stubs/server/data/catalogue.json")));
        ProgramHost.startUp(app);
        token = ProgramHost.logInAsAsha();
        ProgramHost.addCartLineAndAddress(token);
    }

    @After
    public void tearDown() {
        server.stop();
        if (bagScreen != null) {
            bagScreen.pause().stop().destroy();
        }
    }

    /** Checkout, and paying (job 19): the place-order answer starts the payment of the payChannel it names (PaymentService); cash on delivery shows the result. */
    @Test
    public void checkoutPlacesTheOrderAndCashOnDeliveryShowsTheResult() throws Exception {
        Activity checkout = open("/checkout/" + checkoutToken());
        click(checkout, "Place order");
        Activity result = started();
        assertTrue(result.getClass().getName(), result instanceof com.renvovia.order.result.view.OrderResultActivity);
        String orderNo = orderNo();
        waitFor(result, "Order " + orderNo + " is placed. Pay ");
        assertTrue(http("GET", "/n/api/trade/v1/order/detail?orderNo=" + orderNo, null).contains("Placed, pay on delivery"));
    }

    /** The payment SDK's stand-in makes no payment: the card's order stays unpaid. */
    @Test
    @Config(qualifiers = "h2000dp") // a screen tall enough for the checkout's payment options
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

    /** Net banking's bank sheet: a bank list given again after one was shown marks the bank it selects, not the row where the old list's mark was. */
    @Test
    public void netBankingListGivenAgainMarksTheBankItSelects() {
        BottomNetBankingDialog dialog = new BottomNetBankingDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.popupInfo = new PopupInfo();
        List<OrderPreviewResponseBody.BanksBean> banks = new ArrayList<>();
        for (String name : new String[] {"HDFC", "SBI", "ICICI", "Axis"}) {
            banks.add(new OrderPreviewResponseBody.BanksBean());
            banks.get(banks.size() - 1).setName(name);
        }
        banks.get(1).setChecked(true);
        dialog.setBanksList(1, new ArrayList<>(banks.subList(0, 2)));
        dialog.show();
        idle(3);
        dialog.setBanksList(0, new ArrayList<>(banks.subList(2, 4)));
        idle(3);

        assertTrue(banks.get(2).isChecked());
        assertFalse(banks.get(3).isChecked());
    }

    @Test
    public void orderListShowsTheOrder() throws Exception {
        String orderNo = placeOrder();
        waitFor(open("/order/list"), "Order " + orderNo);
    }

    /** The server out of reach: the order list shows its error screen (the ViewStub under my_content) with its retry. */
    @Test
    public void orderListWithoutTheServerShowsTheErrorScreen() throws Exception {
        server.stop();
        Activity list = open("/order/list");
        waitUntil(() -> list.findViewById(com.renvovia.order.R.id.view_stub_inflate_error_net) != null);
        View error = list.findViewById(com.renvovia.order.R.id.view_stub_inflate_error_net);
        idle(5);
        assertTrue(error.isShown() && error.getHeight() > 0 && error.findViewById(com.renvovia.order.R.id.btn_refresh).isShown());
    }

    /** The server back after the order list failed to load: the error screen's retry lists the orders. */
    @Test
    public void orderListRetriedOnceTheServerIsBackShowsTheOrder() throws Exception {
        server.stop();
        Activity list = open("/order/list");
        waitUntil(() -> list.findViewById(com.renvovia.order.R.id.view_stub_inflate_error_net) != null);
        server = StubServer.start(Integer.parseInt(ProgramHost.server().baseUrl().replaceAll(".*:", "")),
                new File(System.getProperty("stubserver.data", "stubs/server/data/catalogue.json")));
        token = ProgramHost.logInAsAsha();
        ProgramHost.addCartLineAndAddress(token);
        String orderNo = placeOrder();
        list.findViewById(com.renvovia.order.R.id.btn_refresh).performClick();
        waitFor(list, "Order " + orderNo);
    }

    /** The bag opened while the server is out of reach: its prefetch's failure is ignored and the bag stays open. */
    @Test
    public void bagWithoutTheServerStaysOpen() throws Exception {
        server.stop();
        Activity bag = openBag();
        ProgramHost.settle(10);
        assertFalse(bag.isFinishing());
    }

    @Test
    public void orderSearchFindsTheOrderByGoodsName() throws Exception {
        String orderNo = placeOrder();
        waitFor(open("/order/search-result?keywords=Oxford"), "Order " + orderNo);
    }

    @Test
    // a screen tall enough for all the details rows (a RecyclerView lays out only the rows in its window)
    @Config(qualifiers = "h2000dp")
    public void orderDetailsShowTheOrderAndOpenItsTracking() throws Exception {
        String orderNo = placeOrder();
        Activity details = open("/order/detail/" + orderNo);
        waitFor(details, "Order " + orderNo + " placed on");
        waitFor(details, "Oxford Button Down Shirt");
        waitFor(details, "Order total");
        click(details, "Track");
        waitFor(started(), "Standard courier");
    }

    @Test
    // a screen tall enough for all the details rows (a RecyclerView lays out only the rows in its window)
    @Config(qualifiers = "h2000dp")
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

    /** Job 23's packages page: each package's carrier, tracking number and goods (their pictures with their counts). */
    @Test
    public void packagesListTheOrdersPackage() throws Exception {
        String orderNo = placeOrder();
        waitFor(open("/package/" + orderNo), "Standard courier", orderNo, "x1");
    }

    /** Job 23's packages page refills its list from an answer that has no notice above the packages. */
    @Test
    public void packagesWithoutANoticeStillListThePackage() throws Exception {
        String orderNo = placeOrder();
        Activity page = open("/package/" + orderNo);
        waitFor(page, "Standard courier");
        ((com.renvovia.order.details.PackagesListActivity) page).viewModel.packagesLiveData.setValue(new com.google.gson.Gson().fromJson(
                "{\"trackingInfoVOList\":[{\"shippingName\":\"Express courier\",\"shippingNo\":\"" + orderNo + "\",\"skus\":[]}]}",
                com.renvovia.business.bean.order.details.OrderDetailsPackagesListResponseBean.class));
        waitFor(page, "Express courier");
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
        // the refund list (job 24) shows it
        waitFor(open("/order/refund-list"), "Return requested", "Oxford Button Down Shirt");
    }

    /** The return form's description keeps to its 500 characters: one more typed at the end is taken off again. */
    @Test
    public void returnFormDescriptionKeepsToItsLimit() throws Exception {
        String orderNo = placeOrder();
        Activity form = open("/applyreturn/" + orderNo + "/" + SKU);
        waitFor(form, "Oxford Button Down Shirt");
        android.widget.EditText field = ((com.renvovia.order.cancel.application.view.FeedbackView)
                form.findViewById(com.renvovia.R.id.feedbackView)).inputField;
        field.setText("a".repeat(500));
        field.setSelection(500);
        field.getText().append("b");
        idle(5);
        assertEquals("a".repeat(500), field.getText().toString());
        assertEquals(500, field.getSelectionStart());
    }

    /** Job 16 to 18: the bag's Checkout button asks the server and opens the checkout of the selected lines. */
    @Test
    public void bagCheckoutOpensTheCheckout() throws Exception {
        Activity bag = openBag();
        click(bag, "Checkout (1)");
        Activity checkout = started();
        assertTrue(checkout.getClass().getName(), checkout instanceof com.renvovia.order.loki.LokiOrderPreviewActivity);
        waitFor(checkout, "12 MG Road", "Place order");
    }

    /** The bag's title with its count, its check boxes (all, one line), a line's count and its delete: the bag shows each change; with nothing selected, Checkout says so. */
    @Test
    public void bagLinesAreSelectedCountedAndDeleted() throws Exception {
        http("POST", "/api/v1/shop/cart/addCartItem", "{\"skuId\":100111,\"skuCnt\":2}");
        Activity bag = openBag();
        waitFor(bag, "Bag (3)", "Checkout (3)");
        tap(bag, com.renvovia.components.R.id.iv_icon_check);
        click(bag, "Checkout (0)");
        assertEquals("Please select an item", ShadowToast.getTextOfLatestToast());
        tap(bag, com.renvovia.components.R.id.cart_goods_item_check);
        waitFor(bag, "Checkout (1)");
        // the line's count: its x1 opens the buttons
        click(bag, "x1");
        tap(bag, com.renvovia.components.R.id.cart_goods_item_num_plus);
        waitFor(bag, "Checkout (2)");
        click(bag, "x2");
        tap(bag, com.renvovia.components.R.id.cart_goods_item_num_minus);
        waitFor(bag, "Checkout (1)");
        // at one piece the minus button removes the line, after its dialog
        click(bag, "x1");
        tap(bag, com.renvovia.components.R.id.cart_goods_item_num_minus);
        click(bag, "Delete");
        waitUntil(() -> ProgramHost.find(bag.getWindow().getDecorView(), "Oxford Button Down Shirt") == null);
        waitFor(bag, "Floral Wrap Midi Dress", "Checkout (0)");
    }

    /** Job 18: another shipping method changes the order total; the Place order bar is on the screen. */
    @Test
    @Config(qualifiers = "h2000dp") // the shipping methods under the bag's lines
    public void checkoutShippingMethodChangesTheTotal() throws Exception {
        Activity checkout = open("/checkout/" + checkoutToken());
        waitFor(checkout, "Place order · ₹999");
        click(checkout, "Express (2-3 days)");
        waitFor(checkout, "Place order · ₹1148");
        View root = checkout.getWindow().getDecorView();
        Rect bar = new Rect();
        assertTrue(ProgramHost.find(root, "Place order").getGlobalVisibleRect(bar) && bar.bottom <= root.getHeight());
    }

    /** Job 21 with no orders: the list and a search that matches nothing say so. */
    @Test
    public void noOrdersShowTheEmptyList() throws Exception {
        waitFor(open("/order/search-result?keywords=sandals"), "No orders found");
        waitFor(open("/order/list"), "No orders found");
    }

    /** Job 20: the order list's link with a status lists the orders of that status. */
    @Test
    public void orderListLinkOpensOnItsStatus() throws Exception {
        String cancelled = placeOrder();
        http("POST", "/api/v1/shop/afterSales/applyAllCancel", "{\"orderId\":\"" + cancelled + "\",\"reason\":\"Changed my mind\"}");
        http("POST", "/api/v1/shop/cart/addCartItem", "{\"skuId\":200111,\"skuCnt\":1}");
        String open = placeOrder();
        Activity list = open("/order/list?orderStatus=CANCELLED");
        waitFor(list, "Order " + cancelled);
        assertTrue(ProgramHost.find(list.getWindow().getDecorView(), "Order " + open) == null);
    }

    /** Job 25: a review written from my reviews reaches the goods' reviews. */
    @Test
    public void aReviewWrittenFromMyReviewsReachesTheGoods() throws Exception {
        placeOrder();
        Router.with(app).host("order").path("order_reviews_my_activity").forward();
        Activity mine = started();
        click(mine, "Write a review");
        Activity write = started();
        waitFor(write, "Oxford Button Down Shirt");
        ((RatingBar) write.findViewById(com.renvovia.order.R.id.ratingbar)).setRating(4);
        ((TextView) write.findViewById(com.renvovia.order.R.id.et_comments)).setText("Soft cotton, fits well");
        click(write, "Send");
        waitUntil(write::isFinishing);
        assertTrue(http("GET", "/n/api/trade/intention/comment/commentOverview?goodsId=2001", null).contains("Soft cotton, fits well"));
    }

    // ---- helpers ----

    /** Taps the first shown view of the id, as a user taps an icon. */
    private static void tap(Activity activity, int id) throws Exception {
        View[] found = {null};
        waitUntil(() -> (found[0] = ProgramHost.find(activity.getWindow().getDecorView(), v -> v.getId() == id)) != null);
        found[0].performClick();
        idle(20);
    }

    private Activity open(String path) throws Exception {
        return ProgramHost.open(app, path);
    }

    private Activity openBag() throws Exception {
        s_2.navigateTo(app, "/bag", null, null, null, null);
        bagScreen = Robolectric.buildActivity(com.renvovia.cart.loki.LokiCartActivity.class, ProgramHost.nextStarted()).setup();
        return bagScreen.get();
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
        return ProgramHost.http(method, path, json, token);
    }
}
