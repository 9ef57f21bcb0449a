package com.renvovia.user.main.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renvovia.business.body.user.GetReturnListResponseBody;
import com.renvovia.business.body.user.NotificationSaveRequestBody;
import com.renvovia.business.body.user.NotificationSettingResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import adapter.AppCallAdapterFactory;
import app.net2.GsonRequestConverterFactory;
import app.net2.LokiConverterFactory;
import app.net2.NullableConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;

/** The account centre's push-settings and return-list requests as the app's Retrofit setup sends them. */
public class UserMainApiTest {

    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private String answer;
    private UserMainApi api;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body.toString(StandardCharsets.UTF_8));
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        api = new Retrofit.Builder()
                .baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(new NullableConverterFactory())
                .addConverterFactory(new LokiConverterFactory())
                .addConverterFactory(new GsonRequestConverterFactory(new Gson()))
                .addCallAdapterFactory(new AppCallAdapterFactory())
                .build()
                .create(UserMainApi.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void pushSettingsArriveWithTheirPhoneAndDefaultChannel() {
        answer = "{\"ret\":200,\"data\":{\"phone\":\"9876543210\",\"phonePrefix\":\"+91\",\"infoBOList\":["
                + "{\"code\":\"SMS\",\"pushCodeId\":1,\"isDefault\":false},{\"code\":\"WhatsApp\",\"pushCodeId\":2,\"isDefault\":true}]}}";
        HttpResponse<NotificationSettingResponseBody> response = api.getNotificationData().blockingFirst();
        assertEquals("GET /api/v1/shop/push/findPushSettingsByUserId ", requests.get(0));
        NotificationSettingResponseBody settings = response.getData();
        assertEquals("9876543210", settings.getPhone());
        assertEquals("+91", settings.getPhonePrefix());
        assertFalse(settings.getInfoBOList().get(0).isDefault());
        assertTrue(settings.getInfoBOList().get(1).isDefault());
        assertEquals(2, settings.getInfoBOList().get(1).getPushCodeId());
    }

    @Test
    public void savingPushSettingsPostsThePhoneAndChosenChannel() {
        answer = "{\"ret\":200}";
        NotificationSaveRequestBody body = new NotificationSaveRequestBody();
        body.setPhone("9876543210");
        body.setPushCodeId(2);
        api.saveNotificationData(body).blockingFirst();
        String[] sent = requests.get(0).split(" ", 3);
        assertEquals("POST", sent[0]);
        assertEquals("/api/v1/shop/push/updatePushSettings", sent[1]);
        JsonObject json = new Gson().fromJson(sent[2], JsonObject.class);
        assertEquals("9876543210", json.get("phone").getAsString());
        assertEquals(2, json.get("pushCodeId").getAsInt());
    }

    @Test
    public void theRefundListReadsEachReturnRow() {
        answer = "{\"ret\":200,\"data\":[{\"id\":\"r1\",\"status\":\"Refunded\",\"title\":\"Dress\","
                + "\"skuValue\":[\"Red\",\"M\"],\"symbolAmount\":\"\\u20b9499\",\"quantity\":2}]}";
        List<GetReturnListResponseBody> rows = api.getReturnList().blockingFirst().getData();
        assertEquals("GET /api/v2/shop/aftersales/returnList ", requests.get(0));
        assertEquals(1, rows.size());
        assertEquals("Refunded", rows.get(0).getStatus());
        assertEquals("M", rows.get(0).getSkuValue().get(1));
        assertEquals(2, rows.get(0).getQuantity());
    }
}
