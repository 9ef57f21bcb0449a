/*
 * Covers two converter factories held by NetClients. gsonClient parses a body into the requested
 * type, hands the parsed value to the callbacks in NetClients.handlers, and refuses trailing JSON.
 * serviceFactory converts only LokiResponse and keeps its data object as JSON text. The recorder
 * adds whatever it is given to seen. tearDown takes it back out of the shared handler list so
 * later tests do not feed it.
 */
package app.net2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.gson.JsonIOException;
import com.renvovia.common.net.model.LokiResponse;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** Parse rules of the app's response converters. */
public class ResponseConvertersTest {

    /**
     * Factories need a Retrofit argument, so this one is built without converters and each test
     * calls a factory directly.
     */
    private final Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.example.test/").build();
    private final List<Object> seen = new ArrayList<>();
    private final ResultCallback<Object> recorder = seen::add;

    @After
    public void tearDown() {
        NetClients.handlers.remove(recorder);
    }

    private static ResponseBody body(String json) {
        return ResponseBody.create(json, MediaType.get("application/json"));
    }

    @SuppressWarnings("unchecked")
    private Converter<ResponseBody, Object> gsonConverter(java.lang.reflect.Type type) {
        // Asks the factory for a converter for the type with no annotations, as Retrofit would for
        // an unannotated method.
        return (Converter<ResponseBody, Object>) NetClients.gsonClient.responseBodyConverter(type, new Annotation[0], retrofit);
    }

    @Test
    public void parsedResponseIsHandedToTheRegisteredHandlers() throws Exception {
        NetClients.handlers.add(recorder);
        Object value = gsonConverter(Map.class).convert(body("{\"ret\":200}"));
        assertEquals(1, seen.size());
        assertSame(value, seen.get(0));
        // Gson reads untyped JSON numbers into a Map as Double, hence 200.0.
        assertEquals(200.0, ((Map<?, ?>) value).get("ret"));
    }

    @Test
    public void contentAfterTheFirstValueIsRejected() throws Exception {
        NetClients.handlers.add(recorder);
        try {
            // "{}{}" holds two JSON values, and the converter must fail once the first is read.
            // The empty seen list then shows the handlers are not called for a refused body.
            gsonConverter(Map.class).convert(body("{}{}"));
            fail("a second JSON value must be refused");
        } catch (JsonIOException | java.io.IOException expected) {
            assertEquals(0, seen.size());
        }
    }

    @SuppressWarnings("unchecked")
    private LokiResponse loki(String json) throws Exception {
        Converter<ResponseBody, ?> converter =
                NetClients.serviceFactory.responseBodyConverter(LokiResponse.class, new Annotation[0], retrofit);
        return (LokiResponse) converter.convert(body(json));
    }

    @Test
    public void lokiDataObjectIsKeptAsJsonText() throws Exception {
        LokiResponse response = loki("{\"ret\":200,\"msg\":\"ok\",\"data\":{\"a\":[1,2]}}");
        assertEquals(Integer.valueOf(200), response.getCode());
        assertEquals("ok", response.getMessage());
        // The data object is kept as its compact JSON text rather than parsed into a type.
        assertEquals("{\"a\":[1,2]}", response.getData());
    }

    @Test
    public void lokiNullDataBecomesEmptyObjectAndOtherTypesAreOnlyForLoki() throws Exception {
        // A null data field comes back as "{}", so getData still gives object text even for a
        // failed ret such as 500.
        assertEquals("{}", loki("{\"ret\":500,\"msg\":\"x\",\"data\":null}").getData());
        // For any type other than LokiResponse the factory returns null, which lets Retrofit move
        // on to its next converter factory.
        assertNull(NetClients.serviceFactory.responseBodyConverter(String.class, new Annotation[0], retrofit));
    }
}
