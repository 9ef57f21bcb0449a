package arrivals;

import android.view.View;

import com.renvovia.goods.list.view.PromoteListActivity;

/** Kind 4: the promote page's filter button opens its filter sheet, once the page has one. */
public final class LeftBackClickListener implements View.OnClickListener {
    private final PromoteListActivity activity;
    private final int kind;

    public LeftBackClickListener(PromoteListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (activity.popupView != null) {
            activity.popupView.show();
        }
    }
}
