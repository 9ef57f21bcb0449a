/*
 * Acts as a one-shot layout listener: on the first layout change of the view it is attached to, it
 * detaches itself and asks the fragment to update its header, so the update runs once per
 * registration.
 */
package com.renvovia.goods.search.fragment;

import android.view.View;

public final class SearchResultLayoutListener implements View.OnLayoutChangeListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ TextSearchResultFragment fragment;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Both branches do the same work, so the mode value does not change behavior.
        switch (this.mode) {
            case 0:
                view.removeOnLayoutChangeListener(this);
                this.fragment.updateHackHeader();

                return;
            default:
                view.removeOnLayoutChangeListener(this);
                this.fragment.updateHackHeader();

                return;
        }
    }

    public /* synthetic */ SearchResultLayoutListener(TextSearchResultFragment textSearchResultFragment, int i) {
        this.mode = i;
        this.fragment = textSearchResultFragment;
    }
}
