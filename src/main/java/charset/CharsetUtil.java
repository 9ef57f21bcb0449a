/*
 * Resolves the Shift_JIS and GB2312 charsets once, when the class loads, and leaves either field
 * null if the runtime lacks that charset. It also records whether the platform default charset is
 * one of two Japanese encodings.
 */
package charset;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharsetUtil {
    public static final Charset defaultCharset = Charset.defaultCharset();

    public static final Charset sjisCharset;  //Shift_JIS
    public static final Charset gb2312Charset;  // GB2312
    public static final boolean defaultIsJapanese;

    public CharsetUtil() {
    }

    static {
        Charset c;
        try {
            c = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException e) {
            c = null;
        }

        sjisCharset = c;
        Charset s;
        try {
            s = Charset.forName("GB2312");
        } catch (UnsupportedCharsetException e) {
            s = null;
        }

        gb2312Charset = s;

        // The EUC_JP lookup reuses the local c and is only used in the comparison below, so it is
        // not kept as a field.
        try {
            c = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException e) {
            c = null;
        }


        // The null checks short-circuit, so equals is never called on a charset the runtime does
        // not have.
        defaultIsJapanese = (sjisCharset != null && sjisCharset.equals(defaultCharset)) || (c!= null && c.equals(defaultCharset));
    }
}
