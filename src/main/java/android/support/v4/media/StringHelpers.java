package android.support.v4.media;

import android.os.Bundle;
import android.util.Log;

/**
 * The app's string and bundle building helpers that its shrinker gathered under this name: each
 * joins its parts in order (a null part reads "null", as string concatenation has it).
 */
public final class StringHelpers {

    private StringHelpers() {
    }

    /** A bundle holding one int. */
    public static Bundle intBundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    /** A builder that starts with the text, to be appended to. */
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builder(String start, String next) {
        return new StringBuilder(start).append(next);
    }

    /** Appends the value and the closing text to the builder and gives the whole text. */
    public static String appendEnd(StringBuilder builder, long value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String join(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, int second) {
        return first + second;
    }

    public static String concat(String first, long second) {
        return first + second;
    }

    public static String concat(String first, Object second, Object third) {
        return first + second + third;
    }

    public static String concat(String first, Object second, Object third, Object fourth) {
        return first + second + third + fourth;
    }

    public static String concat(String first, Object second, Object third, Object fourth, Object fifth) {
        return first + second + third + fourth + fifth;
    }

    /** Logs a warning: the message followed by the value, under the tag. */
    public static void logWarning(String message, int value, String tag) {
        Log.w(tag, message + value);
    }

    /** A cast to a type the app never creates: any value but null fails it. */
    public static void failCastUnlessNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
