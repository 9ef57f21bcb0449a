/*
 * Sends the return-list request through a Retrofit client built with the app's converter and call
 * adapter factories to a local HttpServer. The server records each request as text and answers
 * with the JSON held in answer. The test then compares the recorded request line and the parsed
 * rows.
 */
package com.renvovia.user.main.api;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.renvovia.business.body.user.GetReturnListResponseBody;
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

/** The account centre's return-list request as the app's Retrofit setup sends it (push settings: UserJobsTest). */
public class UserMainApiTest {

    private HttpServer server;
    /**
     * One entry per request, in arrival order, as "METHOD URI body".
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * Must be set before the call, because the handler reads it when the request arrives.
     */
    private String answer;
    private UserMainApi api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address, and the base URL below
        // reads that port back.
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
        // Retrofit asks converter factories in the order they are added, so this order is kept as
        // the app uses it.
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
        // A delay of 0 stops the server at once, so each test starts with a fresh server.
        server.stop(0);
    }

    @Test
    public void theRefundListReadsEachReturnRow() {
        answer = "{\"ret\":200,\"data\":[{\"id\":\"r1\",\"status\":\"Refunded\",\"title\":\"Dress\","
                + "\"skuValue\":[\"Red\",\"M\"],\"symbolAmount\":\"\\u20b9499\",\"quantity\":2}]}";
        // blockingFirst waits for the first emission of the observable that the call adapter
        // returns. getData then unwraps the list from the "ret"/"data" envelope.
        List<GetReturnListResponseBody> rows = api.getReturnList().blockingFirst().getData();
        // A GET has no body, so the recorded line ends with the space before the empty body.
        assertEquals("GET /api/v2/shop/aftersales/returnList ", requests.get(0));
        assertEquals(1, rows.size());
        assertEquals("Refunded", rows.get(0).getStatus());
        assertEquals("M", rows.get(0).getSkuValue().get(1));
        assertEquals(2, rows.get(0).getQuantity());
    }
}
