/*
 * Maps the binding variable ids 0 to 6 to their names for
 * DataBinderMapperImpl.convertBrIdToString. Any id outside that range yields null.
 */
package com.renvovia.me;

import android.util.SparseArray;

public abstract class BrIdNames {
  public static final SparseArray<String> brNames = new SparseArray<String>(7);

  static {
    brNames.put(0, "_all");
    brNames.put(1, "data");
    brNames.put(2, "lokiContext");
    brNames.put(3, "qrCodeShownImpl");
    brNames.put(4, "selectAllCallback");
    brNames.put(5, "showPricePopupCallback");
    brNames.put(6, "viewModel");
  }
}
