package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.view.NewArrivalsListActivity;

/** Kind 2: the new-arrivals page's bag button shows how many goods are in the bag. */
public final class CartObserver implements Observer<Integer> {
    private final NewArrivalsListActivity activity;
    private final int kind;

    public CartObserver(NewArrivalsListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer count) {
        showCartCount(activity.binding.includeToolbar, count);
    }

    /** A positive count shows on the toolbar's bag button; none hides the number. */
    public static void showCartCount(com.renvovia.business.databinding.IncludeToolbarListBinding toolbar, Integer count) {
        if (count != null && count > 0) {
            toolbar.tvToolbarCartNum.setText(count > 99 ? "99+" : String.valueOf(count));
            toolbar.tvToolbarCartNum.setVisibility(View.VISIBLE);
        } else {
            toolbar.tvToolbarCartNum.setVisibility(View.GONE);
        }
    }
}
