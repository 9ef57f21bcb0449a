/*
 * A popup-menu click listener that forwards the clicked item and an event string. Kind 0 goes to
 * AndroidInterface.d and any other kind to InflateView.d.
 */
package in.dortarix.hypersdk.core;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class d_2 implements PopupMenu.OnMenuItemClickListener {
    public final int a;
    public final Object c;
    public final String b;

    public d_2(Object target, int kind, String event) {
        this.a = kind;
        this.c = target;
        this.b = event;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int kind = this.a;
        String event = this.b;
        Object target = this.c;
        switch (kind) {
            case 0:
                // The returned boolean reaches PopupMenu as whether the click was handled.
                return AndroidInterface.d((AndroidInterface) target, event, menuItem);
            default:
                return InflateView.d((InflateView) target, event, menuItem);
        }
    }
}
