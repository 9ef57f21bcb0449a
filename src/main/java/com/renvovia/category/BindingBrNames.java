/*
 * Maps data binding variable ids 0 to 6 to their names, for example 1 to data.
 * DataBinderMapperImpl.convertBrIdToString reads this table.
 */
package com.renvovia.category;

import android.util.SparseArray;

public abstract class BindingBrNames {
    public static final SparseArray<String> idToName = new SparseArray<>(7);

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
