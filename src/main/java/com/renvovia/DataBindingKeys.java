/*
 * Static table from binding variable id to name for ids 0 to 6, filled once at class load and read
 * by DataBinderMapperImpl.convertBrIdToString.
 */
package com.renvovia;

import android.util.SparseArray;

public abstract class DataBindingKeys {

    public static final SparseArray<String> idToName = new SparseArray<String>(7);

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
