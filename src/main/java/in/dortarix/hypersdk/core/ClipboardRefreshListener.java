/*
 * One object serves as both a pull-to-refresh callback and a clipboard-change callback, forwarding
 * each event with its stored tag to a static handler. Each callback casts the shared target to a
 * different type, so an instance only works for the callback that matches its target.
 */
package in.dortarix.hypersdk.core;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public final class ClipboardRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ClipboardListener.OnClipboardChangeListener {
    public final Object target;
    public final String tag;

    public ClipboardRefreshListener(Object target, String tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final void onClipboardChange(ArrayList arrayList) {
        // Throws ClassCastException unless target is a DortarixServices.
        PaymentUtils.handleClipboardChange((DortarixServices) this.target, this.tag, arrayList);
    }

    @Override
    public final void onRefresh() {
        // A target that is not an InflateView fails with ClassCastException before the refresh
        // handler runs.
        InflateView.handleRefresh((InflateView) this.target, this.tag);
    }
}
