/*
 * Maps the seven binding variable ids 0 to 6 to their names, filling the table once when the class
 * initializes.
 */
package com.renvovia.user;

import android.util.SparseArray;

public abstract class BrIdLookup {
    public static final SparseArray idToName = new SparseArray(7);

    static {
        idToName.put(0, "_all");
        idToName.put(1, "data");
        idToName.put(2, "lokiContext");
        idToName.put(3, "qrCodeShownImpl");
        idToName.put(4, "selectAllCallback");
        idToName.put(5, "showPricePopupCallback");
        idToName.put(6, "viewModel");
    }
}
