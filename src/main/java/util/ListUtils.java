/*
 * Null-tolerant emptiness checks for collections, arrays, JSON arrays and text, plus a separator
 * join. Each isEmpty treats null the same as zero length, so callers need no null guard first.
 */
package util;

import java.util.Collection;
import java.util.List;

import org.json.JSONArray;

/**
 * Collection helpers for adapters and dialogs.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The items joined by separator, e.g. ["S", "Red"] with '，' gives "S，Red"; null items are skipped. */
    public static String join(List<?> items, char separator) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                if (item == null) {
                    continue;
                }
                // The separator goes in only once something has been written, so nothing leads the
                // result. For example, [null, "S", "Red"] with ',' gives "S,Red".
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(item);
            }
        }
        return builder.toString();
    }
}
