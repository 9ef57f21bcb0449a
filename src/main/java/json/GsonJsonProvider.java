/*
 * Adapts Gson's tree model to the AbstractJsonProvider operations used for JSON path evaluation.
 * It parses text or streams into JsonElement trees, reads members and elements, writes values
 * converted with gson.toJsonTree, and unwraps primitives into plain Java strings, booleans and
 * numbers. getMapValue and toIterable return unwrapped values, while getArrayIndex returns the raw
 * element. The parser is shared statically, and each provider has its own Gson instance.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.jayway.jsonpath.JsonPathException;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.bridge.AbstractJsonProvider;

public final class GsonJsonProvider extends AbstractJsonProvider {
    public static final JsonParser parser = new JsonParser();
    public final Gson gson;

    public GsonJsonProvider() {
        this.gson = new Gson();
    }

    @Override
    public Collection<String> getPropertyKeys(Object obj) {
        // The unchecked cast means a non-JsonObject argument throws ClassCastException. Keys are
        // copied into a new list in entry-set order.
        Set<? extends Map.Entry<String, JsonElement>> objEntrySet = ((JsonObject) obj).entrySet();
        Collection keysReturned = new ArrayList();
        for (Map.Entry<String, JsonElement> entry : objEntrySet) {
            keysReturned.add(entry.getKey());
        }
        return keysReturned;
    }

    @Override
    public Object getArrayIndex(Object obj, int idx) {
        JsonArray jsonArray = (JsonArray) obj;
        // Unlike getMapValue, this returns the raw JsonElement without unwrapping it. An
        // out-of-range index throws from JsonArray.get.
        return jsonArray.get(idx);
    }

    @Override
    public void setProperty(Object obj, Object key, Object nVal) {
        if (obj instanceof JsonObject) {
            ((JsonObject) obj).add(key.toString(), gson.toJsonTree(nVal));
        } else {
            JsonArray obj1 = (JsonArray) obj;
            // A null key appends. An Integer key is used directly, and any other key is parsed
            // from its text, so a non-numeric key throws NumberFormatException. Example: key "2"
            // on a 2-element array gives targetIdx 2, which equals the size, so the value is
            // appended.
            int targetIdx = key != null ? (key instanceof Integer ? (Integer) key : Integer.parseInt(key.toString())) : obj1.size();
            // An index equal to the size appends, because set only replaces existing slots; a
            // larger index throws from JsonArray.set.
            if (targetIdx == obj1.size()) {
                obj1.add(gson.toJsonTree(nVal));
            } else {
                obj1.set(targetIdx, gson.toJsonTree(nVal));
            }
        }
    }

    @Override
    public Object getMapValue(Object obj, String key) {
        JsonObject jsonObject = (JsonObject) obj;
        JsonElement jsonElement = jsonObject.get(key);
        // has() separates an absent key, which returns UNDEFINED, from a key holding JSON null,
        // which unwrap turns into Java null.
        if (!jsonObject.has(key)) {
            return JsonProvider.UNDEFINED;
        } else {
            return unwrap(jsonElement);
        }
    }

    @Override
    public int length(Object obj) {
        if (isArray(obj)) {
            return ((JsonArray) obj).size();
        } else if (obj instanceof JsonObject) {
            return ((JsonObject) obj).entrySet().size();
        } else if (obj instanceof JsonElement element && ((JsonElement) obj).isJsonPrimitive()) {
            // A primitive's length is the length of its JSON text, so a string counts its quotes:
            // "abc" gives 5.
            return element.toString().length();
        }
        // Reached for null, JSON null and any value that is not a Gson element.
        throw new JsonPathException("length operation can not applied to " + (obj != null ? obj.getClass().getName() : "null"));
    }

    @Override
    public Iterable<?> toIterable(Object obj) {
        JsonArray source = (JsonArray) obj;
        List result = new ArrayList(source.size());
        // Each element is unwrapped, so the list holds strings, booleans, numbers, null, or nested
        // JsonObject and JsonArray values.
        for (Object o1 : source) {
            result.add(unwrap(o1));
        }
        return result;
    }

    @Override
    public void setArrayIndex(Object obj, int idx, Object nVal) {
        if (!isArray(obj)) {
            throw new UnsupportedOperationException();
        }
        JsonArray jsonArray = (JsonArray) obj;
        // Uses the same append-at-size rule as setProperty.
        if (idx == jsonArray.size()) {
            jsonArray.add(gson.toJsonTree(nVal));
        } else {
            jsonArray.set(idx, gson.toJsonTree(nVal));
        }
    }

    @Override
    public Object unwrap(Object obj) {
        if (obj == null) {
            return null;
        } else if (!(obj instanceof JsonElement)) {
            return obj;
        }
        JsonElement jsonElement = (JsonElement) obj;
        if (jsonElement.isJsonNull()) {
            return null;
        } else if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
            if (jsonPrimitive.isString()) {
                return jsonPrimitive.getAsString();
            } else if (jsonPrimitive.isBoolean()) {
                return jsonPrimitive.getAsBoolean();
            } else if (jsonPrimitive.isNumber()) {
                // Common numeric types are returned as they are. Any other Number, such as Gson's
                // lazily parsed number, is converted below from its decimal text.
                Number p = jsonPrimitive.getAsNumber();
                boolean isNumber =
                        p instanceof Integer || p instanceof Float || p instanceof Double ||
                                p instanceof Long || p instanceof BigDecimal || p instanceof BigInteger;
                if (isNumber) {
                    return p;
                }
                BigDecimal bigDecimal = new BigDecimal(p.toString());
                // A scale of 0 or less means no fractional digits. "42" becomes Integer 42.
                // "3000000000" exceeds Integer.MAX_VALUE and becomes a Long. Anything beyond
                // Long.MAX_VALUE stays a BigDecimal.
                if (bigDecimal.scale() <= 0) {
                    // decimal parts is zero or no decimal point present
                    if (bigDecimal.abs().compareTo(new BigDecimal(Integer.MAX_VALUE)) <= 0) {
                        p = bigDecimal.intValue();
                    } else if (bigDecimal.abs().compareTo(new BigDecimal(Long.MAX_VALUE)) <= 0) {
                        p = bigDecimal.longValue();
                    } else {
                        p = bigDecimal;
                    }
                } else {
                    double d = bigDecimal.doubleValue();
                    // A fraction becomes a double only when that double converts back to an equal
                    // BigDecimal. "0.5" gives 0.5, while a value with more digits than a double
                    // can hold stays a BigDecimal.
                    if (BigDecimal.valueOf(d).compareTo(bigDecimal) == 0) {
                        p = d;
                    } else {
                        p = bigDecimal;
                    }
                }
                return p;
            }
        }
        // JsonObject and JsonArray values are returned unchanged.
        return obj;
    }

    @Override
    public boolean isMap(Object obj) {
        return (obj instanceof JsonObject);
    }

    @Override
    public boolean isArray(Object obj) {
        // A java.util.List also counts as an array here, not only a JsonArray.
        return obj instanceof JsonArray || obj instanceof List;
    }

    @Override
    public Object createArray() {
        return new JsonArray();
    }

    @Override
    public Object parse(String path) {
        return parser.parse(path);
    }

    @Override
    public Object parse(InputStream jsonStream, String charset) {
        try {
            // An unknown charset name is rethrown as JsonPathException.
            return parser.parse(new InputStreamReader(jsonStream, charset));
        } catch (UnsupportedEncodingException e) {
            throw new JsonPathException(e);
        }
    }

    @Override
    public String toJson(Object object) {
        return gson.toJson(object);
    }

    @Override
    public Object createMap() {
        return new JsonObject();
    }

}
