// Part of the stand-in for the app's API server (see StubServer): paying a placed order (PayApi).
// Cash on delivery is confirmed here (the order is then placed, to be paid on delivery); an online
// payment only gets its payment-page request, and it stays unpaid, since no payment provider is
// reached from here. Each payment is known by its bill number, which the result queries name.
package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class Payments {

    /** The app's payStatus of a paid (or, for cash on delivery, confirmed) order; others are unpaid. */
    static final int PAID = 30, UNPAID = 10;

    private final Shop shop;
    /** Bill number -> order number. */
    private final Map<String, String> bills = new ConcurrentHashMap<>();
    private final AtomicInteger nextBill = new AtomicInteger(1);

    Payments(Shop shop) {
        this.shop = shop;
    }

    void register(StubServer server) {
        server.on("POST", "/api/v2/shop/pay/autoCod", this::cashOnDelivery);
        server.on("GET", "/api/v2/shop/pay/getOrderSendContent", this::cashOnDeliveryResult);
        server.on("POST", "/api/v2/shop/pay/dortarix", this::paymentPage);
        server.on("GET", "/api/v2/shop/pay/newCallback", this::paymentResult);
    }

    private Shop.Order unpaid(StubServer.Call c) {
        Shop.Order order = shop.order(c.session, c.required("orderNo"));
        if (!"UNPAID".equals(order.status)) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "The order " + order.orderNo + " is " + order.status.toLowerCase());
        }
        return order;
    }

    private String bill(Shop.Order order) {
        String billNo = "PAY" + order.orderNo + "-" + nextBill.getAndIncrement();
        bills.put(billNo, order.orderNo);
        return billNo;
    }

    private Shop.Order billed(StubServer.Call c) {
        String orderNo = bills.get(c.required("payNo"));
        if (orderNo == null) {
            throw new StubServer.Fail(StubServer.NOT_FOUND, "no payment " + c.param("payNo"));
        }
        return shop.order(c.session, orderNo);
    }

    /** Cash on delivery: the order is confirmed, to be paid on delivery (CodResponseBody). */
    private Object cashOnDelivery(StubServer.Call c) {
        Shop.Order order = unpaid(c);
        if (!"cod".equals(order.payment) || !"COD".equals(c.param("payModel"))) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "The order " + order.orderNo + " is not paid on delivery");
        }
        synchronized (order) {
            order.status = "CONFIRMED";
            order.tracking.add(new String[] {String.valueOf(System.currentTimeMillis()), "Order confirmed", "Pay on delivery"});
        }
        StubServer.log("order " + order.orderNo + " confirmed, cash on delivery");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("billNo", bill(order));
        data.put("payStatus", PAID);
        return data;
    }

    /** The result of a cash-on-delivery order as the result page shows it (CodCallbackResponseBody). */
    private Object cashOnDeliveryResult(StubServer.Call c) {
        Shop.Order order = billed(c);
        Map<String, Object> data = result(order, "CONFIRMED".equals(order.status));
        Map<String, Object> shown = new LinkedHashMap<>();
        shown.put("codOrder", true);
        shown.put("orderId", order.orderNo);
        shown.put("firstText", "Order " + order.orderNo + " is placed. ");
        shown.put("twoText", "Pay " + shop.catalogue.price(shop.amount(order)) + " on delivery");
        data.put("payCallBackResultBean", shown);
        data.put("subOrders", List.of());
        return data;
    }

    /**
     * An online payment (DortarixPaymentPageResponseBody): the payment SDK's process request, whose
     * page returns to the order's payment-result address; the order stays unpaid until a payment
     * completes.
     */
    private Object paymentPage(StubServer.Call c) {
        Shop.Order order = unpaid(c);
        if ("cod".equals(order.payment)) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "The order " + order.orderNo + " is paid on delivery");
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("action", "paymentPage");
        payload.put("customerId", order.owner);
        payload.put("returnUrl", shop.catalogue.image("/pay/result/" + order.orderNo));
        payload.put("handlePolling", true);
        Map<String, Object> process = new LinkedHashMap<>();
        process.put("requestId", UUID.randomUUID().toString());
        process.put("service", "in.dortarix.hyperpay");
        process.put("payload", payload);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("billNo", bill(order));
        data.put("orderNo", order.orderNo);
        data.put("orderId", order.orderNo);
        data.put("payStatus", String.valueOf(UNPAID));
        data.put("paymentType", c.param("payModel"));
        data.put("totalAmount", shop.amount(order));
        data.put("sdk_payload", process);
        data.put("handleType", c.param("handleType"));
        return data;
    }

    /** The result of an online payment (PaymentCallbackResponseBody). */
    private Object paymentResult(StubServer.Call c) {
        Shop.Order order = billed(c);
        Map<String, Object> data = result(order, "PAID".equals(order.status));
        data.put("currency", "INR");
        data.put("totalAmount", shop.amount(order));
        data.put("symbolTotalAmount", shop.catalogue.price(shop.amount(order)));
        return data;
    }

    private static Map<String, Object> result(Shop.Order order, boolean paid) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNo", order.orderNo);
        data.put("orderId", order.orderNo);
        data.put("payStatus", paid ? PAID : UNPAID);
        data.put("phone", order.address == null ? null : order.address.phone);
        return data;
    }
}
