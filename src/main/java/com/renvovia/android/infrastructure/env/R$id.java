/*
 * Holds a single int view id constant; the private constructor prevents instances.
 */
package com.renvovia.android.infrastructure.env;

public final class R$id {
    public static final int view_tree_view_model_store_owner = 2131363680;

    private R$id() {
    }
}
