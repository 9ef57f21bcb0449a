package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.view.NewArrivalsListActivity;

/** Kind 2: the new-arrivals page's wish-list button shows a dot while the wish list has goods. */
public final class WishObserver implements Observer<Integer> {
    private final NewArrivalsListActivity activity;
    private final int kind;

    public WishObserver(NewArrivalsListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer count) {
        showWishCount(activity.binding.includeToolbar, count);
    }

    /** A positive count shows the dot on the toolbar's wish-list button; none hides it. */
    public static void showWishCount(com.renvovia.business.databinding.IncludeToolbarListBinding toolbar, Integer count) {
        toolbar.ivToolbarWishNum.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
    }
}
