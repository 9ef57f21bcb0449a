package app.bindings;

import android.util.SparseArray;

/**
 * The binding variable names of the modules whose mappers share it (feed, goods): only "_all", id 0,
 * which every module has.
 */
public abstract class BindingVariables {
    public static final SparseArray bindingNames;

    static {
        SparseArray sparseArray = new SparseArray(1);
        bindingNames = sparseArray;
        sparseArray.put(0, "_all");
    }
}
