package json2;

import app.json.JsonSerializerOptions;

import java.io.IOException;

/**
 * Writes an object mapped to a specific class to JSON
 */
public interface JsonWriter2 {
    /**
     * Implementations append the JSON form of p0 to p1, following options p2.
     */
    void write(Object p0, Appendable p1, JsonSerializerOptions p2) throws IOException;
}
