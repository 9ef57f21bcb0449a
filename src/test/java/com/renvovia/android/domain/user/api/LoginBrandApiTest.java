/*
 * Starts a JDK HttpServer on a loopback port that records each request and answers with the JSON
 * in answer, then builds LoginBrandApi through Retrofit against it. Each test sets answer, calls
 * the API, blocks on the first emission and then inspects the decoded HttpResponse or the recorded
 * request.
 */
package com.renvovia.android.domain.user.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renvovia.business.body.login.LoginByOtpRequestBody;
import com.renvovia.business.body.login.LoginByOtpResponseBody;
import com.renvovia.business.body.login.ResetPasswordRequestBody;
import com.renvovia.common.net.model.HttpResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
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

/** The login API as the app's Retrofit setup sends it (converters and call adapter in the app's order). */
public class LoginBrandApiTest {

    private HttpServer server;
    /**
     * One entry per request: method, path, body text and the DomainName header, in that order.
     */
    private final List<String[]> requests = new ArrayList<>();
    /**
     * Must be set before a call is made, because the handler reads it for every request.
     */
    private String answer;
    private LoginBrandApi api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress for the base
        // URL; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Reads the whole request body before any reply is sent, so the recorded body is
            // complete.
            in.transferTo(body);
            requests.add(new String[]{exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    body.toString(StandardCharsets.UTF_8), exchange.getRequestHeaders().getFirst("DomainName")});
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is known in advance, so the reply is sent with a fixed Content-Length.
            exchange.sendResponseHeaders(200, out.length);
            // Closing the response body stream ends the exchange.
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // Retrofit asks converter factories in the order they were added and takes the first that
        // returns a converter, so NullableConverterFactory is asked before LokiConverterFactory
        // and the Gson request converter.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(new NullableConverterFactory())
                .addConverterFactory(new LokiConverterFactory())
                .addConverterFactory(new GsonRequestConverterFactory(new Gson()))
                .addCallAdapterFactory(new AppCallAdapterFactory())
                .build();
        api = retrofit.create(LoginBrandApi.class);
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void aRefusedCodeComesBackAsAFailedResponse() {
        // A body with ret 1001 and no data field decodes to a response where isSuccess is false
        // and getData is null.
        answer = "{\"ret\":1001,\"msg\":\"wrong code\"}";
        HttpResponse<LoginByOtpResponseBody> response = api.loginByOtp(
                new LoginByOtpRequestBody(2, "9876543210", "000000", false, null, null, "+91")).blockingFirst();
        assertFalse(response.isSuccess());
        assertEquals(null, response.getData());
    }

    @Test
    public void passwordResetMailGoesToTheGivenAddress() {
        answer = "{\"ret\":200}";
        api.requestEmailReset(new ResetPasswordRequestBody("a@b.example")).blockingFirst();
        String[] sent = requests.get(0);
        // Index 1 is the request path and index 2 the body; the body is parsed as JSON so that
        // only the email field is compared.
        assertEquals("/n/api/buyer/basic/account/sendResetPasswordEmail", sent[1]);
        assertEquals("a@b.example", new Gson().fromJson(sent[2], JsonObject.class).get("email").getAsString());
    }
}
