/*
 * Creates two sparse arrays without keeping them and stores no listener passed to
 * setNavigatorScrollListener.
 */
package app.nav;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public final class NavigatorController {

    public NavigatorController() {
        new SparseBooleanArray();
        new SparseArray<>();
    }

    public void setNavigatorScrollListener(NavigatorScrollListener navigatorScrollListener) {
    }
}
