/*
 * Immutable pair of a class and the JsonValueWriter chosen for values of that class.
 */
package json2;

public final class SerializerEntry {
    public final Class type;
    public final JsonWriter2 writer;
    
    public SerializerEntry(final Class type, final JsonValueWriter writer) {
        this.type = type;
        this.writer = writer;
    }
}
