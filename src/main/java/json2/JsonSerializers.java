/*
 * Registry of JSON writers that sets how each kind of value is serialized. writersByClass maps
 * exact classes to a writer, and classWriters holds an ordered list of supertype and writer pairs
 * such as Map or Iterable. The constructor fills both with the built-in writers. The static
 * JsonValueWriter instances are shared by every registry, while each PrimitiveJsonWriter is
 * created per registry.
 */
package json2;

import app.json.JsonStringable;
import app.json.JsonStringableWithOptions;
import app.json.StreamJsonWritable;
import app.json.StreamJsonWritableWithOptions;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class JsonSerializers {
    /**
     * Keyed by exact Class; a later register call for the same class replaces the earlier writer.
     */
    public final ConcurrentHashMap writersByClass;
    /**
     * SerializerEntry list in insertion order, so each interface with options sits before its
     * plain counterpart.
     */
    public final LinkedList classWriters;
    public static final JsonValueWriter unsupportedWriter;
    public static final JsonValueWriter jsonAwareWriter;
    public static final JsonValueWriter jsonStreamAwareWriter;
    public static final JsonValueWriter jsonStringAwareWriter;
    public static final JsonValueWriter jsonArrayAwareWriter;
    public static final JsonValueWriter mapWriter;
    public static final JsonValueWriter iterableWriter;
    public static final JsonValueWriter enumWriter;
    public static final JsonValueWriter objectArrayWriter;
    public static final JsonValueWriter numberWriter;
    
    static {
        // Each code picks a branch in JsonValueWriter.write; numberWriter uses code 10, which
        // falls to the toString default.
        jsonAwareWriter = new JsonValueWriter(3);
        jsonStreamAwareWriter = new JsonValueWriter(4);
        jsonStringAwareWriter = new JsonValueWriter(5);
        jsonArrayAwareWriter = new JsonValueWriter(6);
        iterableWriter = new JsonValueWriter(7);
        enumWriter = new JsonValueWriter(8);
        mapWriter = new JsonValueWriter(9);
        unsupportedWriter = new JsonValueWriter(2);
        objectArrayWriter = new JsonValueWriter(0);
        numberWriter = new JsonValueWriter(10);
    }
    
    /**
     * Maps every given class to the same writer; with no classes it does nothing.
     */
    public final void register(final JsonWriter2 jsonWriter2, final Class... array) {
        for (int i = 0; i < array.length; i++) {
            this.writersByClass.put(array[i], jsonWriter2);
        }
    }
    
    /**
     * Appends to the end of classWriters, so entries keep the order of these calls.
     */
    public final void addClassWriter(final Class clazz, final JsonValueWriter jsonValueWriter) {
        final SerializerEntry serializerEntry = new SerializerEntry(clazz, jsonValueWriter);
        this.classWriters.addLast(serializerEntry);
    }
    
    public JsonSerializers() {
        this.writersByClass = new ConcurrentHashMap();
        this.classWriters = new LinkedList();
        // Each PrimitiveJsonWriter code must match the class it is registered for, because write
        // casts the value by code; code 3, for example, casts to int[].
        this.register(new PrimitiveJsonWriter(9), String.class);
        this.register(new PrimitiveJsonWriter(0), Double.class);
        this.register(new PrimitiveJsonWriter(1), Date.class);
        this.register(new PrimitiveJsonWriter(2), Float.class);
        this.register(JsonSerializers.numberWriter, Integer.class, Long.class, Byte.class, Short.class, BigInteger.class, BigDecimal.class);
        // Boolean goes through numberWriter's toString, so Boolean.TRUE is written as true,
        // unquoted.
        this.register(JsonSerializers.numberWriter, Boolean.class);
        this.register(new PrimitiveJsonWriter(3), int[].class);
        this.register(new PrimitiveJsonWriter(4), short[].class);
        this.register(new PrimitiveJsonWriter(5), long[].class);
        this.register(new PrimitiveJsonWriter(6), float[].class);
        this.register(new PrimitiveJsonWriter(7), double[].class);
        this.register(new PrimitiveJsonWriter(8), boolean[].class);
        this.addClassWriter(StreamJsonWritableWithOptions.class, JsonSerializers.jsonStreamAwareWriter);
        this.addClassWriter(StreamJsonWritable.class, JsonSerializers.jsonAwareWriter);
        this.addClassWriter(JsonStringableWithOptions.class, JsonSerializers.jsonStringAwareWriter);
        this.addClassWriter(JsonStringable.class, JsonSerializers.jsonArrayAwareWriter);
        this.addClassWriter(Map.class, JsonSerializers.mapWriter);
        this.addClassWriter(Iterable.class, JsonSerializers.iterableWriter);
        this.addClassWriter(Enum.class, JsonSerializers.enumWriter);
        this.addClassWriter(Number.class, JsonSerializers.numberWriter);
    }
}
