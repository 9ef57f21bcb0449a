package extras;

import android.os.Bundle;

/** The intent extras the review screens read, by key. */
public enum IntentExtras {
    GOODS_ID("goods_id"),
    PRODUCT_ID("product_id");

    public final String key;

    IntentExtras(String key) {
        this.key = key;
    }

    /** The extra's value, or null when the bundle lacks it. */
    public Object get(Bundle extras) {
        return extras == null ? null : extras.get(key);
    }

    /** The extra's value; a screen opened without it cannot show anything. */
    public Object require(Bundle extras) {
        Object value = get(extras);
        if (value == null) {
            throw new IllegalArgumentException("missing intent extra " + key);
        }
        return value;
    }
}
