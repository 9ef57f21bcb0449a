/*
 * Holds shared static instances: a list of result callbacks, a Gson-backed converter factory, a
 * service converter factory and the factory that turns empty bodies into null.
 */
package app.net2;

import com.google.gson.Gson;

import java.util.ArrayList;

public abstract class NetClients {

    public static final ArrayList<ResultCallback<Object>> handlers = new ArrayList<>();

    public static final GsonRequestConverterFactory gsonClient = new GsonRequestConverterFactory(new Gson());

    public static final LokiConverterFactory serviceFactory = new LokiConverterFactory();

    public static final NullableConverterFactory nullableConverterFactory = new NullableConverterFactory();
}
