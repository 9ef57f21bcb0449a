/*
 * Serializes a value to an Appendable by switching on a fixed type code. Nested values in arrays,
 * maps and iterables go back through JsonOutput.write with the same options. Values that know
 * their own JSON are asked to write or return it, and everything else is appended as its toString
 * text.
 */
package json2;

import app.json.JsonOutput;
import app.json.JsonSerializerOptions;
import app.json.JsonStringable;
import app.json.JsonStringableWithOptions;
import app.json.StreamJsonWritable;
import app.json.StreamJsonWritableWithOptions;

import java.io.IOException;
import java.util.Map;

import reflection.ClassUtil;

/**
 *  Writes values of one kind of object as JSON, the kind being chosen by the type code
 */
public final class JsonValueWriter implements JsonWriter2 {
    /**
     * Type codes: 0 Object[], 3 streamed, 4 streamed with options, 5/6 toJSONString, 7 Iterable, 8 Enum, 9
     * Map; others use toString().
     */
    public final int type;
    
    @Override
    public final void write(Object value, Appendable out, JsonSerializerOptions options) throws IOException {
        // The value is cast or dereferenced at once, so it must be non-null and of the type its
        // code expects.
        switch (this.type) {
            case 6:
                out.append(((JsonStringable) value).toJSONString());
                return;
            case 5:
                out.append(((JsonStringableWithOptions) value).toJSONString(options));
                return;
            case 4:
                ((StreamJsonWritableWithOptions) value).writeJSONString(out, options);
                return;
            case 3:
                ((StreamJsonWritable) value).writeJSONString(out);
                return;
            case 0:
                Object[] array = (Object[]) value;
                // A comma goes before every element but the first, so an empty array gives [] and
                // a two-element array gets exactly one comma.
                out.append('[');
                int index = 0;
                for (Object o : array) {
                    if (index == 0) {
                        ++index;
                    } else {
                        out.append(',');
                    }
                    JsonOutput.write(o, out, options);
                }
                out.append(']');
                return;
            case 2:
                ClassUtil.getAccess(value.getClass());
                throw null;
            case 9:
                Map<? extends Object, ? extends Object> map = (Map<? extends Object, ? extends Object>) value;
                out.append('{');
                boolean flag = true;
                for (Map.Entry<? extends Object, ? extends Object> entry : map.entrySet()) {
                    Object value2 = entry.getValue();
                    // With options.escapeNonAscii set, entries with a null value are left out
                    // before the comma flag changes, so no extra comma appears.
                    if (value2 == null && options.escapeNonAscii) {
                        continue;
                    }
                    if (flag) {
                        flag = false;
                    } else {
                        out.append(',');
                    }
                    Object rawKey = entry.getKey();
                    String key = rawKey == null ? null : rawKey.toString();
                    // A null key is written as the bare word null.
                    if (key == null) {
                        out.append("null");
                    } else {
                        // Keys that valueEscapeCheck does not flag are appended bare, with no
                        // quotes; flagged keys are quoted and escaped through options.escaper.
                        final boolean needsEscape = options.valueEscapeCheck.needsEscape(key);
                        if (!needsEscape) {
                            out.append(key);
                        } else {
                            out.append('\"');
                            options.escaper.writeEscaped(out, key);
                            out.append('\"');
                        }
                    }
                    out.append(':');
                    // String values go straight to options.writeString; any other value, null
                    // included, is handed to JsonOutput.write.
                    if (value2 instanceof String) {
                        options.writeString(out, (String) value2);
                    } else {
                        JsonOutput.write(value2, out, options);
                    }
                }
                out.append('}');
                return;
            case 8:
                // Enums are written as a string of name(), not of toString().
                options.writeString(out, ((Enum) value).name());
                return;
            default:
                // Reached by code 10 (numberWriter) and by any unmatched code; Integer 42, for
                // example, is written as 42.
                out.append(value.toString());
                return;
            case 7:
                Iterable<?> iterable = (Iterable<?>) value;
                out.append('[');
                boolean b = true;
                for (Object o5 : iterable) {
                    if (b) {
                        b = false;
                    } else {
                        out.append(',');
                    }
                    // Null elements are written as null here and never reach JsonOutput.write.
                    if (o5 == null) {
                        out.append("null");
                    } else {
                        JsonOutput.write(o5, out, options);
                    }
                }
                out.append(']');
                return;
        }
    }
    
    public JsonValueWriter(int type) {
        this.type = type;
    }
}
