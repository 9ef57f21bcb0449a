/*
 * Static lookup from binding ids 0 to 6 to their property names, filled once when the class loads
 * and read by DataBinderMapperImpl.convertBrIdToString.
 */
package com.renvovia.home;

import android.util.SparseArray;

public abstract class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(7);
    static {
        brIdNames.put(0, "_all");
        brIdNames.put(1, "data");
        brIdNames.put(2, "lokiContext");
        brIdNames.put(3, "qrCodeShownImpl");
        brIdNames.put(4, "selectAllCallback");
        brIdNames.put(5, "showPricePopupCallback");
        brIdNames.put(6, "viewModel");
    }
}
