/*
 * Integer resource ids used as view tag keys. Only the first field is a compile-time constant, so
 * callers inline its value at build time. The others are set in the static block, so reading them
 * loads this class and gets the value stored here.
 */
package com.renvovia.library;

public final class R$id {
    public static final int tag_saved_child_recycler_view = 2131363264;
    public static final int tag_list_item_attach;
    public static final int tag_list_item_attach_pos;
    public static final int tag_list_item_exposed_data;
    public static final int tag_log_expose_state_changed;
    public static final int tag_log_exposed;
    public static final int tag_nb_expose_instance;
    public static final int tag_nb_expose_recycler_view_scroll_listener;

    static {
        // Each value is one greater than the last, from this field through
        // tag_nb_expose_recycler_view_scroll_listener.
        tag_list_item_attach = 2131363249;
        tag_list_item_attach_pos = 2131363250;
        tag_list_item_exposed_data = 2131363251;
        tag_log_expose_state_changed = 2131363252;
        tag_log_exposed = 2131363253;
        tag_nb_expose_instance = 2131363254;
        tag_nb_expose_recycler_view_scroll_listener = 2131363255;
    }

    private R$id() {
    }
}
