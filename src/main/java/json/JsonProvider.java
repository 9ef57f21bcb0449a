package json;

import java.util.Collection;

/**
 * Abstraction over one JSON library's object, array and value types, which are all passed as
 * Object.
 */
public interface  JsonProvider {

    boolean isObject(Object obj);

    Collection keys(Object obj);

    boolean isArray(Object obj);

    Object elementAt(int index, Object obj);

    /**
     * For objects keyOrIndex is the key, and for arrays it is the index.
     */
    void putValue(Object obj, Object keyOrIndex, Object value);

    Object createArray();

    Object parseJson(String json);

    Object getMember(Object obj, String key);

    int lengthOf( Object object);

    String toJson( Object object);

    Iterable elementsOf( Object obj);

    Object createObject();

    void setElement(int idx, Object obj, Object nVal);

    Object unwrap(Object obj);

    // Marker returned by getMember when the key is absent
    Object UNDEFINED = new Object();
}
