package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for logs (the home screen logs the time it was entered).
 */
public final class DateUtil {

    private DateUtil() {
    }

    /** The current time in [pattern], e.g. "yyyy-MM-dd HH:mm:ss:SSS". */
    public static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
