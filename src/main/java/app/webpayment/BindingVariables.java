/*
 * Static table mapping binding ids 0 to 6 to variable names, filled once when the class is
 * initialised.
 */
package app.webpayment;

import android.util.SparseArray;

public abstract class BindingVariables {
    public static final SparseArray bindingNames;

    static {
        // An initial capacity of 7 matches the seven ids put below.
        SparseArray sparseArray = new SparseArray(7);
        bindingNames = sparseArray;
        sparseArray.put(0, "_all");
        bindingNames.put(1, "data");
        bindingNames.put(2, "lokiContext");
        bindingNames.put(3, "qrCodeShownImpl");
        bindingNames.put(4, "selectAllCallback");
        bindingNames.put(5, "showPricePopupCallback");
        bindingNames.put(6, "viewModel");
    }
}
