/*
 * Sends the WhatsApp jump-link request through a Retrofit client built with the app's converter
 * and call adapter factories to a local HttpServer. The server records each request and answers
 * with the JSON held in answer. The test checks the recorded request line and the redirect URL
 * read from the response.
 */
package com.renvovia.user.whatsapp.api;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.renvovia.business.body.user.whatsapp.WhatsappJumpLinkResponseBody;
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

/** The WhatsApp connect requests as the app's Retrofit setup sends them. */
public class WhatsappApiTest {

    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    /**
     * Read by the handler when each request arrives, so the test sets it before calling the API.
     */
    private String answer;
    private WhatsappApi api;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free loopback port, and the base URL is built from that port once the
        // server exists.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            // Recorded as method, URI and body separated by spaces; a GET leaves the body empty.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body.toString(StandardCharsets.UTF_8));
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The same factories in the same order as the app, since Retrofit tries converters in the
        // order they were added.
        api = new Retrofit.Builder()
                .baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(new NullableConverterFactory())
                .addConverterFactory(new LokiConverterFactory())
                .addConverterFactory(new GsonRequestConverterFactory(new Gson()))
                .addCallAdapterFactory(new AppCallAdapterFactory())
                .build()
                .create(WhatsappApi.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void theJumpLinkIsAskedForItsChannel() {
        answer = "{\"ret\":200,\"data\":{\"channel\":\"whatsapp\",\"redirectUrl\":\"https://wa.example/x\"}}";
        // blockingFirst waits for the single emission. The HttpResponse envelope holds the parsed
        // body in data.
        HttpResponse<WhatsappJumpLinkResponseBody> response = api.getJumpLink("whatsapp").blockingFirst();
        // The channel argument goes out as the channel query parameter, and the trailing space
        // stands for the empty GET body.
        assertEquals("GET /n/api/v1/shop/hop/channel/info?channel=whatsapp ", requests.get(0));
        assertEquals("https://wa.example/x", response.getData().getRedirectUrl());
    }
}
