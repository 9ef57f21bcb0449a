/*
 * Keeps a CollapseState's expanded and collapsed flags in step with an AppBarLayout's vertical
 * offset.
 */
package appbar;

import com.google.android.material.appbar.AppBarLayout;

import collapse.CollapseState;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CollapseState owner;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // The offset runs from 0 when the bar is fully open down to minus the total scroll range.
        // For example, with a range of 300, an offset of -300 gives expanded false and collapsed
        // true.
        boolean flag = offset >= 0;
        boolean flag2 = appBarLayout.getTotalScrollRange() + offset <= 0;

        switch (owner.type) {
            case 0:
                owner.expanded = flag;
                owner.collapsed = flag2;
                break;
            default:
                owner.expanded = flag;
                owner.collapsed = flag2;
                break;
        }
    }

    public AppBarOffsetListener(CollapseState owner) {
        this.owner = owner;
    }
}
