package filterclick;

import android.view.View;

import com.renvovia.goods.list.view.ActionListTabLayoutFragment;

/** Kind 3: an activity tab's filter button opens its filter sheet, once the tab has one. */
public final class FilterClickHandler implements View.OnClickListener {
    private final ActionListTabLayoutFragment fragment;
    private final int kind;

    public FilterClickHandler(ActionListTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (fragment.popupView != null) {
            fragment.popupView.show();
        }
    }
}
