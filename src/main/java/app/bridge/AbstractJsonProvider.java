package app.bridge;

/** The app's base of its JSON providers for json-path (Gson and json-smart ones). */
public abstract class AbstractJsonProvider extends com.jayway.jsonpath.spi.json.AbstractJsonProvider {
}
