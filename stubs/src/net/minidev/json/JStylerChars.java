// Helper, no stand-in: hands out json-smart's package-private character tests (JStylerObj) to the
// app's merged quoting checks, which the shrinker built from json-smart's MustProtect classes.
package net.minidev.json;

public final class JStylerChars {
    private JStylerChars() {
    }

    public static boolean isSpecial(char c) {
        return JStylerObj.isSpecial(c);
    }

    public static boolean isUnicode(char c) {
        return JStylerObj.isUnicode(c);
    }

    public static boolean isKeyword(String s) {
        return JStylerObj.isKeyword(s);
    }
}
