/*
 * Sends requests through a real OkHttpClient. Its first interceptor is DomainRegistry's domain
 * lock, and its last one never calls proceed: it records the request it receives and answers 200
 * with an empty body. Each test therefore sees the request exactly as the lock rewrote it.
 * DomainRegistry is a singleton, so each test sets the language domain itself.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

/** The language API domain chosen in settings takes over the requests that name it. */
public class DomainRegistryTest {

    private Request send(Request request) throws IOException {
        AtomicReference<Request> sent = new AtomicReference<>();
        Interceptor network = chain -> {
            sent.set(chain.request());
            // Building a Response here instead of calling chain.proceed ends the chain, so no
            // connection is ever made.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body(ResponseBody.create("", null)).build();
        };
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(DomainRegistry.INSTANCE.getDomainLock())
                .addInterceptor(network)
                .build();
        // close releases the response body; the recorded request is what the domain lock passed
        // on.
        client.newCall(request).execute().close();
        return sent.get();
    }

    @Test
    public void requestNamingTheLangDomainGoesToTheRegisteredHost() throws IOException {
        // Host and port come from the registered domain while the path and query stay. For
        // example, api.example.test/n/api/...?x=1 becomes lang.example.test:8443/n/api/...?x=1,
        // and the DomainName header that picked the domain is removed.
        DomainRegistry.INSTANCE.setLangApiDomain("https://lang.example.test:8443/");
        Request sent = send(new Request.Builder()
                .url("https://api.example.test/n/api/buyer/guide/user/module/pageDetail?x=1")
                .header("DomainName", "domain_lang_api").build());
        assertEquals("lang.example.test", sent.url().host());
        assertEquals(8443, sent.url().port());
        assertEquals("/n/api/buyer/guide/user/module/pageDetail", sent.url().encodedPath());
        assertEquals("1", sent.url().queryParameter("x"));
        assertNull(sent.header("DomainName"));
    }

    @Test
    public void requestWithoutDomainHeaderKeepsItsHost() throws IOException {
        DomainRegistry.INSTANCE.setLangApiDomain("https://lang.example.test/");
        Request sent = send(new Request.Builder().url("https://api.example.test/api/v1/shop/country").build());
        // A request with no DomainName header passes the lock untouched.
        assertEquals("api.example.test", sent.url().host());
    }

    @Test(expected = IllegalArgumentException.class)
    public void malformedDomainIsRefused() {
        // A string that does not parse as a URL is refused when it is set, not later at request
        // time.
        DomainRegistry.INSTANCE.setLangApiDomain("not a url");
    }
}
