/*
 * Hands each pull-to-refresh reported through CheckedChangeListener to the new-arrivals tab
 * fragment, whose onLoadRetry reloads the tab's goods.
 */
package handlers;

import com.renvovia.goods.list.view.NewArrivalsTabLayoutFragment;

import listener.CheckedChangeListener;

/** Kind 8: pulling a new-arrivals tab reloads its goods. */
public final class ArrivalsClickHandler implements CheckedChangeListener {
    private final NewArrivalsTabLayoutFragment fragment;
    private final int kind;

    public ArrivalsClickHandler(NewArrivalsTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        // Each refresh goes straight to the fragment; nothing is checked or stored first.
        fragment.onLoadRetry();
    }
}
