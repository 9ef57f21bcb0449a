/*
 * Packs one of three static VerticalTabLayout operations into a Runnable, so it can be posted and
 * run later on the given layout.
 */
package app.ui;

import com.renvovia.android.infrastructure.component.ui.tablayout.VerticalTabLayout;

public final class VerticalTabLayoutRunner implements Runnable {
    public final int id;
    public final VerticalTabLayout layout;

    public VerticalTabLayoutRunner(VerticalTabLayout verticalTabLayout, int id) {
        this.id = id;
        this.layout = verticalTabLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.id;
        VerticalTabLayout verticalTabLayout = this.layout;
        switch (id) {
            case 0:
                VerticalTabLayout.updateIndicatorPosition(verticalTabLayout);
                return;
            case 1:
                VerticalTabLayout.scrollToSelectedTab(verticalTabLayout);
                return;
            // Any id other than 0 or 1, such as 2 or -1, falls through to the refresh call.
            default:
                VerticalTabLayout.refreshTabLayout(verticalTabLayout);
                return;
        }
    }
}
