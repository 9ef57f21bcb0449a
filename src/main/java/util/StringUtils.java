package util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;

import java.util.Locale;

import appcontext.AppContextProvider;

/**
 * String helpers for texts shown on screen and tracking keys built from format patterns.
 */
public final class StringUtils {

    /** Separator between the parts of an address line, e.g. "street, county". */
    private static final String PART_SEPARATOR = ", ";

    private StringUtils() {
    }

    /**
     * Puts the text on the clipboard; false when there is nothing to copy or no clipboard.
     */
    public static boolean copyToClipboard(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) AppContextProvider.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        return true;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** The current time in milliseconds since the epoch as text, the time stamp tracking beans carry. */
    public static String getCurrentTimeStampMil() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * The device figures a performance event carries: processors and the heap limit in MB, e.g.
     * "cpu:8,mem:256".
     */
    public static String performanceInfo() {
        Runtime runtime = Runtime.getRuntime();
        return "cpu:" + runtime.availableProcessors() + ",mem:" + (runtime.maxMemory() >> 20);
    }

    /** True for null, empty, or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return text == null || TextUtils.getTrimmedLength(text) == 0;
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * Formats with English digits, so that keys such as "GOODS:12:bar" read the same whatever the
     * device's language.
     */
    public static String format(String pattern, Object... args) {
        return String.format(Locale.ENGLISH, pattern, args);
    }

    public static String formatString(String pattern, Object... args) {
        return format(pattern, args);
    }

    /** Joins the non-empty parts with ", ", in the order given. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (String part : parts) {
                if (isEmpty(part)) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append(PART_SEPARATOR);
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    public static String join(String... parts) {
        return concat(parts);
    }

    /** The text struck through, as an original price is shown beside the sale price. */
    public static SpannableString strike(CharSequence text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        spannable.setSpan(new StrikethroughSpan(), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static SpannableString toSpannable(CharSequence text) {
        return strike(text);
    }

    public static SpannableString formatPrice(CharSequence originalPriceText) {
        return strike(originalPriceText);
    }

    public static SpannableString formatOriginalPrice(CharSequence originalPriceText) {
        return strike(originalPriceText);
    }
}
