/*
 * Shared static HashMap, created empty with an initial capacity of 0.
 */
package app.webpayment;

import java.util.HashMap;

public abstract class LayoutCache {
    public static final HashMap cache = new HashMap(0);
}
